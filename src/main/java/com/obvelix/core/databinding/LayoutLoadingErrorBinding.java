/*
 * Wraps layout_loading_error, a ConstraintLayout root holding an ImageView and a TextView, in an
 * object with typed fields. Either inflate overload builds the tree and hands it to bind, which
 * finds each child by ID and throws a NullPointerException naming the first missing one. A
 * returned binding therefore has every field set.
 */
package com.obvelix.core.databinding;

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

import com.obvelix.core.R;

public final class LayoutLoadingErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgErr;

  /**
   * Not a child: bind assigns the root ConstraintLayout itself here, so this field and getRoot
   * return the same view.
   */
  @NonNull
  public final ConstraintLayout llProgressBar;

  @NonNull
  public final TextView textTip;

  private LayoutLoadingErrorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgErr,
      @NonNull ConstraintLayout llProgressBar, @NonNull TextView textTip) {
    this.rootView = rootView;
    this.imgErr = imgErr;
    this.llProgressBar = llProgressBar;
    this.textTip = textTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_loading_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingErrorBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      id = R.id.img_err;
      ImageView imgErr = ViewBindings.findChildViewById(rootView, id);
      if (imgErr == null) {
        break missingId;
      }

      // The root is cast between the two lookups, so a missing image is reported first, and a root
      // of the wrong type raises ClassCastException only once the image has been found.
      ConstraintLayout llProgressBar = (ConstraintLayout) rootView;

      id = R.id.text_tip;
      TextView textTip = ViewBindings.findChildViewById(rootView, id);
      if (textTip == null) {
        break missingId;
      }

      return new LayoutLoadingErrorBinding((ConstraintLayout) rootView, imgErr, llProgressBar,
          textTip);
    }
    // Turns the numeric ID left in id into its full resource name so the message identifies which
    // view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
