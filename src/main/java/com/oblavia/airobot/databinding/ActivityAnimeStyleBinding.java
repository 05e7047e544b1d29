/*
 * Gives typed access to the views of the activity_anime_style layout, including a card, a nested
 * scroll view and a recycler view. The two inflate methods inflate the layout and forward to bind,
 * and callers may also call bind on a tree they inflated themselves. bind finds sixteen children
 * by ID in a fixed order and throws on the first miss. It then builds the binding through the
 * private constructor, so a returned instance carries non-null, final references to every view.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelix.core.widget.view.StatusBarHeightView;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import com.oblavia.airobot.R;
import com.oblavia.airobot.widget.TitleView;

public final class ActivityAnimeStyleBinding implements ViewBinding {
  /**
   * Held as ConstraintLayout because bind casts the root to that class; exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMaking;

  @NonNull
  public final ConstraintLayout clVip;

  @NonNull
  public final TextView cnMake;

  @NonNull
  public final TextView cnVip;

  @NonNull
  public final CardView cv;

  @NonNull
  public final ImageView ivCompare;

  @NonNull
  public final RImageView ivHuman;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final NestedScrollView nsw;

  @NonNull
  public final RecyclerView rvStyle;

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

  private ActivityAnimeStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMaking, @NonNull ConstraintLayout clVip,
      @NonNull TextView cnMake, @NonNull TextView cnVip, @NonNull CardView cv,
      @NonNull ImageView ivCompare, @NonNull RImageView ivHuman, @NonNull ImageView ivLoading,
      @NonNull ImageView ivVip, @NonNull NestedScrollView nsw, @NonNull RecyclerView rvStyle,
      @NonNull StatusBarHeightView statusView, @NonNull TitleView titleView,
      @NonNull RTextView tvRemake, @NonNull RTextView tvSave, @NonNull RTextView tvStart) {
    this.rootView = rootView;
    this.clMaking = clMaking;
    this.clVip = clVip;
    this.cnMake = cnMake;
    this.cnVip = cnVip;
    this.cv = cv;
    this.ivCompare = ivCompare;
    this.ivHuman = ivHuman;
    this.ivLoading = ivLoading;
    this.ivVip = ivVip;
    this.nsw = nsw;
    this.rvStyle = rvStyle;
    this.statusView = statusView;
    this.titleView = titleView;
    this.tvRemake = tvRemake;
    this.tvSave = tvSave;
    this.tvStart = tvStart;
  }

  /**
   * The covariant return type lets callers use the root as a ConstraintLayout directly.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the root's layout attributes are not applied
   * against a container.
   */
  @NonNull
  public static ActivityAnimeStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnimeStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; parent is used only to build the root's layout
    // parameters, and any attaching is done by the addView below, which would fail on a null
    // parent.
    View root = inflater.inflate(R.layout.activity_anime_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both the attached and detached paths share bind, so a missing ID throws the same way in
    // each.
    return bind(root);
  }

  @NonNull
  public static ActivityAnimeStyleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id left at the ID that was not
    // found; only when all sixteen are found does control reach the return.
    missingId: {
      // The result type of findChildViewById is taken from the local variable, so a view that has
      // the right ID but the wrong class fails with ClassCastException; for example, a plain
      // ImageView under iv_human would not fit RImageView.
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

      id = R.id.cv;
      CardView cv = ViewBindings.findChildViewById(rootView, id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.iv_compare;
      ImageView ivCompare = ViewBindings.findChildViewById(rootView, id);
      if (ivCompare == null) {
        break missingId;
      }

      id = R.id.iv_human;
      RImageView ivHuman = ViewBindings.findChildViewById(rootView, id);
      if (ivHuman == null) {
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

      id = R.id.nsw;
      NestedScrollView nsw = ViewBindings.findChildViewById(rootView, id);
      if (nsw == null) {
        break missingId;
      }

      // If rv_style is the first missing ID, the ten lookups above succeed, the break fires here,
      // and the message names rv_style.
      id = R.id.rv_style;
      RecyclerView rvStyle = ViewBindings.findChildViewById(rootView, id);
      if (rvStyle == null) {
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

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new ActivityAnimeStyleBinding((ConstraintLayout) rootView, clMaking, clVip, cnMake,
          cnVip, cv, ivCompare, ivHuman, ivLoading, ivVip, nsw, rvStyle, statusView, titleView,
          tvRemake, tvSave, tvStart);
    }
    // Looks up the resource name of the ID that failed, so the message reads as a name such as one
    // ending in id/rv_style rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
