/*
 * Gives typed, final references to the six child views of the nickname-input dialog card, so
 * callers need no lookups of their own. An instance comes either from inflate, which builds the
 * view tree and passes its root to bind, or from bind called on a tree the caller already has.
 * bind finds each child by id in a fixed order and constructs the object only after all six are
 * found, so a returned instance never holds a null field.
 */
package com.oblavia.airobot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelix.core.widget.view.ClearEditText;
import com.obvelix.core.widget.view.SmartTextView;
import com.oblavia.airobot.R;

public final class DialogInputNickNameBinding implements ViewBinding {
  /**
   * The view given to bind, cast to CardView; getRoot returns this same object, and it is the view
   * to place in a dialog.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SmartTextView tvErrorHint;

  @NonNull
  public final SmartTextView tvInputCancel;

  @NonNull
  public final AppCompatTextView tvInputConfirm;

  @NonNull
  public final ClearEditText tvInputMessage;

  @NonNull
  public final SmartTextView tvInputTitle;

  @NonNull
  public final View vInputLine;

  private DialogInputNickNameBinding(@NonNull CardView rootView,
      @NonNull SmartTextView tvErrorHint, @NonNull SmartTextView tvInputCancel,
      @NonNull AppCompatTextView tvInputConfirm, @NonNull ClearEditText tvInputMessage,
      @NonNull SmartTextView tvInputTitle, @NonNull View vInputLine) {
    this.rootView = rootView;
    this.tvErrorHint = tvErrorHint;
    this.tvInputCancel = tvInputCancel;
    this.tvInputConfirm = tvInputConfirm;
    this.tvInputMessage = tvInputMessage;
    this.tvInputTitle = tvInputTitle;
    this.vInputLine = vInputLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because LayoutInflater would then return the
    // parent instead of the inflated view, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.dialog_input_nick_name, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputNickNameBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.tv_error_hint;
      SmartTextView tvErrorHint = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorHint == null) {
        break missingId;
      }

      id = R.id.tv_input_cancel;
      SmartTextView tvInputCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvInputCancel == null) {
        break missingId;
      }

      id = R.id.tv_input_confirm;
      AppCompatTextView tvInputConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvInputConfirm == null) {
        break missingId;
      }

      id = R.id.tv_input_message;
      ClearEditText tvInputMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvInputMessage == null) {
        break missingId;
      }

      id = R.id.tv_input_title;
      SmartTextView tvInputTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInputTitle == null) {
        break missingId;
      }

      id = R.id.v_input_line;
      View vInputLine = ViewBindings.findChildViewById(rootView, id);
      if (vInputLine == null) {
        break missingId;
      }

      // The layout root must be a CardView or this cast throws ClassCastException, which can
      // happen only after all six children were found.
      return new DialogInputNickNameBinding((CardView) rootView, tvErrorHint, tvInputCancel,
          tvInputConfirm, tvInputMessage, tvInputTitle, vInputLine);
    }
    // getResourceName gives the full package:type/entry name of the first id not found. If
    // tv_error_hint exists but tv_input_cancel does not, the message names tv_input_cancel and no
    // later id is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
