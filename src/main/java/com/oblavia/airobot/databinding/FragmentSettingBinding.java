/*
 * Gives typed access to the views of the fragment_setting layout: the logout TextView, four
 * FrameLayout rows and the TitleView. inflate creates the tree without attaching it, adds it to
 * parent only on request and hands the root to bind. bind finds all six children by id before it
 * calls the private constructor.
 */
package com.oblavia.airobot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblavia.airobot.R;
import com.oblavia.airobot.widget.TitleView;

/**
 * Holds the views of R.layout.fragment_setting. Because the constructor is only reached from bind,
 * every field is non-null.
 */
public final class FragmentSettingBinding implements ViewBinding {
  /**
   * Not looked up by id: it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLogout;

  @NonNull
  public final FrameLayout flAbout;

  @NonNull
  public final FrameLayout flAccount;

  @NonNull
  public final FrameLayout flPrivacyAgreement;

  @NonNull
  public final FrameLayout flUserAgreement;

  @NonNull
  public final TitleView titleView;

  /**
   * Reached only after bind has found every view, so no argument checks are needed.
   */
  private FragmentSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLogout,
      @NonNull FrameLayout flAbout, @NonNull FrameLayout flAccount,
      @NonNull FrameLayout flPrivacyAgreement, @NonNull FrameLayout flUserAgreement,
      @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.flAbout = flAbout;
    this.flAccount = flAccount;
    this.flPrivacyAgreement = flPrivacyAgreement;
    this.flUserAgreement = flUserAgreement;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root's layout_ attributes give no layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root rather than parent, so bind
    // searches the right tree.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its resource name.
    int id;
    // id always holds the id of the lookup in progress, so a break leaves it naming the missing
    // view for the message below.
    missingId: {
      // The order of lookups decides which id is reported when several views are missing:
      // btn_logout is checked first and title_view last.
      id = R.id.btn_logout;
      TextView btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.fl_about;
      FrameLayout flAbout = ViewBindings.findChildViewById(rootView, id);
      if (flAbout == null) {
        break missingId;
      }

      id = R.id.fl_account;
      FrameLayout flAccount = ViewBindings.findChildViewById(rootView, id);
      if (flAccount == null) {
        break missingId;
      }

      id = R.id.fl_privacy_agreement;
      FrameLayout flPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (flPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.fl_user_agreement;
      FrameLayout flUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (flUserAgreement == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or the cast fails.
      return new FragmentSettingBinding((LinearLayout) rootView, btnLogout, flAbout, flAccount,
          flPrivacyAgreement, flUserAgreement, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a holder with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
