/*
 * Gives typed access to the item_crbt_example layout, whose LinearLayout root holds an RImageView
 * and a TextView. Inflating always ends in bind, which checks both ids and is the only caller of
 * the private constructor, so a built object always has both fields set.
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

public final class ItemCrbtExampleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RImageView ivStyleImg;

  @NonNull
  public final TextView tvStyleName;

  private ItemCrbtExampleBinding(@NonNull LinearLayout rootView, @NonNull RImageView ivStyleImg,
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
  public static ItemCrbtExampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCrbtExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching waits for addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_crbt_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCrbtExampleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in order, with id updated first. If iv_style_img is missing, the search stops
    // there and tv_style_name is never checked.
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

      return new ItemCrbtExampleBinding((LinearLayout) rootView, ivStyleImg, tvStyleName);
    }
    // Turns the failing id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
