/*
 * Exposes the fragment_home layout's fifteen required children as typed, final fields on a
 * NestedScrollView root. Callers inflate through either overload, which ends in bind, or pass an
 * existing root straight to bind. bind looks each child up by id in a fixed order, leaves its
 * labeled block at the first null, and reports that view's resource name in a
 * NullPointerException. Reaching the constructor therefore means every lookup succeeded, so none
 * of the public fields is ever null. The binding only holds references and keeps no other state.
 */
package com.oblavia.airobot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelix.core.widget.view.StatusBarHeightView;
import com.ruffian.library.widget.RTextView;
import com.oblavia.airobot.R;
import com.youth.banner.Banner;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView cardHint;

  @NonNull
  public final TextView cardPortray;

  /**
   * Typed as ImageView, so the view under cl_painting must be an ImageView or the lookup in bind
   * throws ClassCastException.
   */
  @NonNull
  public final ImageView clPainting;

  /**
   * Like clPainting, this must be an ImageView in the layout.
   */
  @NonNull
  public final ImageView clQuestion;

  @NonNull
  public final CardView cvPortray;

  @NonNull
  public final ImageView ivHomeGif;

  @NonNull
  public final ImageView ivVip;

  /**
   * Despite the name, the view under ll_1 must be a ConstraintLayout for bind to succeed.
   */
  @NonNull
  public final ConstraintLayout ll1;

  @NonNull
  public final RecyclerView rlvHots;

  /**
   * Declared as StatusBarHeightView, so bind requires that exact class or a subclass under
   * top_status.
   */
  @NonNull
  public final StatusBarHeightView topStatus;

  @NonNull
  public final TextView tvAppName;

  /**
   * The three R-prefixed text fields need RTextView in the layout; a plain TextView under tv_demo,
   * tv_download or tv_templates fails the cast.
   */
  @NonNull
  public final RTextView tvDemo;

  @NonNull
  public final RTextView tvDownload;

  @NonNull
  public final RTextView tvTemplates;

  /**
   * Reached only from bind once all fifteen lookups are non-null.
   */
  private FragmentHomeBinding(@NonNull NestedScrollView rootView, @NonNull Banner banner,
      @NonNull TextView cardHint, @NonNull TextView cardPortray, @NonNull ImageView clPainting,
      @NonNull ImageView clQuestion, @NonNull CardView cvPortray, @NonNull ImageView ivHomeGif,
      @NonNull ImageView ivVip, @NonNull ConstraintLayout ll1, @NonNull RecyclerView rlvHots,
      @NonNull StatusBarHeightView topStatus, @NonNull TextView tvAppName,
      @NonNull RTextView tvDemo, @NonNull RTextView tvDownload, @NonNull RTextView tvTemplates) {
    this.rootView = rootView;
    this.banner = banner;
    this.cardHint = cardHint;
    this.cardPortray = cardPortray;
    this.clPainting = clPainting;
    this.clQuestion = clQuestion;
    this.cvPortray = cvPortray;
    this.ivHomeGif = ivHomeGif;
    this.ivVip = ivVip;
    this.ll1 = ll1;
    this.rlvHots = rlvHots;
    this.topStatus = topStatus;
    this.tvAppName = tvAppName;
    this.tvDemo = tvDemo;
    this.tvDownload = tvDownload;
    this.tvTemplates = tvTemplates;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's own root rather than parent, which bind needs;
    // parent, if non-null, still sets the layout params.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // A true flag requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view still leaves root added to parent before the
    // exception.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    // Lookups run in field order, so with several views absent only the first in this order is
    // named; for example missing cv_portray and tv_demo reports cv_portray.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.card_hint;
      TextView cardHint = ViewBindings.findChildViewById(rootView, id);
      if (cardHint == null) {
        break missingId;
      }

      id = R.id.card_portray;
      TextView cardPortray = ViewBindings.findChildViewById(rootView, id);
      if (cardPortray == null) {
        break missingId;
      }

      id = R.id.cl_painting;
      ImageView clPainting = ViewBindings.findChildViewById(rootView, id);
      if (clPainting == null) {
        break missingId;
      }

      // Each step first stores the id, so a break leaves id pointing at exactly the view that was
      // not found.
      id = R.id.cl_question;
      ImageView clQuestion = ViewBindings.findChildViewById(rootView, id);
      if (clQuestion == null) {
        break missingId;
      }

      id = R.id.cv_portray;
      CardView cvPortray = ViewBindings.findChildViewById(rootView, id);
      if (cvPortray == null) {
        break missingId;
      }

      id = R.id.iv_home_gif;
      ImageView ivHomeGif = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeGif == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ll_1;
      ConstraintLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.rlv_hots;
      RecyclerView rlvHots = ViewBindings.findChildViewById(rootView, id);
      if (rlvHots == null) {
        break missingId;
      }

      id = R.id.top_status;
      StatusBarHeightView topStatus = ViewBindings.findChildViewById(rootView, id);
      if (topStatus == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_demo;
      RTextView tvDemo = ViewBindings.findChildViewById(rootView, id);
      if (tvDemo == null) {
        break missingId;
      }

      id = R.id.tv_download;
      RTextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_templates;
      RTextView tvTemplates = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplates == null) {
        break missingId;
      }

      // The root must be a NestedScrollView for this cast; none of the checks above tests the
      // root's type.
      return new FragmentHomeBinding((NestedScrollView) rootView, banner, cardHint, cardPortray,
          clPainting, clQuestion, cvPortray, ivHomeGif, ivVip, ll1, rlvHots, topStatus, tvAppName,
          tvDemo, tvDownload, tvTemplates);
    }
    // id here is the first missing view's id; getResourceName gives its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
