/*
 * Wraps one inflated fragment_portray_step2 layout and keeps a typed, final reference to each of
 * its twenty-one required child views plus the LinearLayout root, including a GridImageView2 and a
 * CardView. inflate builds the view tree detached, optionally adds it to the parent, and then
 * hands the root to bind; bind can also be called directly on a tree inflated elsewhere. bind
 * checks every id in alphabetical field order and constructs the object only once all are present;
 * otherwise it throws, naming the first one it could not find. The fields are set once by the
 * private constructor.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblavia.airobot.R;
import com.oblavia.airobot.widget.GridImageView2;
import com.oblavia.airobot.widget.TitleView;

public final class FragmentPortrayStep2Binding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnGenerate;

  @NonNull
  public final CardView cvFailedPic;

  /**
   * Declared with the app's own GridImageView2 type, so the grid_imgs element in the layout must
   * be that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final GridImageView2 gridImgs;

  @NonNull
  public final LinearLayout llFailedTitle;

  /**
   * llImgEg and its three numbered variants are four separate required views, and a layout missing
   * any one of them makes bind throw.
   */
  @NonNull
  public final LinearLayout llImgEg;

  @NonNull
  public final LinearLayout llImgEg1;

  @NonNull
  public final LinearLayout llImgEg2;

  @NonNull
  public final LinearLayout llImgEg3;

  @NonNull
  public final LinearLayout llResultImgTitle;

  @NonNull
  public final LinearLayout llStandardBottom;

  @NonNull
  public final LinearLayout llStep1;

  @NonNull
  public final RecyclerView rlvFailedImgs;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvFailedMessage;

  @NonNull
  public final TextView tvPhotoQuality;

  @NonNull
  public final TextView tvResultHint;

  @NonNull
  public final TextView tvResultText;

  /**
   * Holds an ImageView, so only image APIs apply to it.
   */
  @NonNull
  public final ImageView tvStep1;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvUploading;

  /**
   * The parameter order must match the argument order in bind exactly. Many parameters share the
   * LinearLayout or TextView type, so swapping two would still compile but bind the wrong views.
   */
  private FragmentPortrayStep2Binding(@NonNull LinearLayout rootView, @NonNull TextView btnGenerate,
      @NonNull CardView cvFailedPic, @NonNull GridImageView2 gridImgs,
      @NonNull LinearLayout llFailedTitle, @NonNull LinearLayout llImgEg,
      @NonNull LinearLayout llImgEg1, @NonNull LinearLayout llImgEg2, @NonNull LinearLayout llImgEg3,
      @NonNull LinearLayout llResultImgTitle, @NonNull LinearLayout llStandardBottom,
      @NonNull LinearLayout llStep1, @NonNull RecyclerView rlvFailedImgs,
      @NonNull TitleView titleView, @NonNull TextView tvFailedMessage,
      @NonNull TextView tvPhotoQuality, @NonNull TextView tvResultHint,
      @NonNull TextView tvResultText, @NonNull ImageView tvStep1, @NonNull TextView tvText,
      @NonNull TextView tvText1, @NonNull TextView tvUploading) {
    this.rootView = rootView;
    this.btnGenerate = btnGenerate;
    this.cvFailedPic = cvFailedPic;
    this.gridImgs = gridImgs;
    this.llFailedTitle = llFailedTitle;
    this.llImgEg = llImgEg;
    this.llImgEg1 = llImgEg1;
    this.llImgEg2 = llImgEg2;
    this.llImgEg3 = llImgEg3;
    this.llResultImgTitle = llResultImgTitle;
    this.llStandardBottom = llStandardBottom;
    this.llStep1 = llStep1;
    this.rlvFailedImgs = rlvFailedImgs;
    this.titleView = titleView;
    this.tvFailedMessage = tvFailedMessage;
    this.tvPhotoQuality = tvPhotoQuality;
    this.tvResultHint = tvResultHint;
    this.tvResultText = tvResultText;
    this.tvStep1 = tvStep1;
    this.tvText = tvText;
    this.tvText1 = tvText1;
    this.tvUploading = tvUploading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Implements ViewBinding.getRoot with the narrower LinearLayout return type, so callers need
    // no cast.
    return rootView;
  }

  @NonNull
  public static FragmentPortrayStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root stays detached and gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPortrayStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false. With true, the inflater would return the parent instead of the layout
    // root, and bind would then search from the wrong view and cast it to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_portray_step2, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPortrayStep2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in alphabetical field order, so when several views are absent the error names
      // the one that comes first in that order, which is btn_generate if it is among them.
      id = R.id.btn_generate;
      TextView btnGenerate = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerate == null) {
        break missingId;
      }

      id = R.id.cv_failed_pic;
      CardView cvFailedPic = ViewBindings.findChildViewById(rootView, id);
      if (cvFailedPic == null) {
        break missingId;
      }

      id = R.id.grid_imgs;
      GridImageView2 gridImgs = ViewBindings.findChildViewById(rootView, id);
      if (gridImgs == null) {
        break missingId;
      }

      id = R.id.ll_failed_title;
      LinearLayout llFailedTitle = ViewBindings.findChildViewById(rootView, id);
      if (llFailedTitle == null) {
        break missingId;
      }

      id = R.id.ll_img_eg;
      LinearLayout llImgEg = ViewBindings.findChildViewById(rootView, id);
      if (llImgEg == null) {
        break missingId;
      }

      id = R.id.ll_img_eg1;
      LinearLayout llImgEg1 = ViewBindings.findChildViewById(rootView, id);
      if (llImgEg1 == null) {
        break missingId;
      }

      id = R.id.ll_img_eg2;
      LinearLayout llImgEg2 = ViewBindings.findChildViewById(rootView, id);
      if (llImgEg2 == null) {
        break missingId;
      }

      id = R.id.ll_img_eg3;
      LinearLayout llImgEg3 = ViewBindings.findChildViewById(rootView, id);
      if (llImgEg3 == null) {
        break missingId;
      }

      id = R.id.ll_result_img_title;
      LinearLayout llResultImgTitle = ViewBindings.findChildViewById(rootView, id);
      if (llResultImgTitle == null) {
        break missingId;
      }

      id = R.id.ll_standard_bottom;
      LinearLayout llStandardBottom = ViewBindings.findChildViewById(rootView, id);
      if (llStandardBottom == null) {
        break missingId;
      }

      id = R.id.ll_step1;
      LinearLayout llStep1 = ViewBindings.findChildViewById(rootView, id);
      if (llStep1 == null) {
        break missingId;
      }

      id = R.id.rlv_failed_imgs;
      RecyclerView rlvFailedImgs = ViewBindings.findChildViewById(rootView, id);
      if (rlvFailedImgs == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_failed_message;
      TextView tvFailedMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvFailedMessage == null) {
        break missingId;
      }

      id = R.id.tv_photo_quality;
      TextView tvPhotoQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoQuality == null) {
        break missingId;
      }

      id = R.id.tv_result_hint;
      TextView tvResultHint = ViewBindings.findChildViewById(rootView, id);
      if (tvResultHint == null) {
        break missingId;
      }

      id = R.id.tv_result_text;
      TextView tvResultText = ViewBindings.findChildViewById(rootView, id);
      if (tvResultText == null) {
        break missingId;
      }

      id = R.id.tv_step1;
      ImageView tvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_text1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_uploading;
      TextView tvUploading = ViewBindings.findChildViewById(rootView, id);
      if (tvUploading == null) {
        break missingId;
      }

      // Runs only when all twenty-one lookups have succeeded; the cast also requires the root view
      // itself to be a LinearLayout.
      return new FragmentPortrayStep2Binding((LinearLayout) rootView, btnGenerate, cvFailedPic,
          gridImgs, llFailedTitle, llImgEg, llImgEg1, llImgEg2, llImgEg3, llResultImgTitle,
          llStandardBottom, llStep1, rlvFailedImgs, titleView, tvFailedMessage, tvPhotoQuality,
          tvResultHint, tvResultText, tvStep1, tvText, tvText1, tvUploading);
    }
    // id still holds the value assigned just before the failed lookup. For example, if ll_img_eg2
    // is absent but every view before it exists, the six earlier lookups succeed, id is
    // R.id.ll_img_eg2, and the message ends with that resource's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
