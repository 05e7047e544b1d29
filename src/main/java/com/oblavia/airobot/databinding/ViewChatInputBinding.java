/*
 * Binds the chat input bar layout, giving callers its LinearLayout root, the cbAudio checkbox, the
 * text field, the send image, an emotion view and two record-audio views. bind resolves six
 * children by id in a fixed order and stops at the first one that is missing. root is not looked
 * up; it is taken from the root view itself.
 */
package com.oblavia.airobot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;
import com.oblavia.airobot.R;
import com.oblavia.airobot.widget.chatinput.RecordButton;

public final class ViewChatInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAudio;

  /**
   * Typed as plain View, so callers must cast it before using anything beyond View methods.
   */
  @NonNull
  public final View emotionView;

  @NonNull
  public final REditText etText;

  @NonNull
  public final ImageView ivSend;

  /**
   * Same object as rootView and getRoot(); it is filled by a cast, not by an id lookup.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecordButton tvRecordAudio;

  @NonNull
  public final RTextView tvRecordAudio1;

  private ViewChatInputBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAudio,
      @NonNull View emotionView, @NonNull REditText etText, @NonNull ImageView ivSend,
      @NonNull LinearLayout root, @NonNull RecordButton tvRecordAudio,
      @NonNull RTextView tvRecordAudio1) {
    this.rootView = rootView;
    this.cbAudio = cbAudio;
    this.emotionView = emotionView;
    this.etText = etText;
    this.ivSend = ivSend;
    this.root = root;
    this.tvRecordAudio = tvRecordAudio;
    this.tvRecordAudio1 = tvRecordAudio1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_chat_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatInputBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is cb_audio, emotion_view, et_text, iv_send, tv_record_audio, tv_record_audio1,
    // and when several are missing only the first in that order is named. For example, if et_text
    // and iv_send are both absent, id still holds R.id.et_text at the break, and the message names
    // et_text.
    missingId: {
      id = R.id.cb_audio;
      CheckBox cbAudio = ViewBindings.findChildViewById(rootView, id);
      if (cbAudio == null) {
        break missingId;
      }

      id = R.id.emotion_view;
      View emotionView = ViewBindings.findChildViewById(rootView, id);
      if (emotionView == null) {
        break missingId;
      }

      id = R.id.et_text;
      REditText etText = ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.iv_send;
      ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      // If the first four views are found but the root is not a LinearLayout, this cast throws
      // ClassCastException before tv_record_audio and tv_record_audio1 are checked.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_record_audio;
      RecordButton tvRecordAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordAudio == null) {
        break missingId;
      }

      id = R.id.tv_record_audio1;
      RTextView tvRecordAudio1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordAudio1 == null) {
        break missingId;
      }

      return new ViewChatInputBinding((LinearLayout) rootView, cbAudio, emotionView, etText, ivSend,
          root, tvRecordAudio, tvRecordAudio1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
