/*
 * Maps the dkplayer_layout_callphone_vod_control_view layout onto typed fields: a FrameLayout root
 * with a bottom ProgressBar and two ImageViews, fullscreen and start_play. The two inflate
 * overloads funnel into bind. bind resolves the three children in a fixed order and constructs the
 * binding only once all of them have been found.
 */
package com.oblavia.airobot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblavia.airobot.R;

public final class DkplayerLayoutCallphoneVodControlViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar bottomProgress;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final ImageView startPlay;

  private DkplayerLayoutCallphoneVodControlViewBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar bottomProgress, @NonNull ImageView fullscreen,
      @NonNull ImageView startPlay) {
    this.rootView = rootView;
    this.bottomProgress = bottomProgress;
    this.fullscreen = fullscreen;
    this.startPlay = startPlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DkplayerLayoutCallphoneVodControlViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflation: the parent is null and attachToParent is false, so the branch that calls
    // addView is never taken here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DkplayerLayoutCallphoneVodControlViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dkplayer_layout_callphone_vod_control_view, parent, false);
    // This only runs after a detached inflate. A caller passing attachToParent true with a null
    // parent gets a NullPointerException at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DkplayerLayoutCallphoneVodControlViewBinding bind(@NonNull View rootView) {
    int id;
    // The search runs bottom_progress, fullscreen, then start_play. For example, if only
    // fullscreen is absent, bottomProgress is found, id becomes R.id.fullscreen, the break fires,
    // and the message names fullscreen. start_play is never searched in that case.
    missingId: {
      id = R.id.bottom_progress;
      ProgressBar bottomProgress = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgress == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.start_play;
      ImageView startPlay = ViewBindings.findChildViewById(rootView, id);
      if (startPlay == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null, which is why every field can be
      // marked non-null.
      return new DkplayerLayoutCallphoneVodControlViewBinding((FrameLayout) rootView, bottomProgress,
          fullscreen, startPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
