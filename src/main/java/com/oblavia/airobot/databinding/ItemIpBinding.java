/*
 * Exposes the item_ip layout's LinearLayout root and its one RImageView, iv_thumbnailImageUrl.
 * Inflation ends in bind, which checks that this view exists and only then calls the private
 * constructor.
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
import com.oblavia.airobot.R;

public final class ItemIpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RImageView ivThumbnailImageUrl;

  private ItemIpBinding(@NonNull LinearLayout rootView,
      @NonNull RImageView ivThumbnailImageUrl) {
    this.rootView = rootView;
    this.ivThumbnailImageUrl = ivThumbnailImageUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and takes no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only shapes layout params during inflation. addView attaches afterwards when asked
    // and is called on parent, so parent must be non-null then.
    View root = inflater.inflate(R.layout.item_ip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_thumbnailImageUrl;
      RImageView ivThumbnailImageUrl = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnailImageUrl == null) {
        break missingId;
      }

      // Casting throws ClassCastException if the root is not a LinearLayout.
      return new ItemIpBinding((LinearLayout) rootView, ivThumbnailImageUrl);
    }
    // Reached only when iv_thumbnailImageUrl is missing, and its resource name is put into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
