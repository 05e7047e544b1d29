/*
 * Wraps the view tree of R.layout.activity_portray_waiting in an object whose public final fields
 * give typed access to fourteen views: four RFrameLayouts, four ImageViews, four ScanViews, a
 * TitleView and a TextView. Both inflate overloads build the tree and pass it to bind, which
 * resolves each id in a fixed order and calls the private constructor only when every one is
 * found. bind can also be called directly on a view inflated elsewhere, and the resulting object
 * holds no mutable state.
 */
package com.oblavia.airobot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RFrameLayout;
import com.oblavia.airobot.R;
import com.oblavia.airobot.widget.ScanView;
import com.oblavia.airobot.widget.TitleView;

public final class ActivityPortrayWaitingBinding implements ViewBinding {
  /**
   * Held for getRoot; bind casts the view it receives to ConstraintLayout before storing it here,
   * so a root of any other class makes bind fail with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The frames, images and scan views are numbered 1 to 4 by id, e.g. fl_img2, iv_img2 and
   * scanview2; bind resolves them group by group, not pair by pair.
   */
  @NonNull
  public final RFrameLayout flImg1;

  @NonNull
  public final RFrameLayout flImg2;

  @NonNull
  public final RFrameLayout flImg3;

  @NonNull
  public final RFrameLayout flImg4;

  @NonNull
  public final ImageView ivImg1;

  @NonNull
  public final ImageView ivImg2;

  @NonNull
  public final ImageView ivImg3;

  @NonNull
  public final ImageView ivImg4;

  @NonNull
  public final ScanView scanview1;

  @NonNull
  public final ScanView scanview2;

  @NonNull
  public final ScanView scanview3;

  @NonNull
  public final ScanView scanview4;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvTips;

  /**
   * Private, so bind is the one path to an instance; it stores the already-checked views with no
   * further validation.
   */
  private ActivityPortrayWaitingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RFrameLayout flImg1, @NonNull RFrameLayout flImg2, @NonNull RFrameLayout flImg3,
      @NonNull RFrameLayout flImg4, @NonNull ImageView ivImg1, @NonNull ImageView ivImg2,
      @NonNull ImageView ivImg3, @NonNull ImageView ivImg4, @NonNull ScanView scanview1,
      @NonNull ScanView scanview2, @NonNull ScanView scanview3, @NonNull ScanView scanview4,
      @NonNull TitleView titleView, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.flImg1 = flImg1;
    this.flImg2 = flImg2;
    this.flImg3 = flImg3;
    this.flImg4 = flImg4;
    this.ivImg1 = ivImg1;
    this.ivImg2 = ivImg2;
    this.ivImg3 = ivImg3;
    this.ivImg4 = ivImg4;
    this.scanview1 = scanview1;
    this.scanview2 = scanview2;
    this.scanview3 = scanview3;
    this.scanview4 = scanview4;
    this.titleView = titleView;
    this.tvTips = tvTips;
  }

  /**
   * Returns the same root that bind received, so every field holds a view found beneath it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false, so nothing is attached and the caller must place
   * getRoot() itself.
   */
  @NonNull
  public static ActivityPortrayWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPortrayWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false, whatever the caller's flag, so this call returns the layout's
    // own root rather than the parent; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_portray_waiting, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPortrayWaitingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Example: if fl_img1 through iv_img4 are found but scanview1 is missing, the break leaves id
    // as R.id.scanview1 and scanview2 onward are never looked up, so only the first absent view is
    // reported.
    missingId: {
      id = R.id.fl_img1;
      RFrameLayout flImg1 = ViewBindings.findChildViewById(rootView, id);
      if (flImg1 == null) {
        break missingId;
      }

      id = R.id.fl_img2;
      RFrameLayout flImg2 = ViewBindings.findChildViewById(rootView, id);
      if (flImg2 == null) {
        break missingId;
      }

      id = R.id.fl_img3;
      RFrameLayout flImg3 = ViewBindings.findChildViewById(rootView, id);
      if (flImg3 == null) {
        break missingId;
      }

      id = R.id.fl_img4;
      RFrameLayout flImg4 = ViewBindings.findChildViewById(rootView, id);
      if (flImg4 == null) {
        break missingId;
      }

      id = R.id.iv_img1;
      ImageView ivImg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg1 == null) {
        break missingId;
      }

      id = R.id.iv_img2;
      ImageView ivImg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg2 == null) {
        break missingId;
      }

      id = R.id.iv_img3;
      ImageView ivImg3 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg3 == null) {
        break missingId;
      }

      id = R.id.iv_img4;
      ImageView ivImg4 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg4 == null) {
        break missingId;
      }

      id = R.id.scanview1;
      ScanView scanview1 = ViewBindings.findChildViewById(rootView, id);
      if (scanview1 == null) {
        break missingId;
      }

      id = R.id.scanview2;
      ScanView scanview2 = ViewBindings.findChildViewById(rootView, id);
      if (scanview2 == null) {
        break missingId;
      }

      id = R.id.scanview3;
      ScanView scanview3 = ViewBindings.findChildViewById(rootView, id);
      if (scanview3 == null) {
        break missingId;
      }

      id = R.id.scanview4;
      ScanView scanview4 = ViewBindings.findChildViewById(rootView, id);
      if (scanview4 == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed, so every argument matches its @NonNull
      // field.
      return new ActivityPortrayWaitingBinding((ConstraintLayout) rootView, flImg1, flImg2, flImg3,
          flImg4, ivImg1, ivImg2, ivImg3, ivImg4, scanview1, scanview2, scanview3, scanview4,
          titleView, tvTips);
    }
    // Gives the full package:type/entry name, e.g. "com.oblavia.airobot:id/fl_img1" when that
    // frame is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // bind therefore never returns null: the caller gets either a complete binding or this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
