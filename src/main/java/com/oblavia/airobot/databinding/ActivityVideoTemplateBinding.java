/*
 * Holds typed references to the root and eight child views of the activity_video_template layout,
 * so activity code can reach them without doing its own lookups. Both inflate overloads build the
 * view tree and pass its root to bind. bind finds each required child by ID in a fixed order and
 * only then calls the private constructor. bind can also wrap a tree inflated elsewhere, and a
 * missing child makes it throw instead of returning a partial binding.
 */
package com.oblavia.airobot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import xyz.doikki.videoplayer.player.VideoView;

public final class ActivityVideoTemplateBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns it typed as a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSet;

  @NonNull
  public final CardView flVideo;

  @NonNull
  public final VideoView player;

  @NonNull
  public final StatusBarHeightView statusView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  private ActivityVideoTemplateBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnSet,
      @NonNull CardView flVideo, @NonNull VideoView player, @NonNull StatusBarHeightView statusView,
      @NonNull TitleView titleView, @NonNull TextView tvDuration, @NonNull TextView tvTitle,
      @NonNull View view) {
    this.rootView = rootView;
    this.btnSet = btnSet;
    this.flVideo = flVideo;
    this.player = player;
    this.statusView = statusView;
    this.titleView = titleView;
    this.tvDuration = tvDuration;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root rather than the parent,
    // while a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_video_template, parent, false);
    // Attaching is done here instead, and passing true with a null parent fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoTemplateBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup leaves this labelled block on its first null, and id still names that view: if
    // btn_set is found but fl_video is not, the exception reports R.id.fl_video.
    missingId: {
      id = R.id.btn_set;
      TextView btnSet = ViewBindings.findChildViewById(rootView, id);
      if (btnSet == null) {
        break missingId;
      }

      id = R.id.fl_video;
      CardView flVideo = ViewBindings.findChildViewById(rootView, id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.player;
      VideoView player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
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

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all eight views were found; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivityVideoTemplateBinding((ConstraintLayout) rootView, btnSet, flVideo, player,
          statusView, titleView, tvDuration, tvTitle, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
