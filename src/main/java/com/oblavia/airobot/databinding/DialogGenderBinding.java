/*
 * Wraps the dialog_gender layout, a CardView root containing an RTextView, a ConstraintLayout, two
 * RRadioButtons and two TextViews, all required. bind finds them by ID in a fixed order and either
 * returns a fully populated binding or throws a NullPointerException naming the first missing ID.
 * inflate only builds the tree before calling bind, so success depends on bind alone.
 */
package com.oblavia.airobot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RRadioButton;
import com.ruffian.library.widget.RTextView;
import com.oblavia.airobot.R;

public final class DialogGenderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RTextView btnGotIt;

  @NonNull
  public final ConstraintLayout clAge;

  /**
   * The two RRadioButton fields are exposed separately; nothing in this class groups them or links
   * their checked state.
   */
  @NonNull
  public final RRadioButton ivFemale;

  @NonNull
  public final RRadioButton ivMale;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvText2;

  private DialogGenderBinding(@NonNull CardView rootView, @NonNull RTextView btnGotIt,
      @NonNull ConstraintLayout clAge, @NonNull RRadioButton ivFemale,
      @NonNull RRadioButton ivMale, @NonNull TextView textView, @NonNull TextView tvText2) {
    this.rootView = rootView;
    this.btnGotIt = btnGotIt;
    this.clAge = clAge;
    this.ivFemale = ivFemale;
    this.ivMale = ivMale;
    this.textView = textView;
    this.tvText2 = tvText2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; inflate returns the CardView root because attach
    // is false.
    View root = inflater.inflate(R.layout.dialog_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGenderBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a break jumps past the constructor it still
    // names the view that was not found, such as R.id.cl_age when btnGotIt exists but cl_age does
    // not.
    missingId: {
      id = R.id.btnGotIt;
      RTextView btnGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btnGotIt == null) {
        break missingId;
      }

      id = R.id.cl_age;
      ConstraintLayout clAge = ViewBindings.findChildViewById(rootView, id);
      if (clAge == null) {
        break missingId;
      }

      id = R.id.iv_female;
      RRadioButton ivFemale = ViewBindings.findChildViewById(rootView, id);
      if (ivFemale == null) {
        break missingId;
      }

      id = R.id.iv_male;
      RRadioButton ivMale = ViewBindings.findChildViewById(rootView, id);
      if (ivMale == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_text2;
      TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a CardView.
      return new DialogGenderBinding((CardView) rootView, btnGotIt, clAge, ivFemale, ivMale,
          textView, tvText2);
    }
    // getResourceName turns the numeric ID into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
