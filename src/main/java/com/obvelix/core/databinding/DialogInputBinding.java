/*
 * Holds the views of the input dialog layout: a CardView root with two SmartTextViews, an
 * AppCompatTextView, an AppCompatEditText and a plain View. inflate loads the layout and calls
 * bind, which looks up the five children in a fixed order. bind returns a holder with final
 * fields, or throws naming the first id it could not find.
 */
package com.obvelix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelix.core.R;
import com.obvelix.core.widget.view.SmartTextView;

public final class DialogInputBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SmartTextView tvInputCancel;

  @NonNull
  public final AppCompatTextView tvInputConfirm;

  /**
   * An editable AppCompatEditText despite the tv prefix; input typed by the user is read from
   * here.
   */
  @NonNull
  public final AppCompatEditText tvInputMessage;

  @NonNull
  public final SmartTextView tvInputTitle;

  /**
   * Typed as plain View, so any view class under this id satisfies the lookup.
   */
  @NonNull
  public final View vInputLine;

  private DialogInputBinding(@NonNull CardView rootView, @NonNull SmartTextView tvInputCancel,
      @NonNull AppCompatTextView tvInputConfirm, @NonNull AppCompatEditText tvInputMessage,
      @NonNull SmartTextView tvInputTitle, @NonNull View vInputLine) {
    this.rootView = rootView;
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
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the CardView root detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so bind always receives the CardView root; addView below
    // attaches it only on request.
    View root = inflater.inflate(R.layout.dialog_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a break leaves id naming the missing view. If v_input_line is
    // absent, the four views before it were already found, and the error names R.id.v_input_line.
    missingId: {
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
      // The assignment casts to AppCompatEditText, so a view of another class under this id throws
      // ClassCastException, not the missing-view error.
      AppCompatEditText tvInputMessage = ViewBindings.findChildViewById(rootView, id);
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

      // All five children were found; the root must be a CardView for this cast.
      return new DialogInputBinding((CardView) rootView, tvInputCancel, tvInputConfirm,
          tvInputMessage, tvInputTitle, vInputLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
