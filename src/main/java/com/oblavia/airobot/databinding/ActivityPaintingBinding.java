/*
 * Collects the twenty-nine child views of the activity_painting layout, along with its
 * ConstraintLayout root, into one holder with final fields. Either inflate overload builds the
 * tree and hands its root to bind, and bind can also wrap a root created elsewhere. bind searches
 * the root's descendants once per id in a fixed order and throws on the first id it cannot find.
 * The constructor therefore only receives non-null views, and callers can use every field without
 * checks. Nothing here sets text, listeners or adapters; the holder only gives typed access to
 * what the layout defines.
 */
package com.oblavia.airobot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelix.core.widget.view.StatusBarHeightView;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRadioButton;
import com.ruffian.library.widget.RTextView;
import com.oblavia.airobot.R;
import com.oblavia.airobot.widget.TitleView;

/**
 * Only bind creates instances, since the constructor is private, and bind fills every field from
 * the tree under the root it was given.
 */
public final class ActivityPaintingBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnGenerate;

  @NonNull
  public final RLinearLayout clImg;

  @NonNull
  public final RConstraintLayout clText;

  @NonNull
  public final AppCompatEditText etInputText;

  @NonNull
  public final ImageView ivPicClose;

  @NonNull
  public final ImageView ivReferenceImg;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final LinearLayout llRedrawAmplitude;

  /**
   * The seven radio buttons and three radio groups are separate fields. bind finds each by id
   * anywhere below the root, so which group a button sits in does not affect binding.
   */
  @NonNull
  public final RRadioButton rbFaceRepair;

  @NonNull
  public final RRadioButton rbFaceStandard;

  @NonNull
  public final RRadioButton rbPic2pic;

  @NonNull
  public final RRadioButton rbProportionHor;

  @NonNull
  public final RRadioButton rbProportionSquare;

  @NonNull
  public final RRadioButton rbProportionVer;

  @NonNull
  public final RRadioButton rbText2pic;

  @NonNull
  public final RadioGroup rgProportion;

  @NonNull
  public final RadioGroup rgRedraw;

  @NonNull
  public final RadioGroup rgType;

  /**
   * Only the view is bound here; no adapter or layout manager is set on it.
   */
  @NonNull
  public final RecyclerView rlvStyle;

  /**
   * The seek bar, the amplitude text and their container are independent fields, and nothing here
   * links the bar's progress to the text.
   */
  @NonNull
  public final SeekBar sbRedrawAmplitude;

  @NonNull
  public final StatusBarHeightView statusView;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final RTextView tvClearText;

  @NonNull
  public final TextView tvInputEms;

  @NonNull
  public final RTextView tvRandomText;

  @NonNull
  public final TextView tvRedrawAmplitude;

  @NonNull
  public final TextView tvTutorial;

  @NonNull
  public final View view;

  /**
   * Arguments arrive in the same order as bind's lookups, and each field name is the camel-case
   * form of its id.
   */
  private ActivityPaintingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnGenerate,
      @NonNull RLinearLayout clImg, @NonNull RConstraintLayout clText,
      @NonNull AppCompatEditText etInputText, @NonNull ImageView ivPicClose,
      @NonNull ImageView ivReferenceImg, @NonNull ImageView ivVoice,
      @NonNull LinearLayout llRedrawAmplitude, @NonNull RRadioButton rbFaceRepair,
      @NonNull RRadioButton rbFaceStandard, @NonNull RRadioButton rbPic2pic,
      @NonNull RRadioButton rbProportionHor, @NonNull RRadioButton rbProportionSquare,
      @NonNull RRadioButton rbProportionVer, @NonNull RRadioButton rbText2pic,
      @NonNull RadioGroup rgProportion, @NonNull RadioGroup rgRedraw, @NonNull RadioGroup rgType,
      @NonNull RecyclerView rlvStyle, @NonNull SeekBar sbRedrawAmplitude,
      @NonNull StatusBarHeightView statusView, @NonNull TextView text1, @NonNull TitleView titleView,
      @NonNull RTextView tvClearText, @NonNull TextView tvInputEms,
      @NonNull RTextView tvRandomText, @NonNull TextView tvRedrawAmplitude,
      @NonNull TextView tvTutorial, @NonNull View view) {
    this.rootView = rootView;
    this.btnGenerate = btnGenerate;
    this.clImg = clImg;
    this.clText = clText;
    this.etInputText = etInputText;
    this.ivPicClose = ivPicClose;
    this.ivReferenceImg = ivReferenceImg;
    this.ivVoice = ivVoice;
    this.llRedrawAmplitude = llRedrawAmplitude;
    this.rbFaceRepair = rbFaceRepair;
    this.rbFaceStandard = rbFaceStandard;
    this.rbPic2pic = rbPic2pic;
    this.rbProportionHor = rbProportionHor;
    this.rbProportionSquare = rbProportionSquare;
    this.rbProportionVer = rbProportionVer;
    this.rbText2pic = rbText2pic;
    this.rgProportion = rgProportion;
    this.rgRedraw = rgRedraw;
    this.rgType = rgType;
    this.rlvStyle = rlvStyle;
    this.sbRedrawAmplitude = sbRedrawAmplitude;
    this.statusView = statusView;
    this.text1 = text1;
    this.titleView = titleView;
    this.tvClearText = tvClearText;
    this.tvInputEms = tvInputEms;
    this.tvRandomText = tvRandomText;
    this.tvRedrawAmplitude = tvRedrawAmplitude;
    this.tvTutorial = tvTutorial;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind received, typed as ConstraintLayout, so callers need no cast
    // when placing it on a screen.
    return rootView;
  }

  @NonNull
  public static ActivityPaintingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attachment, so the root has no container layout params until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaintingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent shape the root's layout params while the call
    // still returns the root itself, which bind requires. The root is added to the parent
    // afterwards only on request, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_painting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup walks the descendants of rootView separately, so binding does twenty-nine
   * searches. A rootView that is not a ViewGroup finds nothing and fails on btn_generate.
   */
  @NonNull
  public static ActivityPaintingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which goes into the error message.
    int id;
    missingId: {
      // btn_generate is checked first, so a tree missing every view reports this id.
      id = R.id.btn_generate;
      TextView btnGenerate = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerate == null) {
        break missingId;
      }

      id = R.id.cl_img;
      RLinearLayout clImg = ViewBindings.findChildViewById(rootView, id);
      if (clImg == null) {
        break missingId;
      }

      id = R.id.cl_text;
      RConstraintLayout clText = ViewBindings.findChildViewById(rootView, id);
      if (clText == null) {
        break missingId;
      }

      id = R.id.et_input_text;
      // findChildViewById is generic, so the cast to AppCompatEditText happens at this assignment.
      // A view with this id but another class throws ClassCastException instead of breaking out to
      // the missing-view error, while a subclass passes.
      AppCompatEditText etInputText = ViewBindings.findChildViewById(rootView, id);
      if (etInputText == null) {
        break missingId;
      }

      id = R.id.iv_pic_close;
      ImageView ivPicClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPicClose == null) {
        break missingId;
      }

      id = R.id.iv_reference_img;
      ImageView ivReferenceImg = ViewBindings.findChildViewById(rootView, id);
      if (ivReferenceImg == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.ll_redraw_amplitude;
      LinearLayout llRedrawAmplitude = ViewBindings.findChildViewById(rootView, id);
      if (llRedrawAmplitude == null) {
        break missingId;
      }

      id = R.id.rb_face_repair;
      RRadioButton rbFaceRepair = ViewBindings.findChildViewById(rootView, id);
      if (rbFaceRepair == null) {
        break missingId;
      }

      id = R.id.rb_face_standard;
      RRadioButton rbFaceStandard = ViewBindings.findChildViewById(rootView, id);
      if (rbFaceStandard == null) {
        break missingId;
      }

      id = R.id.rb_pic2pic;
      RRadioButton rbPic2pic = ViewBindings.findChildViewById(rootView, id);
      if (rbPic2pic == null) {
        break missingId;
      }

      id = R.id.rb_proportion_hor;
      RRadioButton rbProportionHor = ViewBindings.findChildViewById(rootView, id);
      if (rbProportionHor == null) {
        break missingId;
      }

      id = R.id.rb_proportion_square;
      RRadioButton rbProportionSquare = ViewBindings.findChildViewById(rootView, id);
      if (rbProportionSquare == null) {
        break missingId;
      }

      id = R.id.rb_proportion_ver;
      RRadioButton rbProportionVer = ViewBindings.findChildViewById(rootView, id);
      if (rbProportionVer == null) {
        break missingId;
      }

      id = R.id.rb_text2pic;
      RRadioButton rbText2pic = ViewBindings.findChildViewById(rootView, id);
      if (rbText2pic == null) {
        break missingId;
      }

      // Each group id is checked on its own, so a missing group still fails here even when its
      // buttons were found above.
      id = R.id.rg_proportion;
      RadioGroup rgProportion = ViewBindings.findChildViewById(rootView, id);
      if (rgProportion == null) {
        break missingId;
      }

      id = R.id.rg_redraw;
      RadioGroup rgRedraw = ViewBindings.findChildViewById(rootView, id);
      if (rgRedraw == null) {
        break missingId;
      }

      id = R.id.rg_type;
      RadioGroup rgType = ViewBindings.findChildViewById(rootView, id);
      if (rgType == null) {
        break missingId;
      }

      id = R.id.rlv_style;
      RecyclerView rlvStyle = ViewBindings.findChildViewById(rootView, id);
      if (rlvStyle == null) {
        break missingId;
      }

      id = R.id.sb_redraw_amplitude;
      SeekBar sbRedrawAmplitude = ViewBindings.findChildViewById(rootView, id);
      if (sbRedrawAmplitude == null) {
        break missingId;
      }

      id = R.id.status_view;
      StatusBarHeightView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // The id text_1 keeps its underscore, while the field drops it as text1, so renaming the id
      // renames the field.
      id = R.id.text_1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_clear_text;
      RTextView tvClearText = ViewBindings.findChildViewById(rootView, id);
      if (tvClearText == null) {
        break missingId;
      }

      id = R.id.tv_input_ems;
      TextView tvInputEms = ViewBindings.findChildViewById(rootView, id);
      if (tvInputEms == null) {
        break missingId;
      }

      id = R.id.tv_random_text;
      RTextView tvRandomText = ViewBindings.findChildViewById(rootView, id);
      if (tvRandomText == null) {
        break missingId;
      }

      id = R.id.tv_redraw_amplitude;
      TextView tvRedrawAmplitude = ViewBindings.findChildViewById(rootView, id);
      if (tvRedrawAmplitude == null) {
        break missingId;
      }

      id = R.id.tv_tutorial;
      TextView tvTutorial = ViewBindings.findChildViewById(rootView, id);
      if (tvTutorial == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root cast is unchecked until here, so a layout whose root isn't a ConstraintLayout
      // fails with ClassCastException only after every lookup has passed.
      return new ActivityPaintingBinding((ConstraintLayout) rootView, btnGenerate, clImg, clText,
          etInputText, ivPicClose, ivReferenceImg, ivVoice, llRedrawAmplitude, rbFaceRepair,
          rbFaceStandard, rbPic2pic, rbProportionHor, rbProportionSquare, rbProportionVer,
          rbText2pic, rgProportion, rgRedraw, rgType, rlvStyle, sbRedrawAmplitude, statusView,
          text1, titleView, tvClearText, tvInputEms, tvRandomText, tvRedrawAmplitude, tvTutorial,
          view);
    }
    // With several ids absent, the message names only the first in lookup order. For instance,
    // missing both rg_type and tv_tutorial yields a name like package:id/rg_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
