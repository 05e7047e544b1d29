/*
 * Binds the copy popup layout, exposing its LinearLayout root and the copy and delete text views.
 * Inflation and binding share one path: inflate builds the tree, bind looks up both children by
 * id, and the constructor stores them in final fields.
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

import com.oblavia.airobot.R;

public final class PopupCopyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDelete;

  private PopupCopyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCopy,
      @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.tvCopy = tvCopy;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_copy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCopyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so when a break leaves the block the message names
    // exactly the view that was missing. tv_copy is checked before tv_delete, so if both are
    // absent only tv_copy is reported.
    missingId: {
      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      return new PopupCopyBinding((LinearLayout) rootView, tvCopy, tvDelete);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
