/*
 * Binds the AI chat layout, a LinearLayout root holding a chat input, a message list and a title
 * bar. inflate produces the view tree and hands it to bind, which finds the three children in
 * order and fails on the first one that is missing.
 */
package com.oblavia.airobot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblavia.airobot.R;
import com.oblavia.airobot.widget.ChatMessageListView;
import com.oblavia.airobot.widget.TitleView;
import com.oblavia.airobot.widget.chatinput.ChatInputView;

public final class ActivityAichatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChatInputView etInputText;

  @NonNull
  public final ChatMessageListView rlvMessage;

  @NonNull
  public final TitleView titleView;

  private ActivityAichatBinding(@NonNull LinearLayout rootView,
      @NonNull ChatInputView etInputText, @NonNull ChatMessageListView rlvMessage,
      @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.etInputText = etInputText;
    this.rlvMessage = rlvMessage;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAichatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAichatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind receives the layout root itself, not the parent.
    View root = inflater.inflate(R.layout.activity_aichat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAichatBinding bind(@NonNull View rootView) {
    // The first missing id stops the lookups, so if both et_input_text and title_view are absent,
    // only et_input_text is reported.
    int id;
    missingId: {
      id = R.id.et_input_text;
      ChatInputView etInputText = ViewBindings.findChildViewById(rootView, id);
      if (etInputText == null) {
        break missingId;
      }

      id = R.id.rlv_message;
      ChatMessageListView rlvMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlvMessage == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityAichatBinding((LinearLayout) rootView, etInputText, rlvMessage, titleView);
    }
    // Turns the numeric id back into a package-qualified name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
