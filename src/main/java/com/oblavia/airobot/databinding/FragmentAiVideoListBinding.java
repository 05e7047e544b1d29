/*
 * Wraps the fragment_ai_video_list layout, whose single required child is a RecyclerView, in a
 * typed holder. inflate creates the tree and defers to bind, and bind builds the holder only when
 * that child is found.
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

public final class FragmentAiVideoListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rlvList;

  private FragmentAiVideoListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rlvList) {
    this.rootView = rootView;
    this.rlvList = rlvList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes inflate return this layout's root, which bind needs; parent only
    // lends its layout params until it is added below.
    View root = inflater.inflate(R.layout.fragment_ai_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiVideoListBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rlv_list;
      // With one lookup, a failure always reports rlv_list, since id still holds it when the block
      // is left.
      RecyclerView rlvList = ViewBindings.findChildViewById(rootView, id);
      if (rlvList == null) {
        break missingId;
      }

      // Requires the layout root to be a FrameLayout, else ClassCastException.
      return new FragmentAiVideoListBinding((FrameLayout) rootView, rlvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
