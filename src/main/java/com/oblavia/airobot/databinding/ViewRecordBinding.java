/*
 * Binds the recording panel layout: a FrameLayout root holding cancel and finish RTextViews, a
 * state text view and a CircleWaveView. bind looks up the four children by id one after another
 * and builds the binding only when all are present. Any missing view becomes a
 * NullPointerException naming it. The fields are final and set once.
 */
package com.oblavia.airobot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.oblavia.airobot.R;
import com.oblavia.airobot.widget.CircleWaveView;

public final class ViewRecordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RTextView tvCancel;

  @NonNull
  public final RTextView tvFinish;

  @NonNull
  public final TextView tvStateText;

  @NonNull
  public final CircleWaveView waveView;

  private ViewRecordBinding(@NonNull FrameLayout rootView, @NonNull RTextView tvCancel,
      @NonNull RTextView tvFinish, @NonNull TextView tvStateText,
      @NonNull CircleWaveView waveView) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvFinish = tvFinish;
    this.tvStateText = tvStateText;
    this.waveView = waveView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the view is created detached and without layout params from a
    // parent, so the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecordBinding bind(@NonNull View rootView) {
    int id;
    // Checked in order tv_cancel, tv_finish, tv_state_text, wave_view. If tv_finish and wave_view
    // are both missing, the break happens with id equal to R.id.tv_finish, so only that one is
    // reported.
    missingId: {
      id = R.id.tv_cancel;
      RTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      RTextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_state_text;
      TextView tvStateText = ViewBindings.findChildViewById(rootView, id);
      if (tvStateText == null) {
        break missingId;
      }

      id = R.id.wave_view;
      CircleWaveView waveView = ViewBindings.findChildViewById(rootView, id);
      if (waveView == null) {
        break missingId;
      }

      // The root cast runs last, so a wrong root type surfaces as ClassCastException only after
      // all four lookups succeed.
      return new ViewRecordBinding((FrameLayout) rootView, tvCancel, tvFinish, tvStateText,
          waveView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
