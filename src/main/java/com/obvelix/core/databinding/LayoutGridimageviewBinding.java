/*
 * Wraps layout_gridimageview, a CardView root holding two RecyclerViews, in an object with typed
 * fields. Both inflate overloads inflate the layout and finish in bind, which can also be called
 * on a view inflated elsewhere. bind checks the two lists in order and throws with the resource
 * name of the first ID it cannot find, so a returned binding never has a null field.
 */
package com.obvelix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelix.core.R;

public final class LayoutGridimageviewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the root CardView itself, not a child, so it is the same object getRoot returns.
   */
  @NonNull
  public final CardView ivPic;

  @NonNull
  public final RecyclerView rlvImgs;

  @NonNull
  public final RecyclerView rlvPlacehold;

  private LayoutGridimageviewBinding(@NonNull CardView rootView, @NonNull CardView ivPic,
      @NonNull RecyclerView rlvImgs, @NonNull RecyclerView rlvPlacehold) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.rlvImgs = rlvImgs;
    this.rlvPlacehold = rlvPlacehold;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGridimageviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGridimageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_gridimageview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGridimageviewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails here with
      // ClassCastException before a missing child could be reported.
      CardView ivPic = (CardView) rootView;

      id = R.id.rlv_imgs;
      RecyclerView rlvImgs = ViewBindings.findChildViewById(rootView, id);
      if (rlvImgs == null) {
        break missingId;
      }

      id = R.id.rlv_placehold;
      RecyclerView rlvPlacehold = ViewBindings.findChildViewById(rootView, id);
      if (rlvPlacehold == null) {
        break missingId;
      }

      return new LayoutGridimageviewBinding((CardView) rootView, ivPic, rlvImgs, rlvPlacehold);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
