/*
 * Binds the portrait-share dialog, a ConstraintLayout root with nine required descendants: a
 * nested ConstraintLayout cl_share, three images, an RLinearLayout bottom bar and four TextViews.
 * inflate builds the tree from dialog_portray_share and passes the root to bind. bind finds every
 * child by id in a fixed order and constructs the binding only when all nine exist. The
 * constructor's parameter order must match that lookup order.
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

import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.oblavia.airobot.R;

public final class DialogPortrayShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A separate ConstraintLayout found under the root by id, not the root itself, even though both
   * have the same type.
   */
  @NonNull
  public final ConstraintLayout clShare;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final RImageView ivImg;

  @NonNull
  public final ImageView ivTest;

  @NonNull
  public final RLinearLayout llBottom;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFriend;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvWechat;

  /**
   * Takes the root, then the nine children in the same order bind looks them up; each is stored by
   * reference in a final field.
   */
  private DialogPortrayShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clShare, @NonNull ImageView ivCode, @NonNull RImageView ivImg,
      @NonNull ImageView ivTest, @NonNull RLinearLayout llBottom, @NonNull TextView tvCancel,
      @NonNull TextView tvFriend, @NonNull TextView tvLink, @NonNull TextView tvWechat) {
    this.rootView = rootView;
    this.clShare = clShare;
    this.ivCode = ivCode;
    this.ivImg = ivImg;
    this.ivTest = ivTest;
    this.llBottom = llBottom;
    this.tvCancel = tvCancel;
    this.tvFriend = tvFriend;
    this.tvLink = tvLink;
    this.tvWechat = tvWechat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPortrayShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root's own layout attributes are not applied to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPortrayShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so that the layout root, not the parent, is what bind
    // receives.
    View root = inflater.inflate(R.layout.dialog_portray_share, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPortrayShareBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      // Nine lookups run from cl_share to tv_wechat, each stopping the search on a miss. If only
      // tv_link is missing, the first six succeed and the message names tv_link, without tv_wechat
      // being checked.
      id = R.id.cl_share;
      ConstraintLayout clShare = ViewBindings.findChildViewById(rootView, id);
      if (clShare == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_test;
      ImageView ivTest = ViewBindings.findChildViewById(rootView, id);
      if (ivTest == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      RLinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_friend;
      TextView tvFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvFriend == null) {
        break missingId;
      }

      id = R.id.tv_link;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new DialogPortrayShareBinding((ConstraintLayout) rootView, clShare, ivCode, ivImg,
          ivTest, llBottom, tvCancel, tvFriend, tvLink, tvWechat);
    }
    // The exception message carries the full resource name of the id held when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
