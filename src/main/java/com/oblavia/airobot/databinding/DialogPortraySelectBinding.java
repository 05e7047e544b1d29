/*
 * Binds the portrait-select dialog, an RLinearLayout root with cancel and confirm RTextViews, an
 * RImageView iv_origin and a LinearLayout ll_standard_bottom. inflate builds the tree from
 * dialog_portray_select and passes the root to bind. bind finds the four children in a fixed order
 * and constructs the binding only after every one is present; otherwise it throws with the name of
 * the first missing id.
 */
package com.oblavia.airobot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.oblavia.airobot.R;

public final class DialogPortraySelectBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final RTextView btnCancel;

  @NonNull
  public final RTextView btnConfirm;

  @NonNull
  public final RImageView ivOrigin;

  /**
   * Typed as a plain LinearLayout, unlike the RLinearLayout root.
   */
  @NonNull
  public final LinearLayout llStandardBottom;

  private DialogPortraySelectBinding(@NonNull RLinearLayout rootView,
      @NonNull RTextView btnCancel, @NonNull RTextView btnConfirm, @NonNull RImageView ivOrigin,
      @NonNull LinearLayout llStandardBottom) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.ivOrigin = ivOrigin;
    this.llStandardBottom = llStandardBottom;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPortraySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller decides where the root is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPortraySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because a true value would make the inflater return parent rather
    // than the layout root that bind casts.
    View root = inflater.inflate(R.layout.dialog_portray_select, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPortraySelectBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      // Order: btn_cancel, btn_confirm, iv_origin, ll_standard_bottom. If btn_confirm is absent,
      // only btn_confirm is reported, even when later views are also missing.
      id = R.id.btn_cancel;
      RTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      RTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_origin;
      RImageView ivOrigin = ViewBindings.findChildViewById(rootView, id);
      if (ivOrigin == null) {
        break missingId;
      }

      id = R.id.ll_standard_bottom;
      LinearLayout llStandardBottom = ViewBindings.findChildViewById(rootView, id);
      if (llStandardBottom == null) {
        break missingId;
      }

      // The root must be an RLinearLayout; any other type throws ClassCastException here.
      return new DialogPortraySelectBinding((RLinearLayout) rootView, btnCancel, btnConfirm,
          ivOrigin, llStandardBottom);
    }
    // Turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
