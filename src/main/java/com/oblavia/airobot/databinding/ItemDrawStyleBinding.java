/*
 * Holds the views of the item_draw_style layout: a LinearLayout root, an RImageView and a
 * TextView. Either inflate path ends in bind, which resolves both children by id before calling
 * the private constructor, so no field is left null.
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

public final class ItemDrawStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RImageView ivStyleImg;

  @NonNull
  public final TextView tvStyleName;

  private ItemDrawStyleBinding(@NonNull LinearLayout rootView, @NonNull RImageView ivStyleImg,
      @NonNull TextView tvStyleName) {
    this.rootView = rootView;
    this.ivStyleImg = ivStyleImg;
    this.tvStyleName = tvStyleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrawStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrawStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from the parent but defers attaching
    // to the addView below. That call requires a non-null parent.
    View root = inflater.inflate(R.layout.item_draw_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrawStyleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so the first missing child decides the reported id and any
    // lookups after it are skipped.
    missingId: {
      id = R.id.iv_style_img;
      RImageView ivStyleImg = ViewBindings.findChildViewById(rootView, id);
      if (ivStyleImg == null) {
        break missingId;
      }

      id = R.id.tv_style_name;
      TextView tvStyleName = ViewBindings.findChildViewById(rootView, id);
      if (tvStyleName == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a LinearLayout.
      return new ItemDrawStyleBinding((LinearLayout) rootView, ivStyleImg, tvStyleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
