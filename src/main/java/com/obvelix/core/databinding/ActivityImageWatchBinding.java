/*
 * Holds the views of the image watch layout: a RelativeLayout root with an ImageView, a ViewPager
 * and a TextView. The inflate overloads load the layout and hand the root to bind. bind looks up
 * the three children in order and stops at the first one that is missing. A successful bind yields
 * a holder whose fields are final and point into that one view tree.
 */
package com.obvelix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.obvelix.core.R;

public final class ActivityImageWatchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TextView tvImage;

  private ActivityImageWatchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDown,
      @NonNull ViewPager pager, @NonNull TextView tvImage) {
    this.rootView = rootView;
    this.ivDown = ivDown;
    this.pager = pager;
    this.tvImage = tvImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageWatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's root even when a parent is given. The
    // parent only shapes the layout params; addView below does the attaching if requested.
    View root = inflater.inflate(R.layout.activity_image_watch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageWatchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup leaves through the label with id still set to the view that was not
    // found, so the error names the first absent child. Later children are not checked.
    missingId: {
      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tv_image;
      TextView tvImage = ViewBindings.findChildViewById(rootView, id);
      if (tvImage == null) {
        break missingId;
      }

      // All three lookups succeeded here. The root is cast to RelativeLayout, so a layout with a
      // different root type fails with ClassCastException.
      return new ActivityImageWatchBinding((RelativeLayout) rootView, ivDown, pager, tvImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
