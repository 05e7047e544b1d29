/*
 * Wraps the item_portray_template layout: a ConstraintLayout root with two RTextViews
 * (btn_generate, tv_no), a CardView cv_img, an ImageView iv_img and two TextViews (tv_name,
 * tv_sub). inflate creates the views and passes the root to bind. bind finds the six children in
 * the order the fields are declared and only then calls the private constructor, so callers either
 * get all six set or get a NullPointerException.
 */
package com.oblavia.airobot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.oblavia.airobot.R;

public final class ItemPortrayTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RTextView btnGenerate;

  @NonNull
  public final CardView cvImg;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RTextView tvNo;

  @NonNull
  public final TextView tvSub;

  private ItemPortrayTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull RTextView btnGenerate, @NonNull CardView cvImg, @NonNull ImageView ivImg,
      @NonNull TextView tvName, @NonNull RTextView tvNo, @NonNull TextView tvSub) {
    this.rootView = rootView;
    this.btnGenerate = btnGenerate;
    this.cvImg = cvImg;
    this.ivImg = ivImg;
    this.tvName = tvName;
    this.tvNo = tvNo;
    this.tvSub = tvSub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPortrayTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPortrayTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_portray_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the new root whether or not it was attached, so attaching changes the view
    // hierarchy but not the lookups.
    return bind(root);
  }

  @NonNull
  public static ItemPortrayTemplateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If the tree lacks cv_img, id holds R.id.cv_img at the break. The message then becomes
    // "Missing required view with ID: " followed by the name getResourceName returns for that id,
    // in package:type/entry form.
    missingId: {
      id = R.id.btn_generate;
      RTextView btnGenerate = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerate == null) {
        break missingId;
      }

      id = R.id.cv_img;
      CardView cvImg = ViewBindings.findChildViewById(rootView, id);
      if (cvImg == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no;
      RTextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_sub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null views.
      return new ItemPortrayTemplateBinding((ConstraintLayout) rootView, btnGenerate, cvImg, ivImg,
          tvName, tvNo, tvSub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
