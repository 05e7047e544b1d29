/*
 * Binds the dialog_first_check layout, a CardView root with six required AppCompatTextView
 * children, two of whose IDs, tvPrivacy and tvUser, are camel case unlike the rest. bind resolves
 * them in declaration order and returns a binding only when every one is present. The first absent
 * ID ends the search and is reported in a NullPointerException. Both inflate overloads create the
 * tree and then leave the rest to bind.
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

import com.oblavia.airobot.R;

public final class DialogFirstCheckBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvMessageCancel;

  @NonNull
  public final AppCompatTextView tvMessageConfirm;

  @NonNull
  public final AppCompatTextView tvMessageTitle;

  @NonNull
  public final AppCompatTextView tvPrivacy;

  @NonNull
  public final AppCompatTextView tvUser;

  private DialogFirstCheckBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView tvMessage, @NonNull AppCompatTextView tvMessageCancel,
      @NonNull AppCompatTextView tvMessageConfirm, @NonNull AppCompatTextView tvMessageTitle,
      @NonNull AppCompatTextView tvPrivacy, @NonNull AppCompatTextView tvUser) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
    this.tvMessageCancel = tvMessageCancel;
    this.tvMessageConfirm = tvMessageConfirm;
    this.tvMessageTitle = tvMessageTitle;
    this.tvPrivacy = tvPrivacy;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFirstCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attach false, producing a detached tree whose root has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFirstCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so inflate returns the CardView root itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.dialog_first_check, parent, false);
    // The manual addView requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFirstCheckBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks here with id still holding that view's ID; for example, a
    // layout without tvPrivacy fails naming R.id.tvPrivacy, and tvUser is never searched.
    missingId: {
      id = R.id.tv_message;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_message_cancel;
      AppCompatTextView tvMessageCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageCancel == null) {
        break missingId;
      }

      id = R.id.tv_message_confirm;
      AppCompatTextView tvMessageConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageConfirm == null) {
        break missingId;
      }

      id = R.id.tv_message_title;
      AppCompatTextView tvMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTitle == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      AppCompatTextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvUser;
      AppCompatTextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // Builds the binding from all six views; the cast requires the layout root to be a CardView.
      return new DialogFirstCheckBinding((CardView) rootView, tvMessage, tvMessageCancel,
          tvMessageConfirm, tvMessageTitle, tvPrivacy, tvUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
