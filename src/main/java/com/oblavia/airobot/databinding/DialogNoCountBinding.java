/*
 * Binds the no-count dialog, a CardView root whose only required child is the btn_got_it TextView.
 * inflate inflates dialog_no_count and passes the root to bind. bind finds the button, casts the
 * root and returns the binding, or throws with the missing id's resource name.
 */
package com.oblavia.airobot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblavia.airobot.R;

public final class DialogNoCountBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * DialogNoFaceBinding also binds the btn_got_it id; each binding searches only under its own
   * root, so the two do not clash.
   */
  @NonNull
  public final TextView btnGotIt;

  private DialogNoCountBinding(@NonNull CardView rootView, @NonNull TextView btnGotIt) {
    this.rootView = rootView;
    this.btnGotIt = btnGotIt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the inflater create layout params for the root that match the
    // parent's type, even though the root is not attached at this step.
    View root = inflater.inflate(R.layout.dialog_no_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoCountBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.btn_got_it;
      TextView btnGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btnGotIt == null) {
        break missingId;
      }

      // Reached only once the button is found; a root that is not a CardView throws
      // ClassCastException.
      return new DialogNoCountBinding((CardView) rootView, btnGotIt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
