/*
 * Gives typed access to the views of the activity_aivideo layout. Both inflate methods end in
 * bind, and a caller holding a tree that is already inflated can call bind directly. bind looks up
 * fifteen child views by resource ID and stops at the first one that is absent. It passes all of
 * them, with the root, to the private constructor, so every field of a returned binding is
 * non-null and never reassigned.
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

import com.obvelix.core.widget.view.StatusBarHeightView;
import com.ruffian.library.widget.RTextView;
import com.oblavia.airobot.R;
import com.oblavia.airobot.widget.TitleView;

import eightbitlab.com.blurview.BlurView;

import xyz.doikki.videoplayer.player.VideoView;

public final class ActivityAivideoBinding implements ViewBinding {
  /**
   * Root of the bound tree, typed as ConstraintLayout because bind casts the passed view to that
   * type; callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final ConstraintLayout clMaking;

  @NonNull
  public final ConstraintLayout clVip;

  @NonNull
  public final TextView cnMake;

  @NonNull
  public final TextView cnVip;

  @NonNull
  public final ImageView ivBlur;

  @NonNull
  public final ImageView ivCompare;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivVip;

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

  /**
   * Private, so bind is the only way to create an instance and no field can hold null; the
   * argument order must match the call at the end of bind.
   */
  private ActivityAivideoBinding(@NonNull ConstraintLayout rootView, @NonNull BlurView blurView,
      @NonNull ConstraintLayout clMaking, @NonNull ConstraintLayout clVip, @NonNull TextView cnMake,
      @NonNull TextView cnVip, @NonNull ImageView ivBlur, @NonNull ImageView ivCompare,
      @NonNull ImageView ivLoading, @NonNull ImageView ivVip, @NonNull VideoView player,
      @NonNull StatusBarHeightView statusView, @NonNull TitleView titleView,
      @NonNull RTextView tvRemake, @NonNull RTextView tvSave, @NonNull RTextView tvStart) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.clMaking = clMaking;
    this.clVip = clVip;
    this.cnMake = cnMake;
    this.cnVip = cnVip;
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

  /**
   * Narrows the ViewBinding return type so callers get the root as a ConstraintLayout without
   * casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root element's layout attributes are not resolved against any
   * container, and nothing is attached.
   */
  @NonNull
  public static ActivityAivideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAivideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and passes parent only so the root's layout parameters come from
    // it; attaching happens below through addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_aivideo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same lookups whether or not the root was attached, so a layout that lacks a
    // required ID fails here.
    return bind(root);
  }

  @NonNull
  public static ActivityAivideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets a failed lookup jump straight to the error path while id still holds
    // the ID that was not found; reaching the return means every lookup succeeded.
    missingId: {
      // Lookups follow the constructor's argument order and stop at the first miss, so only the
      // earliest missing ID is reported even if several are absent.
      id = R.id.blurView;
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.cl_making;
      ConstraintLayout clMaking = ViewBindings.findChildViewById(rootView, id);
      if (clMaking == null) {
        break missingId;
      }

      id = R.id.cl_vip;
      ConstraintLayout clVip = ViewBindings.findChildViewById(rootView, id);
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

      // The cast throws ClassCastException when bind is given a root that is not a
      // ConstraintLayout.
      return new ActivityAivideoBinding((ConstraintLayout) rootView, blurView, clMaking, clVip,
          cnMake, cnVip, ivBlur, ivCompare, ivLoading, ivVip, player, statusView, titleView,
          tvRemake, tvSave, tvStart);
    }
    // Converts the numeric ID to its full resource name for the message. For example, if blurView
    // and cl_making are found but cl_vip is not, id equals R.id.cl_vip and the name ends in
    // id/cl_vip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
