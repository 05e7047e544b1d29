/*
 * Binds the views of the fragment_portray_step1 layout, rooted at a LinearLayout, into twenty
 * typed fields, including the app's own ScanView and TitleView widgets. Inflation always goes
 * through bind, which looks up each child by id in declaration order and returns a binding only
 * when all twenty are present. A missing child ends the lookup at once and raises a
 * NullPointerException naming its resource, so code holding a binding can use every field without
 * null checks.
 */
package com.oblavia.airobot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import com.oblavia.airobot.R;
import com.oblavia.airobot.widget.ScanView;
import com.oblavia.airobot.widget.TitleView;

public final class FragmentPortrayStep1Binding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as a LinearLayout, the type bind casts the passed view
   * to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddPic;

  @NonNull
  public final RImageView ivPic;

  @NonNull
  public final ImageView ivProcessingStatus;

  @NonNull
  public final LinearLayout llEg;

  @NonNull
  public final LinearLayout llRecognizeNormal;

  @NonNull
  public final ScanView scanview;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final RTextView tvMake;

  @NonNull
  public final RTextView tvMakeCamera;

  @NonNull
  public final TextView tvProcessingStatus;

  @NonNull
  public final TextView tvProcessingStatusHint;

  @NonNull
  public final RTextView tvReUpload;

  @NonNull
  public final RTextView tvRecognizeChange;

  @NonNull
  public final TextView tvRecognizeComfirm;

  /**
   * Declared as ImageView, not a text view; bind looks it up as ImageView under tv_step1.
   */
  @NonNull
  public final ImageView tvStep1;

  @NonNull
  public final RTextView tvStep2;

  @NonNull
  public final TextView tvSupplement;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvTips;

  /**
   * Only bind calls this, after checking each of the twenty children for null, so the constructor
   * stores the references without checks of its own.
   */
  private FragmentPortrayStep1Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAddPic, @NonNull RImageView ivPic,
      @NonNull ImageView ivProcessingStatus, @NonNull LinearLayout llEg,
      @NonNull LinearLayout llRecognizeNormal, @NonNull ScanView scanview,
      @NonNull TitleView titleView, @NonNull RTextView tvMake, @NonNull RTextView tvMakeCamera,
      @NonNull TextView tvProcessingStatus, @NonNull TextView tvProcessingStatusHint,
      @NonNull RTextView tvReUpload, @NonNull RTextView tvRecognizeChange,
      @NonNull TextView tvRecognizeComfirm, @NonNull ImageView tvStep1,
      @NonNull RTextView tvStep2, @NonNull TextView tvSupplement, @NonNull TextView tvText,
      @NonNull TextView tvText1, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivAddPic = ivAddPic;
    this.ivPic = ivPic;
    this.ivProcessingStatus = ivProcessingStatus;
    this.llEg = llEg;
    this.llRecognizeNormal = llRecognizeNormal;
    this.scanview = scanview;
    this.titleView = titleView;
    this.tvMake = tvMake;
    this.tvMakeCamera = tvMakeCamera;
    this.tvProcessingStatus = tvProcessingStatus;
    this.tvProcessingStatusHint = tvProcessingStatusHint;
    this.tvReUpload = tvReUpload;
    this.tvRecognizeChange = tvRecognizeChange;
    this.tvRecognizeComfirm = tvRecognizeComfirm;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvSupplement = tvSupplement;
    this.tvText = tvText;
    this.tvText1 = tvText1;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPortrayStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller adds getRoot to a container itself
    // if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPortrayStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout root rather than the parent, which
    // bind requires. Attaching is done by addView instead, and a true attachToParent with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.fragment_portray_step1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere, provided it is a LinearLayout holding every id
   * looked up below.
   */
  @NonNull
  public static FragmentPortrayStep1Binding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_add_pic;
      ImageView ivAddPic = ViewBindings.findChildViewById(rootView, id);
      if (ivAddPic == null) {
        break missingId;
      }

      // ivPic is an RImageView while ivAddPic above is a plain ImageView. Each must match its
      // declared class, or the generic lookup throws ClassCastException.
      id = R.id.iv_pic;
      RImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_processing_status;
      ImageView ivProcessingStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivProcessingStatus == null) {
        break missingId;
      }

      id = R.id.ll_eg;
      LinearLayout llEg = ViewBindings.findChildViewById(rootView, id);
      if (llEg == null) {
        break missingId;
      }

      id = R.id.ll_recognize_normal;
      LinearLayout llRecognizeNormal = ViewBindings.findChildViewById(rootView, id);
      if (llRecognizeNormal == null) {
        break missingId;
      }

      id = R.id.scanview;
      // ScanView and TitleView are widgets of this app. The generic lookup casts to them, so a
      // different class under these ids throws ClassCastException.
      ScanView scanview = ViewBindings.findChildViewById(rootView, id);
      if (scanview == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_make;
      RTextView tvMake = ViewBindings.findChildViewById(rootView, id);
      if (tvMake == null) {
        break missingId;
      }

      id = R.id.tv_make_camera;
      RTextView tvMakeCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeCamera == null) {
        break missingId;
      }

      id = R.id.tv_processing_status;
      TextView tvProcessingStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessingStatus == null) {
        break missingId;
      }

      id = R.id.tv_processing_status_hint;
      TextView tvProcessingStatusHint = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessingStatusHint == null) {
        break missingId;
      }

      id = R.id.tv_re_upload;
      RTextView tvReUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvReUpload == null) {
        break missingId;
      }

      id = R.id.tv_recognize_change;
      RTextView tvRecognizeChange = ViewBindings.findChildViewById(rootView, id);
      if (tvRecognizeChange == null) {
        break missingId;
      }

      id = R.id.tv_recognize_comfirm;
      TextView tvRecognizeComfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvRecognizeComfirm == null) {
        break missingId;
      }

      id = R.id.tv_step1;
      ImageView tvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tv_step2;
      RTextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tv_supplement;
      TextView tvSupplement = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplement == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // tv_text and tv_text1 are separate ids, each checked on its own.
      id = R.id.tv_text1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after every child lookup has passed.
      return new FragmentPortrayStep1Binding((LinearLayout) rootView, ivAddPic, ivPic,
          ivProcessingStatus, llEg, llRecognizeNormal, scanview, titleView, tvMake, tvMakeCamera,
          tvProcessingStatus, tvProcessingStatusHint, tvReUpload, tvRecognizeChange,
          tvRecognizeComfirm, tvStep1, tvStep2, tvSupplement, tvText, tvText1, tvTips);
    }
    // Example: a layout with all views up to tv_step2 but no tv_supplement leaves id at
    // R.id.tv_supplement, and the message gives the full resource name of that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
