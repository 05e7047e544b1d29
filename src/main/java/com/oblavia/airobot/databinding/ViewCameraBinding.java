/*
 * Binds the camera view layout: a FrameLayout root with one TextureView that callers reach through
 * normalCameraView. inflate creates the tree from view_camera and hands it to bind, which locates
 * the texture view by id and fails fast if it is absent, so a returned binding never holds a null
 * texture view.
 */
package com.oblavia.airobot.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblavia.airobot.R;

public final class ViewCameraBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextureView normalCameraView;

  private ViewCameraBinding(@NonNull FrameLayout rootView,
      @NonNull TextureView normalCameraView) {
    this.rootView = rootView;
    this.normalCameraView = normalCameraView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and attaches only afterward, then binds; a true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCameraBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.normal_camera_view;
      TextureView normalCameraView = ViewBindings.findChildViewById(rootView, id);
      if (normalCameraView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ViewCameraBinding((FrameLayout) rootView, normalCameraView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
