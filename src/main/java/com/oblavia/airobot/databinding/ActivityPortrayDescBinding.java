/*
 * Gives typed access to the views of the activity_portray_desc layout: two step background images,
 * a TitleView and six text views under a LinearLayout root. Either inflate overload inflates the
 * layout and passes the root to bind; bind can also be called on a root that is already inflated.
 * bind builds the binding only when all nine child views are found, and otherwise throws, naming
 * the first one missing.
 */
package com.oblavia.airobot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblavia.airobot.R;
import com.oblavia.airobot.widget.TitleView;

public final class ActivityPortrayDescBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which narrows the ViewBinding return type to
   * LinearLayout so callers need no cast.
   */
  private final LinearLayout rootView;

  public final ImageView ivStep1Bg;

  public final ImageView ivStep2Bg;

  public final TitleView titleView;

  public final TextView tvAddVip;

  public final TextView tvStep1Hint;

  public final TextView tvStep1Hint2;

  public final TextView tvStep1Title;

  public final TextView tvStep2Hint;

  public final TextView tvStep2Title;

  /**
   * Private, so bind is the only way to build one, and bind calls it only after every lookup
   * succeeded; none of the public fields is ever null.
   */
  private ActivityPortrayDescBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStep1Bg,
      @NonNull ImageView ivStep2Bg, @NonNull TitleView titleView, @NonNull TextView tvAddVip,
      @NonNull TextView tvStep1Hint, @NonNull TextView tvStep1Hint2, @NonNull TextView tvStep1Title,
      @NonNull TextView tvStep2Hint, @NonNull TextView tvStep2Title) {
    this.rootView = rootView;
    this.ivStep1Bg = ivStep1Bg;
    this.ivStep2Bg = ivStep2Bg;
    this.titleView = titleView;
    this.tvAddVip = tvAddVip;
    this.tvStep1Hint = tvStep1Hint;
    this.tvStep1Hint2 = tvStep1Hint2;
    this.tvStep1Title = tvStep1Title;
    this.tvStep2Hint = tvStep2Hint;
    this.tvStep2Title = tvStep2Title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPortrayDescBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout_width and layout_height are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPortrayDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attachToRoot stays false
    // so the call returns the inflated root and not the parent, and attaching is done by hand
    // below. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_portray_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPortrayDescBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block and skips the return; id still holds the id
    // just searched for, which the error path reports.
    missingId: {
      id = R.id.iv_step1_bg;
      ImageView ivStep1Bg = ViewBindings.findChildViewById(rootView, id);
      if (ivStep1Bg == null) {
        break missingId;
      }

      id = R.id.iv_step2_bg;
      ImageView ivStep2Bg = ViewBindings.findChildViewById(rootView, id);
      if (ivStep2Bg == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_add_vip;
      TextView tvAddVip = ViewBindings.findChildViewById(rootView, id);
      if (tvAddVip == null) {
        break missingId;
      }

      id = R.id.tv_step1_hint;
      TextView tvStep1Hint = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1Hint == null) {
        break missingId;
      }

      id = R.id.tv_step1_hint2;
      TextView tvStep1Hint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1Hint2 == null) {
        break missingId;
      }

      id = R.id.tv_step1_title;
      TextView tvStep1Title = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1Title == null) {
        break missingId;
      }

      id = R.id.tv_step2_hint;
      TextView tvStep2Hint = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2Hint == null) {
        break missingId;
      }

      id = R.id.tv_step2_title;
      TextView tvStep2Title = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2Title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout.
      return new ActivityPortrayDescBinding((LinearLayout) rootView, ivStep1Bg, ivStep2Bg,
          titleView, tvAddVip, tvStep1Hint, tvStep1Hint2, tvStep1Title, tvStep2Hint, tvStep2Title);
    }
    // getResourceName returns the full name, so a missing tv_add_vip shows up as
    // package:id/tv_add_vip; because checks stop at the first gap, any later missing views go
    // unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
