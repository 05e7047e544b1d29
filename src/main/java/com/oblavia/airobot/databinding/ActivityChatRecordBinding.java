/*
 * Binds the activity_chat_record layout. bind finds the ChatMessageListView under rlv_message and
 * the TitleView under title_view, wraps them with the LinearLayout root, and throws if either is
 * absent. Both inflate overloads build the view tree and then hand it to bind, so every instance
 * holds two non-null children.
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

/**
 * 聊天记录页面
 */
public final class ActivityChatRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ChatMessageListView rlvMessage;

    @NonNull
    public final TitleView titleView;

    /**
     * Only bind calls this, after both lookups returned non-null.
     */
    private ActivityChatRecordBinding(@NonNull LinearLayout rootView,
            @NonNull ChatMessageListView rlvMessage, @NonNull TitleView titleView) {
        this.rootView = rootView;
        this.rlvMessage = rlvMessage;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChatRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChatRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout root even when a parent is given.
        // With true the inflater would return parent, and the LinearLayout cast in bind would
        // fail.
        View root = inflater.inflate(R.layout.activity_chat_record, parent, false);
        // A true flag with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChatRecordBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        missingId: {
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

            // rlv_message is looked up first, so if both views are missing the error names
            // rlv_message.
            return new ActivityChatRecordBinding((LinearLayout) rootView, rlvMessage, titleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
