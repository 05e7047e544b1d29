/*
 * Wraps one inflated fragment_portray_step2_2 layout and holds a typed, final reference to each of
 * its twelve required child views plus the LinearLayout root. Callers either use inflate, which
 * inflates the layout detached and optionally adds it to a parent before binding, or call bind on
 * a view tree they inflated themselves. bind looks up every required id in a fixed order and
 * constructs the object only if all twelve are found; otherwise it throws, naming the first id it
 * could not find. The fields are final and set only by the private constructor, so a binding never
 * changes which views it points to.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.oblavia.airobot.R;
import com.oblavia.airobot.widget.TitleView;

public final class FragmentPortrayStep22Binding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RTextView btnAddImgs;

  @NonNull
  public final TextView btnGenerate;

  @NonNull
  public final ImageView ivResultImg;

  @NonNull
  public final LinearLayout llResultImgTitle;

  @NonNull
  public final LinearLayout llStandardBottom;

  @NonNull
  public final RecyclerView rlvList;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvResultHint;

  @NonNull
  public final TextView tvResultText;

  /**
   * Typed as ImageView, not TextView, so only image APIs apply to it.
   */
  @NonNull
  public final ImageView tvStep1;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvText1;

  /**
   * Only bind calls this, after every lookup has returned non-null, so no field here is ever null.
   */
  private FragmentPortrayStep22Binding(@NonNull LinearLayout rootView,
      @NonNull RTextView btnAddImgs, @NonNull TextView btnGenerate, @NonNull ImageView ivResultImg,
      @NonNull LinearLayout llResultImgTitle, @NonNull LinearLayout llStandardBottom,
      @NonNull RecyclerView rlvList, @NonNull TitleView titleView, @NonNull TextView tvResultHint,
      @NonNull TextView tvResultText, @NonNull ImageView tvStep1, @NonNull TextView tvText,
      @NonNull TextView tvText1) {
    this.rootView = rootView;
    this.btnAddImgs = btnAddImgs;
    this.btnGenerate = btnGenerate;
    this.ivResultImg = ivResultImg;
    this.llResultImgTitle = llResultImgTitle;
    this.llStandardBottom = llStandardBottom;
    this.rlvList = rlvList;
    this.titleView = titleView;
    this.tvResultHint = tvResultHint;
    this.tvResultText = tvResultText;
    this.tvStep1 = tvStep1;
    this.tvText = tvText;
    this.tvText1 = tvText1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPortrayStep22Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent, so the root stays detached and gets no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPortrayStep22Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches, while a given parent still supplies layout
    // parameters for the root. With true, the inflater would return the parent instead of the
    // layout root, and bind would search from and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_portray_step2_2, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPortrayStep22Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_add_Imgs;
      RTextView btnAddImgs = ViewBindings.findChildViewById(rootView, id);
      if (btnAddImgs == null) {
        break missingId;
      }

      id = R.id.btn_generate;
      TextView btnGenerate = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerate == null) {
        break missingId;
      }

      id = R.id.iv_result_img;
      ImageView ivResultImg = ViewBindings.findChildViewById(rootView, id);
      if (ivResultImg == null) {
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

      id = R.id.rlv_list;
      RecyclerView rlvList = ViewBindings.findChildViewById(rootView, id);
      if (rlvList == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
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

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentPortrayStep22Binding((LinearLayout) rootView, btnAddImgs, btnGenerate,
          ivResultImg, llResultImgTitle, llStandardBottom, rlvList, titleView, tvResultHint,
          tvResultText, tvStep1, tvText, tvText1);
    }
    // Reached only through a break, so id still holds the lookup that failed. For example, if
    // btn_add_Imgs is found but btn_generate is absent, id is R.id.btn_generate, and
    // getResourceName returns its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
