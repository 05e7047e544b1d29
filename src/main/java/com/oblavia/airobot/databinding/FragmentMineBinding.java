/*
 * Binds the views of the fragment_mine layout, whose root is a NestedScrollView, to typed public
 * fields. The inflate overloads inflate that layout and then call bind, which can also be used on
 * its own with a view inflated elsewhere. bind checks the twenty-two required children one by one,
 * in the order their fields are declared. It keeps the current id in a local and leaves the
 * labeled block at the first null, so the error names that child. Only after all lookups succeed
 * is the constructor called, so every final field of a built binding is set and non-null.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelix.core.imageloader.widget.CircleImageView;
import com.obvelix.core.widget.view.SmartTextView;
import com.obvelix.core.widget.view.StatusBarHeightView;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;
import com.oblavia.airobot.R;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Root returned by getRoot. It is not public like the child fields, so callers reach it only
   * through that method.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clVip;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final CircleImageView ivUserHead;

  @NonNull
  public final ImageView ivVipCard;

  @NonNull
  public final StatusBarHeightView statusHead;

  @NonNull
  public final RTextView tvContact;

  /**
   * tvDiam is a plain TextView while tvDiamond below is an RTextView. They are bound from separate
   * ids, tv_diam and tv_diamond.
   */
  @NonNull
  public final TextView tvDiam;

  @NonNull
  public final RTextView tvDiamond;

  @NonNull
  public final RTextView tvFindVip;

  @NonNull
  public final RTextView tvHistory;

  @NonNull
  public final RTextView tvInvite;

  @NonNull
  public final RTextView tvModel;

  @NonNull
  public final RTextView tvPrivacy;

  @NonNull
  public final RTextView tvQuestion;

  @NonNull
  public final RTextView tvUser;

  @NonNull
  public final SmartTextView tvUserId;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final RTextView tvVipExpired;

  @NonNull
  public final TextView tvVipHint;

  @NonNull
  public final RTextView tvWish;

  @NonNull
  public final RView viewUnread;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null. The
   * argument order must match the field order used in the return statement of bind, since several
   * neighbours share a type and a swap would still compile.
   */
  private FragmentMineBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clVip, @NonNull ImageView ivNotification,
      @NonNull ImageView ivSetting, @NonNull CircleImageView ivUserHead,
      @NonNull ImageView ivVipCard, @NonNull StatusBarHeightView statusHead,
      @NonNull RTextView tvContact, @NonNull TextView tvDiam, @NonNull RTextView tvDiamond,
      @NonNull RTextView tvFindVip, @NonNull RTextView tvHistory, @NonNull RTextView tvInvite,
      @NonNull RTextView tvModel, @NonNull RTextView tvPrivacy, @NonNull RTextView tvQuestion,
      @NonNull RTextView tvUser, @NonNull SmartTextView tvUserId, @NonNull TextView tvUserName,
      @NonNull RTextView tvVipExpired, @NonNull TextView tvVipHint, @NonNull RTextView tvWish,
      @NonNull RView viewUnread) {
    this.rootView = rootView;
    this.clVip = clVip;
    this.ivNotification = ivNotification;
    this.ivSetting = ivSetting;
    this.ivUserHead = ivUserHead;
    this.ivVipCard = ivVipCard;
    this.statusHead = statusHead;
    this.tvContact = tvContact;
    this.tvDiam = tvDiam;
    this.tvDiamond = tvDiamond;
    this.tvFindVip = tvFindVip;
    this.tvHistory = tvHistory;
    this.tvInvite = tvInvite;
    this.tvModel = tvModel;
    this.tvPrivacy = tvPrivacy;
    this.tvQuestion = tvQuestion;
    this.tvUser = tvUser;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
    this.tvVipExpired = tvVipExpired;
    this.tvVipHint = tvVipHint;
    this.tvWish = tvWish;
    this.viewUnread = viewUnread;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is inflated without parent layout params
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs; a true
    // flag would make the inflater return the parent instead. When attachToParent is set, the root
    // is added afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cl_vip;
      // findChildViewById is generic, so if the view with this id is not a ConstraintLayout, the
      // assignment throws ClassCastException instead of reaching the null check.
      ConstraintLayout clVip = ViewBindings.findChildViewById(rootView, id);
      if (clVip == null) {
        break missingId;
      }

      id = R.id.iv_notification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_user_head;
      CircleImageView ivUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.iv_vip_card;
      ImageView ivVipCard = ViewBindings.findChildViewById(rootView, id);
      if (ivVipCard == null) {
        break missingId;
      }

      id = R.id.status_head;
      StatusBarHeightView statusHead = ViewBindings.findChildViewById(rootView, id);
      if (statusHead == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      RTextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_diam;
      TextView tvDiam = ViewBindings.findChildViewById(rootView, id);
      if (tvDiam == null) {
        break missingId;
      }

      id = R.id.tv_diamond;
      RTextView tvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.tv_find_vip;
      RTextView tvFindVip = ViewBindings.findChildViewById(rootView, id);
      if (tvFindVip == null) {
        break missingId;
      }

      id = R.id.tv_history;
      RTextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      RTextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_model;
      RTextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      RTextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_question;
      RTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_user;
      RTextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      // Typed as SmartTextView from the core widget package. If the layout gives this id another
      // class, the lookup fails here with ClassCastException.
      SmartTextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_vip_expired;
      RTextView tvVipExpired = ViewBindings.findChildViewById(rootView, id);
      if (tvVipExpired == null) {
        break missingId;
      }

      id = R.id.tv_vip_hint;
      TextView tvVipHint = ViewBindings.findChildViewById(rootView, id);
      if (tvVipHint == null) {
        break missingId;
      }

      id = R.id.tv_wish;
      RTextView tvWish = ViewBindings.findChildViewById(rootView, id);
      if (tvWish == null) {
        break missingId;
      }

      id = R.id.view_unread;
      // Last lookup. Reaching the return below means all twenty-two children were found.
      RView viewUnread = ViewBindings.findChildViewById(rootView, id);
      if (viewUnread == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView. A view with another root class
      // passed to bind throws ClassCastException here, even though every child was found.
      return new FragmentMineBinding((NestedScrollView) rootView, clVip, ivNotification, ivSetting,
          ivUserHead, ivVipCard, statusHead, tvContact, tvDiam, tvDiamond, tvFindVip, tvHistory,
          tvInvite, tvModel, tvPrivacy, tvQuestion, tvUser, tvUserId, tvUserName, tvVipExpired,
          tvVipHint, tvWish, viewUnread);
    }
    // id holds the first lookup that failed. For example, if tv_history and tv_wish are both
    // absent, only tv_history is named, because the block is left at its check. getResourceName
    // gives the full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
