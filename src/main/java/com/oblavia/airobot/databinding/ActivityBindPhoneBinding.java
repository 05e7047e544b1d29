/*
 * Gives typed access to the views of the activity_bind_phone layout, whose root is a LinearLayout.
 * The inflate methods inflate that layout and pass the tree to bind; bind also accepts a tree
 * inflated elsewhere. bind looks up thirteen children by ID in constructor order and throws on the
 * first that is absent, so each returned binding holds non-null, final references to all of them.
 */
package com.oblavia.airobot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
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

public final class ActivityBindPhoneBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the root to that class; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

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
  public final ImageView ivClose;

  @NonNull
  public final RLinearLayout llCode;

  @NonNull
  public final LinearLayout protocolView;

  @NonNull
  public final TextView tvLoginQuick;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleHint;

  @NonNull
  public final TextView tvUser;

  /**
   * Private, so an instance exists only after bind has found all thirteen views.
   */
  private ActivityBindPhoneBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLogin,
      @NonNull CheckBox cbCheck, @NonNull CountdownView cvGetCode, @NonNull ClearEditText etCode,
      @NonNull REditText etPhone, @NonNull ImageView ivClose, @NonNull RLinearLayout llCode,
      @NonNull LinearLayout protocolView, @NonNull TextView tvLoginQuick,
      @NonNull TextView tvPrivacy, @NonNull TextView tvTitle, @NonNull TextView tvTitleHint,
      @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.cbCheck = cbCheck;
    this.cvGetCode = cvGetCode;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivClose = ivClose;
    this.llCode = llCode;
    this.protocolView = protocolView;
    this.tvLoginQuick = tvLoginQuick;
    this.tvPrivacy = tvPrivacy;
    this.tvTitle = tvTitle;
    this.tvTitleHint = tvTitleHint;
    this.tvUser = tvUser;
  }

  /**
   * Returns the root as a LinearLayout, matching the cast done in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root's layout attributes are not resolved against any
   * container.
   */
  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; parent only supplies layout parameters, and the addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attached or not, the tree goes through the same lookups, so a missing ID throws in both
    // cases.
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup leaves id at the missing ID and breaks to the error path; completing all
    // thirteen reaches the constructor call.
    missingId: {
      // Each local's declared type decides the cast applied to the lookup result; btnLogin is
      // declared TextView, so a Button under this ID also fits because Button extends TextView.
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

      // A view under cv_get_code that is not a CountdownView fails with ClassCastException rather
      // than being treated as missing.
      id = R.id.cv_get_code;
      CountdownView cvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (cvGetCode == null) {
        break missingId;
      }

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

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_hint;
      TextView tvTitleHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHint == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a LinearLayout.
      return new ActivityBindPhoneBinding((LinearLayout) rootView, btnLogin, cbCheck, cvGetCode,
          etCode, etPhone, ivClose, llCode, protocolView, tvLoginQuick, tvPrivacy, tvTitle,
          tvTitleHint, tvUser);
    }
    // For example, if the first six lookups succeed and ll_code is absent, id equals R.id.ll_code
    // and the message ends in id/ll_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
