/*
 * Binds the like-me dialog, a LinearLayout root with one required child, the close ImageView.
 * inflate builds the tree and then calls bind, and bind can also be used on an existing tree. bind
 * checks for iv_close first and casts the root only after it is found.
 */
package com.oblavia.airobot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblavia.airobot.R;

public final class DialogLikeMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  private DialogLikeMeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLikeMeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, which fits a root that will be handed to a dialog or window
    // rather than to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLikeMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_like_me, parent, false);
    if (attachToParent) {
      // Added after inflation so that the inflated root, not the parent, reaches bind; a null
      // parent here throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLikeMeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      return new DialogLikeMeBinding((LinearLayout) rootView, ivClose);
    }
    // iv_close is the only lookup, so any message raised here names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
