/*
 * Holds the views of the activity_paint_detail layout, whose root is a ConstraintLayout, as final
 * fields filled by bind. The inflate overloads build the tree and pass its root to bind. bind
 * checks nine ids below the root in a fixed order and throws on the first absent one, so a
 * constructed instance has all ten fields set. The root doubles as clRoot, so that field and
 * getRoot give the same object.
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

public final class ActivityPaintDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAgain;

  /**
   * Same object as rootView and getRoot. It is never looked up by id.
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

  @NonNull
  public final View view;

  private ActivityPaintDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAgain,
      @NonNull ConstraintLayout clRoot, @NonNull CardView flVideo, @NonNull ImageView ivAiPic,
      @NonNull StatusBarHeightView statusView, @NonNull TitleView titleView, @NonNull TextView tv1,
      @NonNull TextView tvShareDownload, @NonNull TextView tvShareWechat, @NonNull View view) {
    this.rootView = rootView;
    this.btnAgain = btnAgain;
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
  public static ActivityPaintDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaintDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attachment happens separately, so
    // the returned value stays the layout root instead of the parent. A true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_paint_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaintDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which goes into the error message.
    int id;
    missingId: {
      id = R.id.btn_again;
      TextView btnAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnAgain == null) {
        break missingId;
      }

      // The root is used as clRoot directly because the id search below only covers the root's
      // descendants, so the root itself could not be found that way.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.fl_video;
      // The generic lookup casts to CardView at this assignment, so a view with this id but
      // another class throws ClassCastException instead of breaking out.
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

      // The first argument and clRoot come from the same cast root.
      return new ActivityPaintDetailBinding((ConstraintLayout) rootView, btnAgain, clRoot, flVideo,
          ivAiPic, statusView, titleView, tv1, tvShareDownload, tvShareWechat, view);
    }
    // For example, if tv_share_download and view are both absent, only the first in lookup order
    // is reported, named like package:id/tv_share_download.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
