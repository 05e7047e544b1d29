/*
 * Typed view access for item_video_template: a FrameLayout root and one RTextView, tv_type.
 * inflate builds the tree, and bind resolves tv_type beneath the root. bind constructs the binding
 * on success and throws a NullPointerException with the id's name otherwise.
 */
package com.oblavia.airobot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.oblavia.airobot.R;

public final class ItemVideoTemplateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RTextView tvType;

  private ItemVideoTemplateBinding(@NonNull FrameLayout rootView, @NonNull RTextView tvType) {
    this.rootView = rootView;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoTemplateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tv_type;
      RTextView tvType = ViewBindings.findChildViewById(rootView, id);
      // A null result skips the return and sends control to the error path after the block.
      if (tvType == null) {
        break missingId;
      }

      // Reached only when tv_type was found; the root is cast to FrameLayout and throws
      // ClassCastException if it is another type.
      return new ItemVideoTemplateBinding((FrameLayout) rootView, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
