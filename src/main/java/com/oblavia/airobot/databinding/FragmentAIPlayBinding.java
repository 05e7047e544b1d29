/*
 * Maps the fragment_a_i_play layout onto typed fields: a LinearLayout root holding a RecyclerView
 * and a StatusBarHeightView. inflate produces the root and passes it to bind. bind finds both
 * children in order and either returns the full binding or throws naming the first missing ID.
 */
package com.oblavia.airobot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelix.core.widget.view.StatusBarHeightView;
import com.oblavia.airobot.R;

public final class FragmentAIPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAiPlay;

  @NonNull
  public final StatusBarHeightView topStatus;

  private FragmentAIPlayBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvAiPlay,
      @NonNull StatusBarHeightView topStatus) {
    this.rootView = rootView;
    this.rvAiPlay = rvAiPlay;
    this.topStatus = topStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAIPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAIPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, then added to parent only when asked, so parent must be non-null
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_a_i_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAIPlayBinding bind(@NonNull View rootView) {
    int id;
    // The search runs rv_ai_play first, then top_status. If rv_ai_play is absent, the break fires
    // before top_status is searched, and the message names rv_ai_play even when top_status is
    // missing too.
    missingId: {
      id = R.id.rv_ai_play;
      RecyclerView rvAiPlay = ViewBindings.findChildViewById(rootView, id);
      if (rvAiPlay == null) {
        break missingId;
      }

      id = R.id.top_status;
      StatusBarHeightView topStatus = ViewBindings.findChildViewById(rootView, id);
      if (topStatus == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException
      // rather than the missing-view error.
      return new FragmentAIPlayBinding((LinearLayout) rootView, rvAiPlay, topStatus);
    }
    // getResourceName yields the package:type/name form of the missing ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
