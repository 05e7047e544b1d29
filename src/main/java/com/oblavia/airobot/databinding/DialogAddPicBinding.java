/*
 * Wraps the dialog_add_pic layout, an RLinearLayout root holding two required RFrameLayouts,
 * flCamera and flPics. bind finds them in that order under the given root and throws naming the
 * first one that is absent; the inflate overloads only create the tree first.
 */
package com.oblavia.airobot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RFrameLayout;
import com.ruffian.library.widget.RLinearLayout;
import com.oblavia.airobot.R;

public final class DialogAddPicBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final RFrameLayout flCamera;

  @NonNull
  public final RFrameLayout flPics;

  private DialogAddPicBinding(@NonNull RLinearLayout rootView, @NonNull RFrameLayout flCamera,
      @NonNull RFrameLayout flPics) {
    this.rootView = rootView;
    this.flCamera = flCamera;
    this.flPics = flPics;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when a parent is given, then added by hand below only if
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_add_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddPicBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break here carries the missing view's ID to the
    // throw.
    missingId: {
      id = R.id.fl_camera;
      RFrameLayout flCamera = ViewBindings.findChildViewById(rootView, id);
      if (flCamera == null) {
        break missingId;
      }

      id = R.id.fl_pics;
      RFrameLayout flPics = ViewBindings.findChildViewById(rootView, id);
      if (flPics == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not an RLinearLayout.
      return new DialogAddPicBinding((RLinearLayout) rootView, flCamera, flPics);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
