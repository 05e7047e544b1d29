/*
 * Gives typed access to the item_crbt layout, which has a CardView root and five child views. Both
 * inflate overloads build the view tree and pass it to bind. bind finds each child by id and is
 * the only caller of the private constructor, so every field is set once and is never null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.oblavia.airobot.R;

public final class ItemCrbtBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final RTextView tvCount;

  @NonNull
  public final RTextView tvDateExpired;

  @NonNull
  public final RTextView tvSet;

  @NonNull
  public final TextView tvTitle;

  private ItemCrbtBinding(@NonNull CardView rootView, @NonNull ImageView ivImg,
      @NonNull RTextView tvCount, @NonNull RTextView tvDateExpired, @NonNull RTextView tvSet,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvCount = tvCount;
    this.tvDateExpired = tvDateExpired;
    this.tvSet = tvSet;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCrbtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCrbtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with a fixed false lets the parent supply the root's layout params without
    // attaching it. The addView below attaches only when asked, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_crbt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCrbtBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the first missing view. If
    // tv_count is found but tv_date_expired is not, the later ids go unchecked and the error names
    // tv_date_expired.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_count;
      RTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_date_expired;
      RTextView tvDateExpired = ViewBindings.findChildViewById(rootView, id);
      if (tvDateExpired == null) {
        break missingId;
      }

      id = R.id.tv_set;
      RTextView tvSet = ViewBindings.findChildViewById(rootView, id);
      if (tvSet == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a CardView, even when every child is
      // found.
      return new ItemCrbtBinding((CardView) rootView, ivImg, tvCount, tvDateExpired, tvSet, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
