/*
 * Binds the item_menu layout, a FrameLayout root with a text view and a divider view, to typed
 * fields. The inflate overloads inflate the layout and pass the root to bind, which looks up both
 * children by id and throws naming the first one absent.
 */
package com.obvelix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelix.core.R;

public final class ItemMenuBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatTextView tvMenuText;

    @NonNull
    public final View vMenuLine;

    private ItemMenuBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView tvMenuText, @NonNull View vMenuLine) {
        this.rootView = rootView;
        this.tvMenuText = tvMenuText;
        this.vMenuLine = vMenuLine;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false the parent only supplies layout params, and the view is
        // returned unattached.
        View root = inflater.inflate(R.layout.item_menu, parent, false);
        if (attachToParent) {
            // Attaching manually requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMenuBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress, so after a break it identifies the absent view.
        missingId:
        {
            id = R.id.tv_menu_text;
            AppCompatTextView tvMenuText = ViewBindings.findChildViewById(rootView, id);
            if (tvMenuText == null) {
                break missingId;
            }
            id = R.id.v_menu_line;
            // Any view type with this id satisfies the lookup, since the field is a plain View.
            View vMenuLine = ViewBindings.findChildViewById(rootView, id);
            if (vMenuLine == null) {
                break missingId;
            }
            // The root must be a FrameLayout, or this cast throws ClassCastException.
            return new ItemMenuBinding((FrameLayout) rootView, tvMenuText, vMenuLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // If the text view is missing, the message ends in ":id/tv_menu_text" and the divider is
        // never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
