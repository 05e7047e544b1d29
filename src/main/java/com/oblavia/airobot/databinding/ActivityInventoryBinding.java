/*
 * Binds the inventory activity layout, which has a ConstraintLayout root and eight required child
 * views, including a CardView, an ImageView, a StatusBarHeightView and a TitleView. inflate
 * creates the layout and hands the root to bind. bind treats the root itself as clRoot, then looks
 * up the remaining views by id in declaration order. The first view not found ends the lookups
 * with an exception naming its id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelix.core.widget.view.StatusBarHeightView;
import com.oblavia.airobot.R;
import com.oblavia.airobot.widget.TitleView;

public final class ActivityInventoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView; unlike rootView it is public, so callers can use it
   * without going through getRoot.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final CardView flVideo;

  @NonNull
  public final ImageView ivAiPic;

  @NonNull
  public final StatusBarHeightView statusView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvShareDownload;

  @NonNull
  public final TextView tvShareWechat;

  /**
   * Typed as a plain View, so callers must cast it before using any subclass-specific method.
   */
  @NonNull
  public final View view;

  private ActivityInventoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull CardView flVideo, @NonNull ImageView ivAiPic,
      @NonNull StatusBarHeightView statusView, @NonNull TitleView titleView, @NonNull TextView tv1,
      @NonNull TextView tvShareDownload, @NonNull TextView tvShareWechat, @NonNull View view) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.flVideo = flVideo;
    this.ivAiPic = ivAiPic;
    this.statusView = statusView;
    this.titleView = titleView;
    this.tv1 = tv1;
    this.tvShareDownload = tvShareDownload;
    this.tvShareWechat = tvShareWechat;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call so the returned View is the layout root; with true
    // it would be the parent, and bind would search under the wrong root.
    View root = inflater.inflate(R.layout.activity_inventory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInventoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // No lookup is done for clRoot because it is the root view itself; findChildViewById skips
      // the view it is given and searches only below it, so a lookup of the root's own id would
      // not find it.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.fl_video;
      CardView flVideo = ViewBindings.findChildViewById(rootView, id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.iv_ai_pic;
      ImageView ivAiPic = ViewBindings.findChildViewById(rootView, id);
      if (ivAiPic == null) {
        break missingId;
      }

      id = R.id.status_view;
      StatusBarHeightView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_share_download;
      TextView tvShareDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvShareDownload == null) {
        break missingId;
      }

      id = R.id.tv_share_wechat;
      TextView tvShareWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWechat == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ActivityInventoryBinding((ConstraintLayout) rootView, clRoot, flVideo, ivAiPic,
          statusView, titleView, tv1, tvShareDownload, tvShareWechat, view);
    }
    // For example, if status_view is missing, fl_video and iv_ai_pic have passed, id is
    // R.id.status_view, and the thrown message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
