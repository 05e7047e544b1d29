/*
 * Binds the invite activity layout, a LinearLayout root holding twelve required views: an edit
 * text, frame containers, a nested LinearLayout, an RView, a RecyclerView of records, a TitleView
 * and several text views. inflate creates the layout and passes its root to bind, which checks
 * each id in declaration order. All twelve must exist; the first absent one stops the lookups and
 * raises an exception naming it. The found views are kept as final public fields, so a binding
 * describes only the tree it was built from.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RFrameLayout;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;
import com.oblavia.airobot.R;
import com.oblavia.airobot.widget.TitleView;

public final class ActivityInviteBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, typed as the layout's LinearLayout root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final RFrameLayout flInput;

  @NonNull
  public final FrameLayout flInviteCode;

  /**
   * A LinearLayout found below the root, so it is a different object from rootView even though
   * both have the same type.
   */
  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final RView rView;

  @NonNull
  public final RecyclerView rlvRecords;

  @NonNull
  public final RTextView text1;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvInviteCopy;

  @NonNull
  public final RTextView tvSubmit;

  @NonNull
  public final View view;

  private ActivityInviteBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etCode, @NonNull RFrameLayout flInput,
      @NonNull FrameLayout flInviteCode, @NonNull LinearLayout llInput, @NonNull RView rView,
      @NonNull RecyclerView rlvRecords, @NonNull RTextView text1, @NonNull TitleView titleView,
      @NonNull TextView tvInviteCode, @NonNull TextView tvInviteCopy, @NonNull RTextView tvSubmit,
      @NonNull View view) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.flInput = flInput;
    this.flInviteCode = flInviteCode;
    this.llInput = llInput;
    this.rView = rView;
    this.rlvRecords = rlvRecords;
    this.text1 = text1;
    this.titleView = titleView;
    this.tvInviteCode = tvInviteCode;
    this.tvInviteCopy = tvInviteCopy;
    this.tvSubmit = tvSubmit;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attach off keeps the returned View the layout root; the optional add below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // The lookups run in the same order as the constructor parameters, so the missing id that
      // gets reported is the earliest one in this order.
      id = R.id.et_code;
      AppCompatEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.fl_input;
      RFrameLayout flInput = ViewBindings.findChildViewById(rootView, id);
      if (flInput == null) {
        break missingId;
      }

      id = R.id.fl_invite_code;
      FrameLayout flInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (flInviteCode == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout llInput = ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.rView;
      RView rView = ViewBindings.findChildViewById(rootView, id);
      if (rView == null) {
        break missingId;
      }

      id = R.id.rlv_records;
      RecyclerView rlvRecords = ViewBindings.findChildViewById(rootView, id);
      if (rlvRecords == null) {
        break missingId;
      }

      id = R.id.text1;
      RTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_invite_code;
      TextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.tv_invite_copy;
      TextView tvInviteCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCopy == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      RTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null; the cast expects the root to be a
      // LinearLayout.
      return new ActivityInviteBinding((LinearLayout) rootView, etCode, flInput, flInviteCode,
          llInput, rView, rlvRecords, text1, titleView, tvInviteCode, tvInviteCopy, tvSubmit, view);
    }
    // For example, with et_code and fl_input present but fl_invite_code absent, id is
    // R.id.fl_invite_code here, and getResourceName turns it into the full resource name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
