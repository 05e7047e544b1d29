/*
 * Gives typed access to the item_portray_history layout: a LinearLayout root, four RImageViews and
 * four TextViews. Both inflate overloads create the tree and call bind, which looks up all eight
 * children in a fixed order. bind is the only caller of the private constructor, so any instance
 * has every field set and none is null.
 */
package com.oblavia.airobot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RImageView;
import com.oblavia.airobot.R;

public final class ItemPortrayHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RImageView ivImg1;

  @NonNull
  public final RImageView ivImg2;

  @NonNull
  public final RImageView ivImg3;

  @NonNull
  public final RImageView ivImg4;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTips;

  private ItemPortrayHistoryBinding(@NonNull LinearLayout rootView, @NonNull RImageView ivImg1,
      @NonNull RImageView ivImg2, @NonNull RImageView ivImg3, @NonNull RImageView ivImg4,
      @NonNull TextView tvCreateTime, @NonNull TextView tvMore, @NonNull TextView tvName,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivImg1 = ivImg1;
    this.ivImg2 = ivImg2;
    this.ivImg3 = ivImg3;
    this.ivImg4 = ivImg4;
    this.tvCreateTime = tvCreateTime;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPortrayHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPortrayHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params during inflation. Attaching is done by addView only
    // when attachToParent is true, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.item_portray_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPortrayHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go through the four images, then tv_create_time, tv_more, tv_name and tv_tips, and
    // the first null stops the chain. If iv_img3 is missing, the five lookups after it are skipped
    // and the message names iv_img3.
    missingId: {
      id = R.id.iv_img1;
      RImageView ivImg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg1 == null) {
        break missingId;
      }

      id = R.id.iv_img2;
      RImageView ivImg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg2 == null) {
        break missingId;
      }

      id = R.id.iv_img3;
      RImageView ivImg3 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg3 == null) {
        break missingId;
      }

      id = R.id.iv_img4;
      RImageView ivImg4 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg4 == null) {
        break missingId;
      }

      // The text views are reached only after all four images are found.
      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout, even after all
      // eight children are found.
      return new ItemPortrayHistoryBinding((LinearLayout) rootView, ivImg1, ivImg2, ivImg3, ivImg4,
          tvCreateTime, tvMore, tvName, tvTips);
    }
    // id names whichever lookup failed, and it becomes a resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
