/*
 * Wraps the item_vip_price layout: a ConstraintLayout root containing an RLinearLayout ll_item and
 * five TextViews (tv_discount_price, tv_name, tv_original_price, tv_recommend, tv_remark). inflate
 * creates the views and passes the root to bind. bind resolves the six ids one after another and
 * returns a binding only if all are present. On the first missing id it stops, and the exception
 * text names that id.
 */
package com.oblavia.airobot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;
import com.oblavia.airobot.R;

public final class ItemVipPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child of the root rather than the root itself, so it is found by lookup like the text views.
   */
  @NonNull
  public final RLinearLayout llItem;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvRemark;

  private ItemVipPriceBinding(@NonNull ConstraintLayout rootView, @NonNull RLinearLayout llItem,
      @NonNull TextView tvDiscountPrice, @NonNull TextView tvName,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvRecommend, @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvName = tvName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvRecommend = tvRecommend;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the XML root's layout_ width and height take effect; with a null
    // parent those attributes are dropped.
    View root = inflater.inflate(R.layout.item_vip_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException rather than returning null, so callers never hold a partial
   * binding.
   */
  @NonNull
  public static ItemVipPriceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each lookup, so at the break it names the lookup that just failed.
    // For example, with tv_original_price missing, ll_item, tv_discount_price and tv_name succeed,
    // then control jumps to the error line with id equal to R.id.tv_original_price.
    missingId: {
      id = R.id.ll_item;
      RLinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tv_discount_price;
      TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      return new ItemVipPriceBinding((ConstraintLayout) rootView, llItem, tvDiscountPrice, tvName,
          tvOriginalPrice, tvRecommend, tvRemark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
