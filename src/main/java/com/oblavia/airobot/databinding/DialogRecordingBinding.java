/*
 * Maps the dialog_recording layout onto typed fields: an RLinearLayout root holding a finish
 * RTextView and a CircleWaveView. Callers reach bind either through inflate or by passing an
 * existing root. bind resolves both children in order and throws on the first one missing.
 */
package com.oblavia.airobot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.oblavia.airobot.R;
import com.oblavia.airobot.widget.CircleWaveView;

public final class DialogRecordingBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final RTextView tvFinish;

  @NonNull
  public final CircleWaveView waveView;

  private DialogRecordingBinding(@NonNull RLinearLayout rootView, @NonNull RTextView tvFinish,
      @NonNull CircleWaveView waveView) {
    this.rootView = rootView;
    this.tvFinish = tvFinish;
    this.waveView = waveView;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes are dropped until a caller adds it somewhere with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_recording, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecordingBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for the error text. With tv_finish present and wave_view absent, id ends
    // as R.id.wave_view and the exception names that view.
    missingId: {
      id = R.id.tv_finish;
      RTextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.wave_view;
      CircleWaveView waveView = ViewBindings.findChildViewById(rootView, id);
      if (waveView == null) {
        break missingId;
      }

      // The root is cast to RLinearLayout, so a root of any other type throws ClassCastException
      // rather than the missing-view exception below.
      return new DialogRecordingBinding((RLinearLayout) rootView, tvFinish, waveView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
