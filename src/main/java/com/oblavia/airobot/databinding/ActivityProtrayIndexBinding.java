/*
 * Wraps the view tree of R.layout.activity_protray_index in an object exposing eight typed views
 * as public final fields, among them a Banner, a RecyclerView, a StatusBarHeightView and an
 * RTextView. Both inflate overloads route through bind, which looks the eight ids up in a fixed
 * order and builds the object only when all are found; otherwise it throws and no instance exists.
 */
package com.oblavia.airobot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelix.core.widget.view.StatusBarHeightView;
import com.ruffian.library.widget.RTextView;
import com.oblavia.airobot.R;
import com.oblavia.airobot.widget.TitleView;
import com.youth.banner.Banner;

public final class ActivityProtrayIndexBinding implements ViewBinding {
  /**
   * Root given to bind after a cast to ConstraintLayout; a root of another class raises
   * ClassCastException before the constructor runs.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout llStep;

  @NonNull
  public final RecyclerView rlvTemplate;

  @NonNull
  public final StatusBarHeightView statusView;

  @NonNull
  public final TextView text;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final RTextView tvMake;

  @NonNull
  public final TextView tvTeach;

  /**
   * Only bind calls this, and only with views it has already checked for null.
   */
  private ActivityProtrayIndexBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull LinearLayout llStep, @NonNull RecyclerView rlvTemplate,
      @NonNull StatusBarHeightView statusView, @NonNull TextView text,
      @NonNull TitleView titleView, @NonNull RTextView tvMake, @NonNull TextView tvTeach) {
    this.rootView = rootView;
    this.banner = banner;
    this.llStep = llStep;
    this.rlvTemplate = rlvTemplate;
    this.statusView = statusView;
    this.text = text;
    this.titleView = titleView;
    this.tvMake = tvMake;
    this.tvTeach = tvTeach;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false), leaving the returned root detached.
   */
  @NonNull
  public static ActivityProtrayIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProtrayIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false keeps this call returning the layout's own root; the caller's flag is handled by
    // addView next, so one path serves both flag values.
    View root = inflater.inflate(R.layout.activity_protray_index, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProtrayIndexBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run banner, ll_step, rlv_template, status_view, text, title_view, tv_make, tv_teach;
    // if status_view is absent, the three before it succeed, id becomes R.id.status_view, and text
    // and later ids are never tried.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ll_step;
      LinearLayout llStep = ViewBindings.findChildViewById(rootView, id);
      if (llStep == null) {
        break missingId;
      }

      id = R.id.rlv_template;
      RecyclerView rlvTemplate = ViewBindings.findChildViewById(rootView, id);
      if (rlvTemplate == null) {
        break missingId;
      }

      id = R.id.status_view;
      StatusBarHeightView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_make;
      RTextView tvMake = ViewBindings.findChildViewById(rootView, id);
      if (tvMake == null) {
        break missingId;
      }

      id = R.id.tv_teach;
      TextView tvTeach = ViewBindings.findChildViewById(rootView, id);
      if (tvTeach == null) {
        break missingId;
      }

      // All eight lookups succeeded here, so each constructor argument is non-null.
      return new ActivityProtrayIndexBinding((ConstraintLayout) rootView, banner, llStep,
          rlvTemplate, statusView, text, titleView, tvMake, tvTeach);
    }
    // Turns the numeric id into its readable resource name, e.g.
    // "com.oblavia.airobot:id/banner".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind or inflate get either a full
    // binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
