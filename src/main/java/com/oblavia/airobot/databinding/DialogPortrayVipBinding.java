/*
 * Binds the portrait-VIP dialog, a LinearLayout root with a close ImageView and a VIP RTextView,
 * both required. inflate builds the tree from dialog_portray_vip and passes the root to bind. bind
 * finds iv_close and then tv_vip, and returns a binding only when both exist; otherwise it throws,
 * naming the first id not found.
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

import com.ruffian.library.widget.RTextView;
import com.oblavia.airobot.R;

public final class DialogPortrayVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * An RTextView, unlike the plain ImageView used for the close control.
   */
  @NonNull
  public final RTextView tvVip;

  private DialogPortrayVipBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RTextView tvVip) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPortrayVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPortrayVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, is returned and bound.
    View root = inflater.inflate(R.layout.dialog_portray_vip, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPortrayVipBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      // iv_close is checked first; if both views are missing, only iv_close is reported.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      RTextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new DialogPortrayVipBinding((LinearLayout) rootView, ivClose, tvVip);
    }
    // The message carries the full package:type/entry name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
