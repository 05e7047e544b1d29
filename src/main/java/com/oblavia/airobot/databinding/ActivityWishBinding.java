/*
 * Binds the activity_wish layout, whose root is a LinearLayout, to four typed child views, one of
 * them an EditText. inflate builds the tree and passes it to bind, which looks up btn_submit,
 * et_wish_text, fl and title_view in that order. The binding is built only when all four exist.
 */
package com.oblavia.airobot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RFrameLayout;
import com.ruffian.library.widget.RTextView;
import com.oblavia.airobot.R;
import com.oblavia.airobot.widget.TitleView;

public final class ActivityWishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RTextView btnSubmit;

  @NonNull
  public final EditText etWishText;

  @NonNull
  public final RFrameLayout fl;

  @NonNull
  public final TitleView titleView;

  private ActivityWishBinding(@NonNull LinearLayout rootView, @NonNull RTextView btnSubmit,
      @NonNull EditText etWishText, @NonNull RFrameLayout fl, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etWishText = etWishText;
    this.fl = fl;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the returned view is this layout's root, not the parent; the parent
    // only contributes layout params.
    View root = inflater.inflate(R.layout.activity_wish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWishBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null breaks out with id still set to the missing view, so
    // later views are never searched.
    missingId: {
      id = R.id.btn_submit;
      RTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_wish_text;
      EditText etWishText = ViewBindings.findChildViewById(rootView, id);
      if (etWishText == null) {
        break missingId;
      }

      id = R.id.fl;
      RFrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityWishBinding((LinearLayout) rootView, btnSubmit, etWishText, fl, titleView);
    }
    // Resolves the failed ID to its resource name, so the NullPointerException message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
