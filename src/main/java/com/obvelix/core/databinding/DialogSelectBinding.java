/*
 * Binds the dialog_select layout, a CardView root with a RecyclerView list, a confirm text view
 * and a title text view, to typed fields. The inflate overloads inflate the layout and delegate to
 * bind, which resolves the three children by id and throws naming the first one it cannot find.
 * The confirm and title ids are the same ones used in DialogMessageBinding, so the field names
 * carry that shared message prefix.
 */
package com.obvelix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelix.core.R;
import com.obvelix.core.widget.view.SmartTextView;

public final class DialogSelectBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final RecyclerView rlvSelectList;

    @NonNull
    public final AppCompatTextView tvMessageConfirm;

    @NonNull
    public final SmartTextView tvMessageTitle;

    private DialogSelectBinding(@NonNull CardView rootView, @NonNull RecyclerView rlvSelectList, @NonNull AppCompatTextView tvMessageConfirm, @NonNull SmartTextView tvMessageTitle) {
        this.rootView = rootView;
        this.rlvSelectList = rlvSelectList;
        this.tvMessageConfirm = tvMessageConfirm;
        this.tvMessageTitle = tvMessageTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here; attaching is done separately so that the
        // root itself is returned and bound.
        View root = inflater.inflate(R.layout.dialog_select, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSelectBinding bind(@NonNull View rootView) {
        int id;
        // id records the id of the lookup in progress, so leaving the block by break reports
        // exactly the view that was absent.
        missingId:
        {
            // The list view is checked first; if it and the title are both missing, only
            // rlv_select_list appears in the message.
            id = R.id.rlv_select_list;
            RecyclerView rlvSelectList = ViewBindings.findChildViewById(rootView, id);
            if (rlvSelectList == null) {
                break missingId;
            }
            id = R.id.tv_message_confirm;
            AppCompatTextView tvMessageConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvMessageConfirm == null) {
                break missingId;
            }
            id = R.id.tv_message_title;
            SmartTextView tvMessageTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMessageTitle == null) {
                break missingId;
            }
            // The root is cast to CardView, so a root of another type ends in ClassCastException
            // rather than the missing-view message.
            return new DialogSelectBinding((CardView) rootView, rlvSelectList, tvMessageConfirm, tvMessageTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
