/*
 * Binds the fragment_portray_step4 layout to its LinearLayout root and eight required children:
 * five RImageView fields, a LinearLayout, the app's TitleView and an RTextView. The views come
 * either from inflate, which inflates detached, attaches on request and then binds, or from bind
 * called on an existing tree. bind resolves the ids one by one and either returns a fully
 * populated object or throws, naming the first id it could not find.
 */
package com.oblavia.airobot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import com.oblavia.airobot.R;
import com.oblavia.airobot.widget.TitleView;

public final class FragmentPortrayStep4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ivImg1 through ivImg4 are four separate required views, so a layout with fewer of them makes
   * bind throw.
   */
  @NonNull
  public final RImageView ivImg1;

  @NonNull
  public final RImageView ivImg2;

  @NonNull
  public final RImageView ivImg3;

  @NonNull
  public final RImageView ivImg4;

  @NonNull
  public final RImageView ivOrigin;

  @NonNull
  public final LinearLayout llOrigin;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final RTextView tvGenerate;

  /**
   * Private, so bind is the only way to construct one, and it passes only non-null views.
   */
  private FragmentPortrayStep4Binding(@NonNull LinearLayout rootView, @NonNull RImageView ivImg1,
      @NonNull RImageView ivImg2, @NonNull RImageView ivImg3, @NonNull RImageView ivImg4,
      @NonNull RImageView ivOrigin, @NonNull LinearLayout llOrigin, @NonNull TitleView titleView,
      @NonNull RTextView tvGenerate) {
    this.rootView = rootView;
    this.ivImg1 = ivImg1;
    this.ivImg2 = ivImg2;
    this.ivImg3 = ivImg3;
    this.ivImg4 = ivImg4;
    this.ivOrigin = ivOrigin;
    this.llOrigin = llOrigin;
    this.titleView = titleView;
    this.tvGenerate = tvGenerate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPortrayStep4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPortrayStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root that bind
    // casts. The attach that follows when attachToParent is true requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_portray_step4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPortrayStep4Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookups go in alphabetical field order, so if iv_img1 is missing, it is reported before
      // any later absence.
      id = R.id.iv_img1;
      RImageView ivImg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg1 == null) {
        break missingId;
      }

      id = R.id.iv_img2;
      RImageView ivImg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg2 == null) {
        break missingId;
      }

      id = R.id.iv_img3;
      RImageView ivImg3 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg3 == null) {
        break missingId;
      }

      id = R.id.iv_img4;
      RImageView ivImg4 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg4 == null) {
        break missingId;
      }

      id = R.id.iv_origin;
      RImageView ivOrigin = ViewBindings.findChildViewById(rootView, id);
      if (ivOrigin == null) {
        break missingId;
      }

      id = R.id.ll_origin;
      LinearLayout llOrigin = ViewBindings.findChildViewById(rootView, id);
      if (llOrigin == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_generate;
      RTextView tvGenerate = ViewBindings.findChildViewById(rootView, id);
      if (tvGenerate == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root must itself be a LinearLayout for
      // the cast.
      return new FragmentPortrayStep4Binding((LinearLayout) rootView, ivImg1, ivImg2, ivImg3,
          ivImg4, ivOrigin, llOrigin, titleView, tvGenerate);
    }
    // For example, with iv_origin absent, the four iv_img lookups succeed, id is R.id.iv_origin,
    // and the message appends that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
