/*
 * Binds the layout_common_title layout: a ConstraintLayout root, an AppCompatImageView
 * title_iv_back, a SmartTextView title_tv_right_text and a TextView title_tv_title. The root is
 * exposed twice, through getRoot() and through the mToolbar field, which bind fills by casting the
 * root instead of searching for it. The three children are resolved in order through the shared
 * labeled block, and a missing one ends in an exception naming it.
 */
package com.oblavia.airobot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelix.core.widget.view.SmartTextView;
import com.oblavia.airobot.R;

public final class LayoutCommonTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, so changes through either reference affect the same view.
   */
  @NonNull
  public final ConstraintLayout mToolbar;

  @NonNull
  public final AppCompatImageView titleIvBack;

  @NonNull
  public final SmartTextView titleTvRightText;

  @NonNull
  public final TextView titleTvTitle;

  private LayoutCommonTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mToolbar, @NonNull AppCompatImageView titleIvBack,
      @NonNull SmartTextView titleTvRightText, @NonNull TextView titleTvTitle) {
    this.rootView = rootView;
    this.mToolbar = mToolbar;
    this.titleIvBack = titleIvBack;
    this.titleTvRightText = titleTvRightText;
    this.titleTvTitle = titleTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the returned view is the layout's own root, which bind then
    // casts.
    View root = inflater.inflate(R.layout.layout_common_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Taken from the root by cast rather than by a child lookup, so this step cannot break out.
      // It throws ClassCastException first if the root is not a ConstraintLayout.
      ConstraintLayout mToolbar = (ConstraintLayout) rootView;

      // id is first set here, so a failure reports title_iv_back, title_tv_right_text or
      // title_tv_title, never the root.
      id = R.id.title_iv_back;
      AppCompatImageView titleIvBack = ViewBindings.findChildViewById(rootView, id);
      if (titleIvBack == null) {
        break missingId;
      }

      id = R.id.title_tv_right_text;
      SmartTextView titleTvRightText = ViewBindings.findChildViewById(rootView, id);
      if (titleTvRightText == null) {
        break missingId;
      }

      id = R.id.title_tv_title;
      TextView titleTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleTvTitle == null) {
        break missingId;
      }

      return new LayoutCommonTitleBinding((ConstraintLayout) rootView, mToolbar, titleIvBack,
          titleTvRightText, titleTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
