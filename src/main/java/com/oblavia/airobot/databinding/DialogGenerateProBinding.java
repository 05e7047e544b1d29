/*
 * Binds the dialog_generate_pro layout, a CardView root with a single required ImageView, ivPro.
 * bind looks that one ID up and throws a NullPointerException naming it if it is absent; both
 * inflate overloads only create the tree and pass its root to bind.
 */
package com.oblavia.airobot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblavia.airobot.R;

public final class DialogGenerateProBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivPro;

  private DialogGenerateProBinding(@NonNull CardView rootView, @NonNull ImageView ivPro) {
    this.rootView = rootView;
    this.ivPro = ivPro;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGenerateProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGenerateProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the CardView root is returned; with attachToParent true the parent
    // must be non-null.
    View root = inflater.inflate(R.layout.dialog_generate_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGenerateProBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_pro;
      ImageView ivPro = ViewBindings.findChildViewById(rootView, id);
      if (ivPro == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView.
      return new DialogGenerateProBinding((CardView) rootView, ivPro);
    }
    // Reachable only when iv_pro was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
