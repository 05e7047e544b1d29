/*
 * Maps the dkplayer_layout_complete_view layout onto typed fields: a FrameLayout root exposed both
 * as the root and as completeContainer, plus a replay ImageView. inflate hands the new root to
 * bind. bind needs a lookup only for the replay button.
 */
package com.oblavia.airobot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblavia.airobot.R;

public final class DkplayerLayoutCompleteViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final FrameLayout completeContainer;

  @NonNull
  public final ImageView ivReplay;

  private DkplayerLayoutCompleteViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout completeContainer, @NonNull ImageView ivReplay) {
    this.rootView = rootView;
    this.completeContainer = completeContainer;
    this.ivReplay = ivReplay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DkplayerLayoutCompleteViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DkplayerLayoutCompleteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached; a true attachToParent triggers the manual addView below and
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.dkplayer_layout_complete_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DkplayerLayoutCompleteViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is done for the container: the root itself is the container, so it can never be
      // reported as missing. A root of the wrong type throws ClassCastException here, before
      // iv_replay is searched.
      FrameLayout completeContainer = (FrameLayout) rootView;

      // iv_replay is the only lookup that can break out, so it is the only ID the exception can
      // name.
      id = R.id.iv_replay;
      ImageView ivReplay = ViewBindings.findChildViewById(rootView, id);
      if (ivReplay == null) {
        break missingId;
      }

      return new DkplayerLayoutCompleteViewBinding((FrameLayout) rootView, completeContainer,
          ivReplay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
