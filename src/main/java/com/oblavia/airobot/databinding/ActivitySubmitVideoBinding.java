/*
 * Wraps the view tree of R.layout.activity_submit_video in an object whose public final fields
 * give typed access to nine views, among them an REditText, a CardView and a VideoView. Callers
 * reach it through either inflate overload or directly through bind; every path ends in bind,
 * which checks the nine ids in a fixed order and either constructs the binding or throws, so a
 * caller never sees a partly filled instance.
 */
package com.oblavia.airobot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelix.core.widget.view.StatusBarHeightView;
import com.ruffian.library.widget.REditText;
import com.oblavia.airobot.R;
import com.oblavia.airobot.widget.TitleView;

import xyz.doikki.videoplayer.player.VideoView;

public final class ActivitySubmitVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSet;

  @NonNull
  public final REditText etName;

  @NonNull
  public final CardView flVideo;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final VideoView player;

  @NonNull
  public final StatusBarHeightView statusView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvText;

  /**
   * Typed as plain View, so bind accepts a view of any class under R.id.view; only its presence is
   * checked.
   */
  @NonNull
  public final View view;

  /**
   * Reached only from bind, after every view has been found; no checks happen here.
   */
  private ActivitySubmitVideoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnSet,
      @NonNull REditText etName, @NonNull CardView flVideo, @NonNull LinearLayout llInput,
      @NonNull VideoView player, @NonNull StatusBarHeightView statusView,
      @NonNull TitleView titleView, @NonNull TextView tvText, @NonNull View view) {
    this.rootView = rootView;
    this.btnSet = btnSet;
    this.etName = etName;
    this.flVideo = flVideo;
    this.llInput = llInput;
    this.player = player;
    this.statusView = statusView;
    this.titleView = titleView;
    this.tvText = tvText;
    this.view = view;
  }

  /**
   * Returns the root bind received; all fields hold views found beneath it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false, leaving the caller to place getRoot() in the
   * hierarchy.
   */
  @NonNull
  public static ActivitySubmitVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's root, not the parent, whatever the caller's flag;
    // the flag is honored by addView below.
    View root = inflater.inflate(R.layout.activity_submit_video, parent, false);
    // A true flag with a null parent throws NullPointerException here, before any lookup.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookup order is btn_set, et_name, fl_video, ll_input, player, status_view, title_view,
    // tv_text, view. If et_name and player were both missing, the break at et_name fires first, so
    // the message names et_name and player is never checked.
    missingId: {
      id = R.id.btn_set;
      TextView btnSet = ViewBindings.findChildViewById(rootView, id);
      if (btnSet == null) {
        break missingId;
      }

      id = R.id.et_name;
      REditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.fl_video;
      CardView flVideo = ViewBindings.findChildViewById(rootView, id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout llInput = ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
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

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a ConstraintLayout.
      return new ActivitySubmitVideoBinding((ConstraintLayout) rootView, btnSet, etName, flVideo,
          llInput, player, statusView, titleView, tvText, view);
    }
    // Reports a readable name such as "com.oblavia.airobot:id/player" rather than the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // bind thus has two outcomes: a binding with all nine fields set, or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
