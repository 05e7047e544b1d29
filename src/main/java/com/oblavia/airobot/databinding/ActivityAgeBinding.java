/*
 * Builds a typed holder for the age screen layout: inflate creates the view tree, then bind looks
 * up each of ten required child views by id and passes them to the private constructor. Every
 * field is final and non-null once built; if any view is absent, bind throws instead of returning
 * a partial binding. The order of the lookups decides which id the error names.
 */
package com.oblavia.airobot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelix.core.widget.view.StatusBarHeightView;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RRadioButton;
import com.ruffian.library.widget.RTextView;
import com.oblavia.airobot.R;
import com.oblavia.airobot.widget.TitleView;

public final class ActivityAgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RTextView btnAgain;

  @NonNull
  public final TextView btnGenerate;

  @NonNull
  public final ConstraintLayout clAge;

  @NonNull
  public final RImageView ivAvatar;

  @NonNull
  public final RRadioButton ivOld;

  @NonNull
  public final RRadioButton ivYoung;

  @NonNull
  public final StatusBarHeightView statusView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvText1;

  private ActivityAgeBinding(@NonNull ConstraintLayout rootView, @NonNull RTextView btnAgain,
      @NonNull TextView btnGenerate, @NonNull ConstraintLayout clAge,
      @NonNull RImageView ivAvatar, @NonNull RRadioButton ivOld, @NonNull RRadioButton ivYoung,
      @NonNull StatusBarHeightView statusView, @NonNull TextView textView,
      @NonNull TitleView titleView, @NonNull TextView tvText1) {
    this.rootView = rootView;
    this.btnAgain = btnAgain;
    this.btnGenerate = btnGenerate;
    this.clAge = clAge;
    this.ivAvatar = ivAvatar;
    this.ivOld = ivOld;
    this.ivYoung = ivYoung;
    this.statusView = statusView;
    this.textView = textView;
    this.titleView = titleView;
    this.tvText1 = tvText1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params during inflation; attaching waits for the
    // addView call below.
    View root = inflater.inflate(R.layout.activity_age, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgeBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup so that, after a break, the code below the block can name
    // the view that was missing.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with one break;
    // reaching the return inside means all ten views were found.
    missingId: {
      id = R.id.btn_again;
      // findChildViewById searches below the root and casts the match to the declared type at this
      // assignment, so a view of the wrong class throws ClassCastException rather than yielding
      // null.
      RTextView btnAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnAgain == null) {
        break missingId;
      }

      id = R.id.btn_generate;
      TextView btnGenerate = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerate == null) {
        break missingId;
      }

      id = R.id.cl_age;
      ConstraintLayout clAge = ViewBindings.findChildViewById(rootView, id);
      if (clAge == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_old;
      RRadioButton ivOld = ViewBindings.findChildViewById(rootView, id);
      if (ivOld == null) {
        break missingId;
      }

      id = R.id.iv_young;
      RRadioButton ivYoung = ViewBindings.findChildViewById(rootView, id);
      if (ivYoung == null) {
        break missingId;
      }

      id = R.id.status_view;
      StatusBarHeightView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_text1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      // Casts the root, so the layout's top element must be a ConstraintLayout or this throws
      // ClassCastException.
      return new ActivityAgeBinding((ConstraintLayout) rootView, btnAgain, btnGenerate, clAge,
          ivAvatar, ivOld, ivYoung, statusView, textView, titleView, tvText1);
    }
    // getResourceName gives the full name for the error text, e.g.
    // com.oblavia.airobot:id/btn_again.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resource name, e.g. "Missing required view with ID:
    // com.oblavia.airobot:id/tv_text1" when only tv_text1 is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
