/*
 * Binds the activity_portray_template_detail layout, whose ConstraintLayout root holds five
 * RImageViews, an RLinearLayout, a StatusBarHeightView, a TitleView and three text views.
 * Inflation goes through either inflate overload into bind, which looks up the eleven children one
 * by one and returns a binding only when each one exists. A missing child ends the lookups with a
 * NullPointerException naming its id.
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
import com.ruffian.library.widget.RLinearLayout;
import com.oblavia.airobot.R;
import com.oblavia.airobot.widget.TitleView;

public final class ActivityPortrayTemplateDetailBinding implements ViewBinding {
  /**
   * getRoot returns this as ConstraintLayout, narrowing the ViewBinding contract's View type.
   */
  private final ConstraintLayout rootView;

  public final RImageView ivImg1;

  public final RImageView ivImg2;

  public final RImageView ivImg3;

  public final RImageView ivImg4;

  public final RImageView ivImgMain;

  public final RLinearLayout llMake;

  public final StatusBarHeightView statusHead;

  public final TitleView titleView;

  public final TextView tvCount;

  public final TextView tvMake;

  public final TextView tvSub;

  /**
   * Private and called only at the end of bind, once all eleven views are found; the references
   * never change afterwards.
   */
  private ActivityPortrayTemplateDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RImageView ivImg1, @NonNull RImageView ivImg2, @NonNull RImageView ivImg3,
      @NonNull RImageView ivImg4, @NonNull RImageView ivImgMain, @NonNull RLinearLayout llMake,
      @NonNull StatusBarHeightView statusHead, @NonNull TitleView titleView,
      @NonNull TextView tvCount, @NonNull TextView tvMake, @NonNull TextView tvSub) {
    this.rootView = rootView;
    this.ivImg1 = ivImg1;
    this.ivImg2 = ivImg2;
    this.ivImg3 = ivImg3;
    this.ivImg4 = ivImg4;
    this.ivImgMain = ivImgMain;
    this.llMake = llMake;
    this.statusHead = statusHead;
    this.titleView = titleView;
    this.tvCount = tvCount;
    this.tvMake = tvMake;
    this.tvSub = tvSub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPortrayTemplateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPortrayTemplateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated root itself; the root is then
    // attached by hand, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_portray_template_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPortrayTemplateDetailBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, so breaking out of this labeled block leaves id set to the
    // view that could not be found.
    missingId: {
      // The four numbered images come first and the main image after them; if iv_img2 and
      // iv_imgMain were both absent, only iv_img2 would be reported.
      id = R.id.iv_img1;
      RImageView ivImg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg1 == null) {
        break missingId;
      }

      id = R.id.iv_img2;
      RImageView ivImg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg2 == null) {
        break missingId;
      }

      id = R.id.iv_img3;
      RImageView ivImg3 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg3 == null) {
        break missingId;
      }

      id = R.id.iv_img4;
      RImageView ivImg4 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg4 == null) {
        break missingId;
      }

      id = R.id.iv_imgMain;
      RImageView ivImgMain = ViewBindings.findChildViewById(rootView, id);
      if (ivImgMain == null) {
        break missingId;
      }

      id = R.id.ll_make;
      RLinearLayout llMake = ViewBindings.findChildViewById(rootView, id);
      if (llMake == null) {
        break missingId;
      }

      id = R.id.status_head;
      StatusBarHeightView statusHead = ViewBindings.findChildViewById(rootView, id);
      if (statusHead == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_make;
      TextView tvMake = ViewBindings.findChildViewById(rootView, id);
      if (tvMake == null) {
        break missingId;
      }

      id = R.id.tv_sub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new ActivityPortrayTemplateDetailBinding((ConstraintLayout) rootView, ivImg1, ivImg2,
          ivImg3, ivImg4, ivImgMain, llMake, statusHead, titleView, tvCount, tvMake, tvSub);
    }
    // getResourceName turns the int id into a name such as package:id/tv_sub for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
