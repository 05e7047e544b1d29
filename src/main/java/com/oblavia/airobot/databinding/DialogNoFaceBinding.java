/*
 * Binds the no-face dialog, a CardView root with a single required TextView, btn_got_it. inflate
 * creates the tree from dialog_no_face and passes the root to bind. bind either returns a binding
 * whose button field is set, or throws NullPointerException naming the missing id.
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

public final class DialogNoFaceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Uses the same id as DialogNoCountBinding's button, but it is found only inside this binding's
   * own tree.
   */
  @NonNull
  public final TextView btnGotIt;

  private DialogNoFaceBinding(@NonNull CardView rootView, @NonNull TextView btnGotIt) {
    this.rootView = rootView;
    this.btnGotIt = btnGotIt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoFaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_no_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind always gets the inflated root, whether or not it was just added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogNoFaceBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.btn_got_it;
      TextView btnGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btnGotIt == null) {
        break missingId;
      }

      return new DialogNoFaceBinding((CardView) rootView, btnGotIt);
    }
    // Only btn_got_it is looked up, so this message can name only that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
