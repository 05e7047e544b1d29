/*
 * Holds the single view of the loading dialog layout: a CardView root with one SmartTextView.
 * inflate loads the layout and hands it to bind, which finds that one view or throws.
 */
package com.obvelix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelix.core.R;
import com.obvelix.core.widget.view.SmartTextView;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SmartTextView tvWaitMessage;

  private DialogLoadingBinding(@NonNull CardView rootView,
      @NonNull SmartTextView tvWaitMessage) {
    this.rootView = rootView;
    this.tvWaitMessage = tvWaitMessage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater never attaches, the CardView root is returned and passed to bind.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // With only one lookup, the missing-id check is done inline; the exception names
    // tv_wait_message when it is absent.
    int id = R.id.tv_wait_message;
    SmartTextView tvWaitMessage = ViewBindings.findChildViewById(rootView, id);
    if (tvWaitMessage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Cast to CardView; a different root type in the layout throws ClassCastException.
    return new DialogLoadingBinding((CardView) rootView, tvWaitMessage);
  }
}
