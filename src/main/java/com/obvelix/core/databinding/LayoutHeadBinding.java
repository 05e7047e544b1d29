/*
 * Wraps layout_head, whose root is a Toolbar holding an ImageView, a SmartTextView and a TextView,
 * in an object with a typed field for each. The inflate overloads build the view tree and pass its
 * root to bind, which can also take a view inflated by other means. Lookups run in field order and
 * stop at the first missing ID, whose resource name goes into the thrown NullPointerException.
 */
package com.obvelix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelix.core.R;
import com.obvelix.core.widget.view.SmartTextView;

public final class LayoutHeadBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView headIvMore;

  @NonNull
  public final SmartTextView headRightText;

  /**
   * Same object as rootView: bind casts the Toolbar root for this field instead of finding a
   * child.
   */
  @NonNull
  public final Toolbar mToolbar;

  @NonNull
  public final TextView toolbarTitle;

  private LayoutHeadBinding(@NonNull Toolbar rootView, @NonNull ImageView headIvMore,
      @NonNull SmartTextView headRightText, @NonNull Toolbar mToolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.headIvMore = headIvMore;
    this.headRightText = headRightText;
    this.mToolbar = mToolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false takes layout params from parent without adding
    // the view; the explicit addView below attaches it only when requested.
    View root = inflater.inflate(R.layout.layout_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeadBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      id = R.id.head_iv_more;
      ImageView headIvMore = ViewBindings.findChildViewById(rootView, id);
      if (headIvMore == null) {
        break missingId;
      }

      id = R.id.head_right_text;
      SmartTextView headRightText = ViewBindings.findChildViewById(rootView, id);
      if (headRightText == null) {
        break missingId;
      }

      Toolbar mToolbar = (Toolbar) rootView;

      // If this last lookup fails, id already holds R.id.toolbar_title, so the message names the
      // title view even though the Toolbar cast above succeeded.
      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new LayoutHeadBinding((Toolbar) rootView, headIvMore, headRightText, mToolbar,
          toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
