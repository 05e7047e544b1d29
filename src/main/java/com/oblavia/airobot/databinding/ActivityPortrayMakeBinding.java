/*
 * Binds the activity_portray_make layout: a LinearLayout root holding one FragmentContainerView.
 * inflate delegates to bind, which either finds that container or throws, naming the missing id.
 */
package com.oblavia.airobot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblavia.airobot.R;

public final class ActivityPortrayMakeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FragmentContainerView fcPortray;

  private ActivityPortrayMakeBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView fcPortray) {
    this.rootView = rootView;
    this.fcPortray = fcPortray;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPortrayMakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPortrayMakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, comes back; attaching happens
    // next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_portray_make, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPortrayMakeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fc_portray;
      FragmentContainerView fcPortray = ViewBindings.findChildViewById(rootView, id);
      if (fcPortray == null) {
        break missingId;
      }

      return new ActivityPortrayMakeBinding((LinearLayout) rootView, fcPortray);
    }
    // Reached only when fc_portray is absent; its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
