/*
 * Holds typed references to the views of the first-generate activity layout, whose root is a
 * RelativeLayout. inflate builds the layout and hands its root to bind. bind looks up six child
 * views by id in a fixed order and either returns a binding holding all of them or throws an
 * exception naming the first id not found.
 */
package com.oblavia.airobot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obvelix.core.widget.view.StatusBarHeightView;
import com.oblavia.airobot.R;

public final class ActivityFirstGenerateBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, typed as the layout's RelativeLayout so callers need no
   * cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final StatusBarHeightView viewHead;

  private ActivityFirstGenerateBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull ImageView ivClose,
      @NonNull LottieAnimationView lottie, @NonNull TextView tvHint, @NonNull TextView tvProgress,
      @NonNull StatusBarHeightView viewHead) {
    this.rootView = rootView;
    this.cl = cl;
    this.ivClose = ivClose;
    this.lottie = lottie;
    this.tvHint = tvHint;
    this.tvProgress = tvProgress;
    this.viewHead = viewHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirstGenerateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params and the caller places the
    // returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirstGenerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false lets the parent supply layout params but keeps
    // the returned View the layout root; the add below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_first_generate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirstGenerateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.view_head;
      StatusBarHeightView viewHead = ViewBindings.findChildViewById(rootView, id);
      if (viewHead == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout and throws ClassCastException otherwise.
      return new ActivityFirstGenerateBinding((RelativeLayout) rootView, cl, ivClose, lottie,
          tvHint, tvProgress, viewHead);
    }
    // For example, if lottie is absent, the lookups for cl and iv_close have passed, id is
    // R.id.lottie here, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
