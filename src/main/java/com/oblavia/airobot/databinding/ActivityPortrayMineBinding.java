/*
 * Binds the activity_portray_mine layout, a LinearLayout root holding a cover frame and image, a
 * RadioGroup with two RRadioButtons, a RecyclerView, a TitleView and several text and image views.
 * Both inflate overloads go through bind, which looks up all thirteen children in a fixed order
 * and builds the binding only if each lookup returns a view. The first id not found stops the
 * search and is reported in a NullPointerException, so later gaps stay hidden until that one is
 * present.
 */
package com.oblavia.airobot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RRadioButton;
import com.ruffian.library.widget.RTextView;
import com.oblavia.airobot.R;
import com.oblavia.airobot.widget.TitleView;

public final class ActivityPortrayMineBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which returns LinearLayout rather than plain View.
   */
  private final LinearLayout rootView;

  public final FrameLayout flCover;

  public final RImageView ivCover;

  public final RRadioButton rbCollect;

  public final RRadioButton rbHistory;

  public final RadioGroup rgGroup;

  public final RecyclerView rlvList;

  public final TitleView titleView;

  public final TextView tvCreateTime;

  public final RTextView tvMake;

  public final TextView tvName;

  public final TextView tvNone;

  public final RTextView tvReset;

  public final ImageView tvResetTips;

  /**
   * Reached only from bind after all thirteen lookups succeed, so callers can use every field
   * without null checks.
   */
  private ActivityPortrayMineBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flCover, @NonNull RImageView ivCover, @NonNull RRadioButton rbCollect,
      @NonNull RRadioButton rbHistory, @NonNull RadioGroup rgGroup, @NonNull RecyclerView rlvList,
      @NonNull TitleView titleView, @NonNull TextView tvCreateTime, @NonNull RTextView tvMake,
      @NonNull TextView tvName, @NonNull TextView tvNone, @NonNull RTextView tvReset,
      @NonNull ImageView tvResetTips) {
    this.rootView = rootView;
    this.flCover = flCover;
    this.ivCover = ivCover;
    this.rbCollect = rbCollect;
    this.rbHistory = rbHistory;
    this.rgGroup = rgGroup;
    this.rlvList = rlvList;
    this.titleView = titleView;
    this.tvCreateTime = tvCreateTime;
    this.tvMake = tvMake;
    this.tvName = tvName;
    this.tvNone = tvNone;
    this.tvReset = tvReset;
    this.tvResetTips = tvResetTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPortrayMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root's layout params from the XML are not applied
    // until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPortrayMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated root; passing parent still gives
    // it layout params. Attaching is done by hand, and a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_portray_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPortrayMineBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break out of this labeled block leaves id
    // pointing at the view that was not found.
    missingId: {
      id = R.id.fl_cover;
      FrameLayout flCover = ViewBindings.findChildViewById(rootView, id);
      if (flCover == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.rb_collect;
      RRadioButton rbCollect = ViewBindings.findChildViewById(rootView, id);
      if (rbCollect == null) {
        break missingId;
      }

      id = R.id.rb_history;
      RRadioButton rbHistory = ViewBindings.findChildViewById(rootView, id);
      if (rbHistory == null) {
        break missingId;
      }

      // The radio buttons are looked up before their group, but each lookup is independent of the
      // others, so this order only decides which missing id is reported first.
      id = R.id.rg_group;
      RadioGroup rgGroup = ViewBindings.findChildViewById(rootView, id);
      if (rgGroup == null) {
        break missingId;
      }

      id = R.id.rlv_list;
      RecyclerView rlvList = ViewBindings.findChildViewById(rootView, id);
      if (rlvList == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_make;
      RTextView tvMake = ViewBindings.findChildViewById(rootView, id);
      if (tvMake == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_none;
      TextView tvNone = ViewBindings.findChildViewById(rootView, id);
      if (tvNone == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      RTextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_reset_tips;
      ImageView tvResetTips = ViewBindings.findChildViewById(rootView, id);
      if (tvResetTips == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a LinearLayout.
      return new ActivityPortrayMineBinding((LinearLayout) rootView, flCover, ivCover, rbCollect,
          rbHistory, rgGroup, rlvList, titleView, tvCreateTime, tvMake, tvName, tvNone, tvReset,
          tvResetTips);
    }
    // With iv_cover missing, for example, flCover is found first, then the search breaks at
    // iv_cover and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
