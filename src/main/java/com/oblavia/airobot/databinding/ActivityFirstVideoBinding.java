/*
 * Binds the first-video activity layout: a ConstraintLayout root holding a Button and a VideoView
 * player. inflate creates the layout and passes its root to bind. bind finds the button and then
 * the player by id, and throws an exception naming whichever one it finds missing first.
 */
package com.oblavia.airobot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblavia.airobot.R;

import xyz.doikki.videoplayer.player.VideoView;

public final class ActivityFirstVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnUpPic;

  @NonNull
  public final VideoView player;

  private ActivityFirstVideoBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnUpPic,
      @NonNull VideoView player) {
    this.rootView = rootView;
    this.btnUpPic = btnUpPic;
    this.player = player;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirstVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirstVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below so that bind gets the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_first_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirstVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.btn_up_pic;
      Button btnUpPic = ViewBindings.findChildViewById(rootView, id);
      if (btnUpPic == null) {
        break missingId;
      }

      id = R.id.player;
      VideoView player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityFirstVideoBinding((ConstraintLayout) rootView, btnUpPic, player);
    }
    // For example, if btn_up_pic exists but player does not, id is R.id.player when the block is
    // left, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
