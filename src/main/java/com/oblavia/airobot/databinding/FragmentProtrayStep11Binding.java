/*
 * Gives typed access to the views of the fragment_protray_step1_1 layout. Both inflate overloads
 * inflate the layout unattached, add it to parent only when asked, and pass the root to bind. bind
 * looks up the seven children by id and either builds the holder or throws, naming the first one
 * that is missing. getRoot returns the RelativeLayout that bind was given.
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
import com.oblavia.airobot.R;
import com.obvelix.core.widget.view.StatusBarHeightView;

/**
 * Holds the views of R.layout.fragment_protray_step1_1. Because the constructor is only reached
 * from bind, every field is non-null.
 */
public final class FragmentProtrayStep11Binding implements ViewBinding {
  /**
   * This is the view handed to bind itself, not a child found by id, and getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final StatusBarHeightView viewHead;

  /**
   * Only stores references, because bind has already rejected any missing view before calling it.
   */
  private FragmentProtrayStep11Binding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull ImageView ivClose, @NonNull ImageView ivCover,
      @NonNull LottieAnimationView lottie, @NonNull TextView tvHint, @NonNull TextView tvProgress,
      @NonNull StatusBarHeightView viewHead) {
    this.rootView = rootView;
    this.cl = cl;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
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
  public static FragmentProtrayStep11Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProtrayStep11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root, which bind needs; parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_protray_step1_1, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProtrayStep11Binding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to that view's id.
    // Success returns from inside the block, so the code after it runs only when a view is
    // missing.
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

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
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

      // rootView must be a RelativeLayout or the cast fails.
      return new FragmentProtrayStep11Binding((RelativeLayout) rootView, cl, ivClose, ivCover,
          lottie, tvHint, tvProgress, viewHead);
    }
    // Gives the full resource name, of the form package:id/tv_hint when tv_hint is the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
