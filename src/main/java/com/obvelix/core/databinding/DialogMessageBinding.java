/*
 * Binds the dialog_message layout, a CardView root with title, message, confirm and cancel text
 * views and a divider view, to typed fields. The inflate overloads inflate the layout and hand the
 * root to bind. bind resolves the five children by id in a fixed order and either builds the
 * binding or throws naming the first id it could not find. The ids tv_message_confirm and
 * tv_message_title are also used by DialogSelectBinding, and each binding looks them up only below
 * its own root.
 */
package com.obvelix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelix.core.R;
import com.obvelix.core.widget.view.SmartTextView;

public final class DialogMessageBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final SmartTextView tvMessageCancel;

    @NonNull
    public final AppCompatTextView tvMessageConfirm;

    @NonNull
    public final AppCompatTextView tvMessageMessage;

    @NonNull
    public final SmartTextView tvMessageTitle;

    @NonNull
    public final View vMessageLine;

    private DialogMessageBinding(@NonNull CardView rootView, @NonNull SmartTextView tvMessageCancel, @NonNull AppCompatTextView tvMessageConfirm, @NonNull AppCompatTextView tvMessageMessage, @NonNull SmartTextView tvMessageTitle, @NonNull View vMessageLine) {
        this.rootView = rootView;
        this.tvMessageCancel = tvMessageCancel;
        this.tvMessageConfirm = tvMessageConfirm;
        this.tvMessageMessage = tvMessageMessage;
        this.tvMessageTitle = tvMessageTitle;
        this.vMessageLine = vMessageLine;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params for the inflated root, and attaching stays manual so
        // that root, not parent, is what gets bound.
        View root = inflater.inflate(R.layout.dialog_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMessageBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in alphabetical order of id name; if both tv_message_confirm and
        // tv_message_title are absent, only tv_message_confirm is reported because the block exits
        // at the first miss.
        missingId:
        {
            id = R.id.tv_message_cancel;
            SmartTextView tvMessageCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvMessageCancel == null) {
                break missingId;
            }
            id = R.id.tv_message_confirm;
            AppCompatTextView tvMessageConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvMessageConfirm == null) {
                break missingId;
            }
            id = R.id.tv_message_message;
            AppCompatTextView tvMessageMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessageMessage == null) {
                break missingId;
            }
            id = R.id.tv_message_title;
            SmartTextView tvMessageTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMessageTitle == null) {
                break missingId;
            }
            id = R.id.v_message_line;
            // The divider is bound as a plain View, so any view type carrying this id satisfies
            // the lookup.
            View vMessageLine = ViewBindings.findChildViewById(rootView, id);
            if (vMessageLine == null) {
                break missingId;
            }
            // Casting to CardView fails with ClassCastException for a root of any other type.
            return new DialogMessageBinding((CardView) rootView, tvMessageCancel, tvMessageConfirm, tvMessageMessage, tvMessageTitle, vMessageLine);
        }
        // Only reached through a break, and id then names the missing view; getResourceName itself
        // throws if id is unknown to the root's resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
