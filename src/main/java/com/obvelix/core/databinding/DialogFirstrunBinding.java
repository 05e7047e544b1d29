/*
 * Holds the views of the first-run dialog layout: a CardView root with six AppCompatTextViews.
 * inflate loads the layout without letting the inflater attach it, optionally adds it to the
 * parent, and calls bind. bind looks up the six text views in a fixed order and wraps them in a
 * holder with final fields, or throws on the first one it cannot find. The ids mix underscore and
 * camel-case names, so each field maps to exactly the id spelled in bind.
 */
package com.obvelix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelix.core.R;

public final class DialogFirstrunBinding implements ViewBinding {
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

  private DialogFirstrunBinding(@NonNull CardView rootView, @NonNull AppCompatTextView tvMessage,
      @NonNull AppCompatTextView tvMessageCancel, @NonNull AppCompatTextView tvMessageConfirm,
      @NonNull AppCompatTextView tvMessageTitle, @NonNull AppCompatTextView tvPrivacy,
      @NonNull AppCompatTextView tvUser) {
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
  public static DialogFirstrunBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the CardView root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFirstrunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, so the CardView root itself is
    // returned and later cast in bind.
    View root = inflater.inflate(R.layout.dialog_firstrun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFirstrunBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run tv_message, tv_message_cancel, tv_message_confirm, tv_message_title, tvPrivacy,
    // tvUser. If tvPrivacy is missing, id stays R.id.tvPrivacy and tvUser is never looked up.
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

      // This id and the next use camel case, unlike the four before them; the layout must declare
      // them with exactly these names.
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

      // The root is cast to CardView; a layout whose root has another type throws
      // ClassCastException here.
      return new DialogFirstrunBinding((CardView) rootView, tvMessage, tvMessageCancel,
          tvMessageConfirm, tvMessageTitle, tvPrivacy, tvUser);
    }
    // id holds the first lookup that failed. Its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
