/*
 * Binds the dialog_menu layout, a LinearLayout root holding a RecyclerView list and a
 * SmartTextView cancel view, to typed fields. Both inflate overloads end in bind, and bind can
 * also take a root that is already inflated. bind looks up each child by id and stops at the first
 * absent one, so an instance only exists when every field is non-null.
 */
package com.obvelix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelix.core.R;
import com.obvelix.core.widget.view.SmartTextView;

public final class DialogMenuBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvMenuList;

    @NonNull
    public final SmartTextView tvMenuCancel;

    private DialogMenuBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvMenuList, @NonNull SmartTextView tvMenuCancel) {
        this.rootView = rootView;
        this.rvMenuList = rvMenuList;
        this.tvMenuCancel = tvMenuCancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build the root's layout params from it, while
        // attachToRoot false makes inflate return the inflated root rather than the parent;
        // attaching is then done by hand below.
        View root = inflater.inflate(R.layout.dialog_menu, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, so a caller asking to attach must supply a
            // non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMenuBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so after a break it still holds the id of the view
        // that was not found.
        missingId:
        {
            id = R.id.rv_menu_list;
            RecyclerView rvMenuList = ViewBindings.findChildViewById(rootView, id);
            if (rvMenuList == null) {
                break missingId;
            }
            id = R.id.tv_menu_cancel;
            SmartTextView tvMenuCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvMenuCancel == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
            return new DialogMenuBinding((LinearLayout) rootView, rvMenuList, tvMenuCancel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName gives the package:type/entry form, so a missing cancel view yields a
        // message ending in ":id/tv_menu_cancel".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
