/*
 * Binds the anime video screen, whose ConstraintLayout root holds two RConstraintLayout panels,
 * two text labels, a CardView, four image views, a VideoView from the doikki player library, a
 * status spacer, a title bar and three RTextView views. inflate builds the tree, and bind resolves
 * fifteen required children by id, in the order the fields are declared, before calling the
 * private constructor. All fields are final and set once, so a binding never holds a null view; a
 * missing child makes bind throw instead. Callers reach the views through these public fields and
 * the root through getRoot.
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
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.oblavia.airobot.R;
import com.oblavia.airobot.widget.TitleView;

import xyz.doikki.videoplayer.player.VideoView;

public final class ActivityAivideoAnimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RConstraintLayout clMaking;

  @NonNull
  public final RConstraintLayout clVip;

  @NonNull
  public final TextView cnMake;

  @NonNull
  public final TextView cnVip;

  @NonNull
  public final CardView cvVideo;

  @NonNull
  public final ImageView ivBlur;

  @NonNull
  public final ImageView ivCompare;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivVip;

  /**
   * Typed as the doikki VideoView, so the player element in the layout must be that class or bind
   * throws ClassCastException.
   */
  @NonNull
  public final VideoView player;

  @NonNull
  public final StatusBarHeightView statusView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final RTextView tvRemake;

  @NonNull
  public final RTextView tvSave;

  @NonNull
  public final RTextView tvStart;

  private ActivityAivideoAnimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RConstraintLayout clMaking, @NonNull RConstraintLayout clVip, @NonNull TextView cnMake,
      @NonNull TextView cnVip, @NonNull CardView cvVideo, @NonNull ImageView ivBlur,
      @NonNull ImageView ivCompare, @NonNull ImageView ivLoading, @NonNull ImageView ivVip,
      @NonNull VideoView player, @NonNull StatusBarHeightView statusView,
      @NonNull TitleView titleView, @NonNull RTextView tvRemake, @NonNull RTextView tvSave,
      @NonNull RTextView tvStart) {
    this.rootView = rootView;
    this.clMaking = clMaking;
    this.clVip = clVip;
    this.cnMake = cnMake;
    this.cnVip = cnVip;
    this.cvVideo = cvVideo;
    this.ivBlur = ivBlur;
    this.ivCompare = ivCompare;
    this.ivLoading = ivLoading;
    this.ivVip = ivVip;
    this.player = player;
    this.statusView = statusView;
    this.titleView = titleView;
    this.tvRemake = tvRemake;
    this.tvSave = tvSave;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAivideoAnimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAivideoAnimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when supplied, only provides layout params at inflation; it is attached below
    // only if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_aivideo_anime, parent, false);
    if (attachToParent) {
      // With parent null and attachToParent true, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAivideoAnimeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the view that was not
    // found; leaving the block by a break always ends in the throw below.
    missingId: {
      // Lookups run in field order, so when several views are missing, cl_making is checked first
      // and is named ahead of any later one.
      id = R.id.cl_making;
      RConstraintLayout clMaking = ViewBindings.findChildViewById(rootView, id);
      if (clMaking == null) {
        break missingId;
      }

      id = R.id.cl_vip;
      RConstraintLayout clVip = ViewBindings.findChildViewById(rootView, id);
      if (clVip == null) {
        break missingId;
      }

      id = R.id.cn_make;
      TextView cnMake = ViewBindings.findChildViewById(rootView, id);
      if (cnMake == null) {
        break missingId;
      }

      id = R.id.cn_vip;
      TextView cnVip = ViewBindings.findChildViewById(rootView, id);
      if (cnVip == null) {
        break missingId;
      }

      id = R.id.cv_video;
      CardView cvVideo = ViewBindings.findChildViewById(rootView, id);
      if (cvVideo == null) {
        break missingId;
      }

      id = R.id.iv_blur;
      ImageView ivBlur = ViewBindings.findChildViewById(rootView, id);
      if (ivBlur == null) {
        break missingId;
      }

      id = R.id.iv_compare;
      ImageView ivCompare = ViewBindings.findChildViewById(rootView, id);
      if (ivCompare == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.player;
      // findChildViewById looks only below the root, never at the root itself, and casts the match
      // to VideoView at this assignment.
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

      id = R.id.tv_remake;
      RTextView tvRemake = ViewBindings.findChildViewById(rootView, id);
      if (tvRemake == null) {
        break missingId;
      }

      id = R.id.tv_save;
      RTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_start;
      RTextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a ConstraintLayout; otherwise
      // ClassCastException escapes from bind.
      return new ActivityAivideoAnimeBinding((ConstraintLayout) rootView, clMaking, clVip, cnMake,
          cnVip, cvVideo, ivBlur, ivCompare, ivLoading, ivVip, player, statusView, titleView,
          tvRemake, tvSave, tvStart);
    }
    // Resolves the numeric id to its resource name for the message, e.g.
    // com.oblavia.airobot:id/cl_making.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the resource name, giving e.g. "Missing required
    // view with ID: com.oblavia.airobot:id/tv_start" when only tv_start is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
