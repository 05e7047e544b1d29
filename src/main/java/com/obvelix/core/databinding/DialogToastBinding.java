/*
 * Binds the dialog_toast layout, a CardView root holding an icon image view and a message text
 * view, to typed fields. The inflate overloads inflate the layout and pass the root to bind, which
 * looks up both children by id and either builds the binding or throws naming whichever is absent,
 * checking the icon first.
 */
package com.obvelix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelix.core.R;

public final class DialogToastBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final AppCompatImageView ivToastIcon;

    @NonNull
    public final AppCompatTextView tvToastMessage;

    private DialogToastBinding(@NonNull CardView rootView, @NonNull AppCompatImageView ivToastIcon, @NonNull AppCompatTextView tvToastMessage) {
        this.rootView = rootView;
        this.ivToastIcon = ivToastIcon;
        this.tvToastMessage = tvToastMessage;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogToastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent gives the root layout params from it; attachToRoot false keeps the
        // returned view the root instead of the parent.
        View root = inflater.inflate(R.layout.dialog_toast, parent, false);
        if (attachToParent) {
            // The manual addView means a null parent with attachToParent true fails at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogToastBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id, so the code after the block knows which view was
        // missing without extra bookkeeping.
        missingId:
        {
            id = R.id.iv_toast_icon;
            AppCompatImageView ivToastIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivToastIcon == null) {
                break missingId;
            }
            id = R.id.tv_toast_message;
            AppCompatTextView tvToastMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvToastMessage == null) {
                break missingId;
            }
            // The cast requires a CardView root; any other root type throws ClassCastException.
            return new DialogToastBinding((CardView) rootView, ivToastIcon, tvToastMessage);
        }
        // Reached only after a break; for a missing message view the text ends in
        // ":id/tv_toast_message".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
