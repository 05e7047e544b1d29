/*
 * Maps the dialog_record_audio layout onto typed fields: a CardView root that holds one
 * AudioRecordView. Both inflate overloads end in bind, and bind also accepts a root that was
 * inflated elsewhere. It looks the child up once, so the binding afterwards only holds references.
 */
package com.oblavia.airobot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblavia.airobot.R;
import com.oblavia.airobot.widget.AudioRecordView;

public final class DialogRecordAudioBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AudioRecordView recordView;

  private DialogRecordAudioBinding(@NonNull CardView rootView,
      @NonNull AudioRecordView recordView) {
    this.rootView = rootView;
    this.recordView = recordView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecordAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecordAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached, and the root is added by hand afterwards, so parent must be
    // non-null whenever attachToParent is true or addView fails.
    View root = inflater.inflate(R.layout.dialog_record_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecordAudioBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the ID being looked up so the exception after the block can name it. A missing
    // record_view breaks out and becomes a NullPointerException, while a root that is not a
    // CardView fails the cast instead.
    missingId: {
      id = R.id.record_view;
      AudioRecordView recordView = ViewBindings.findChildViewById(rootView, id);
      if (recordView == null) {
        break missingId;
      }

      return new DialogRecordAudioBinding((CardView) rootView, recordView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
