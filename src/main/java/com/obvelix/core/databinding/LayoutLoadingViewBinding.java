/*
 * Wraps layout_loading_view, a LinearLayout root containing a ProgressView, in an object with
 * typed fields. Both inflate overloads produce the view and finish in bind, which can also be
 * given an existing view. bind casts the root and then finds the ProgressView by ID, throwing with
 * that ID's resource name if it is absent.
 */
package com.obvelix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelix.core.R;
import com.obvelix.core.widget.view.ProgressView;

public final class LayoutLoadingViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root LinearLayout itself, the same object getRoot returns, not a separate child.
   */
  @NonNull
  public final LinearLayout llGrogress;

  @NonNull
  public final ProgressView pwProgress;

  private LayoutLoadingViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llGrogress, @NonNull ProgressView pwProgress) {
    this.rootView = rootView;
    this.llGrogress = llGrogress;
    this.pwProgress = pwProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Reads layout params from parent without attaching; attaching is left to the branch below.
    View root = inflater.inflate(R.layout.layout_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      LinearLayout llGrogress = (LinearLayout) rootView;

      // This is the only lookup, so a failed bind always reports R.id.pw_progress; a root that is
      // not a LinearLayout fails earlier at the cast.
      id = R.id.pw_progress;
      ProgressView pwProgress = ViewBindings.findChildViewById(rootView, id);
      if (pwProgress == null) {
        break missingId;
      }

      return new LayoutLoadingViewBinding((LinearLayout) rootView, llGrogress, pwProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
