/*
 * Binds the phone login activity layout, a LinearLayout root with ten required views. They are an
 * REditText and a ClearEditText, a CountdownView, a CheckBox, two LinearLayout containers and four
 * TextViews. inflate creates the layout and hands its root to bind, which looks up each id in
 * declaration order. It returns a binding only when all ten are found; otherwise it throws an
 * exception naming the first missing id.
 */
package com.oblavia.airobot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelix.core.widget.view.ClearEditText;
import com.obvelix.core.widget.view.CountdownView;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RLinearLayout;
import com.oblavia.airobot.R;

public final class ActivityLoginPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView, not a Button, so only TextView methods are available on it without a
   * cast.
   */
  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final CountdownView cvGetCode;

  @NonNull
  public final ClearEditText etCode;

  @NonNull
  public final REditText etPhone;

  @NonNull
  public final RLinearLayout llCode;

  @NonNull
  public final LinearLayout protocolView;

  @NonNull
  public final TextView tvLoginQuick;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvUser;

  private ActivityLoginPhoneBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLogin,
      @NonNull CheckBox cbCheck, @NonNull CountdownView cvGetCode, @NonNull ClearEditText etCode,
      @NonNull REditText etPhone, @NonNull RLinearLayout llCode,
      @NonNull LinearLayout protocolView, @NonNull TextView tvLoginQuick,
      @NonNull TextView tvPrivacy, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.cbCheck = cbCheck;
    this.cvGetCode = cvGetCode;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.llCode = llCode;
    this.protocolView = protocolView;
    this.tvLoginQuick = tvLoginQuick;
    this.tvPrivacy = tvPrivacy;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, no layout params are generated for the root and the
    // caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than the parent,
    // which bind then casts.
    View root = inflater.inflate(R.layout.activity_login_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginPhoneBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.btn_login;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cb_check;
      CheckBox cbCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.cv_get_code;
      // findChildViewById returns whatever type the assignment asks for, so a view of a different
      // class under this id fails right here with ClassCastException rather than returning null.
      CountdownView cvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (cvGetCode == null) {
        break missingId;
      }

      // et_code is also used in the invite layout; each binding looks it up only within its own
      // root, and here it is typed as ClearEditText.
      id = R.id.et_code;
      ClearEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      REditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ll_code;
      RLinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.protocol_view;
      LinearLayout protocolView = ViewBindings.findChildViewById(rootView, id);
      if (protocolView == null) {
        break missingId;
      }

      id = R.id.tv_login_quick;
      TextView tvLoginQuick = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginQuick == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // All ten checks passed; the cast needs the root to be a LinearLayout.
      return new ActivityLoginPhoneBinding((LinearLayout) rootView, btnLogin, cbCheck, cvGetCode,
          etCode, etPhone, llCode, protocolView, tvLoginQuick, tvPrivacy, tvUser);
    }
    // For example, if only tv_user is missing, nine lookups pass, id is R.id.tv_user, and the
    // message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
