/*
 * Holds the views of the DialogDateSeletcor layout: a LinearLayout root with two TextViews and a
 * WheelTime view. inflate loads the layout and passes the root to bind. bind looks up btn_cancel,
 * btn_confirm and wheelTime in that order and stops at the first one it cannot find.
 */
package com.obvelix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelix.core.R;
import com.obvelix.core.widget.wheelview.view.WheelTime;

public final class DialogDateSeletcorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final WheelTime wheelTime;

  private DialogDateSeletcorBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnConfirm, @NonNull WheelTime wheelTime) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.wheelTime = wheelTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDateSeletcorBinding inflate(@NonNull LayoutInflater inflater) {
    // Loads the layout with no parent and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDateSeletcorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the layout's own root as the return value; the parent is attached to only
    // through addView, when attachToParent is set.
    View root = inflater.inflate(R.layout.dialog_date_seletcor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDateSeletcorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so after a break it names the view that was missing.
    // For example, a layout without wheelTime throws naming R.id.wheelTime after both buttons were
    // found.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.wheelTime;
      // The value is cast to WheelTime on assignment, so the view under this id must be that class
      // or a subclass, or a ClassCastException is thrown.
      WheelTime wheelTime = ViewBindings.findChildViewById(rootView, id);
      if (wheelTime == null) {
        break missingId;
      }

      // All three children were found. The root itself must be a LinearLayout for this cast.
      return new DialogDateSeletcorBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          wheelTime);
    }
    // Turns the integer id of the first missing view into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
