/*
 * Wraps the message-list layout so callers get its FrameLayout root and its RecyclerView without
 * doing their own lookups. Both inflate overloads end in bind, which finds the child by id once
 * and stores it in a final field, so the binding stays tied to one inflated view tree for its
 * whole life.
 */
package com.oblavia.airobot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblavia.airobot.R;

public final class LayoutMessageListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rlvMessage;

  private LayoutMessageListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rlvMessage) {
    this.rootView = rootView;
    this.rlvMessage = rlvMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view by hand afterward, so passing true with
    // a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.layout_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rlv_message;
      RecyclerView rlvMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlvMessage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a FrameLayout.
      return new LayoutMessageListBinding((FrameLayout) rootView, rlvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
