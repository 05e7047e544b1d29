/*
 * Binds the dialog_version_update layout, a CardView root with name and content text views, a
 * bottom button row, a progress container with a progress bar and percentage text, and close and
 * update action texts, to typed fields. Both inflate overloads inflate the layout and hand the
 * root to bind, which resolves the eight children by id and throws on the first one absent.
 * Several ids match those in DialogUpdateBinding, but this binding's root is a CardView and its
 * bar comes from pb_update_progress.
 */
package com.obvelix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelix.core.R;
import com.obvelix.core.widget.view.SmartTextView;

public final class DialogVersionUpdateBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * A container row looked up by id; the layout decides what it holds.
     */
    @NonNull
    public final LinearLayout llBottomBtn;

    @NonNull
    public final LinearLayout llProgress;

    @NonNull
    public final ProgressBar pbUpdateProgress;

    @NonNull
    public final TextView tvPercentage;

    @NonNull
    public final AppCompatTextView tvUpdateClose;

    /**
     * Typed as SmartTextView, while the other texts here are AppCompatTextView, so the layout must
     * declare that type for the field to be usable as such.
     */
    @NonNull
    public final SmartTextView tvUpdateContent;

    @NonNull
    public final AppCompatTextView tvUpdateName;

    @NonNull
    public final AppCompatTextView tvUpdateUpdate;

    private DialogVersionUpdateBinding(@NonNull CardView rootView, @NonNull LinearLayout llBottomBtn, @NonNull LinearLayout llProgress, @NonNull ProgressBar pbUpdateProgress, @NonNull TextView tvPercentage, @NonNull AppCompatTextView tvUpdateClose, @NonNull SmartTextView tvUpdateContent, @NonNull AppCompatTextView tvUpdateName, @NonNull AppCompatTextView tvUpdateUpdate) {
        this.rootView = rootView;
        this.llBottomBtn = llBottomBtn;
        this.llProgress = llProgress;
        this.pbUpdateProgress = pbUpdateProgress;
        this.tvPercentage = tvPercentage;
        this.tvUpdateClose = tvUpdateClose;
        this.tvUpdateContent = tvUpdateContent;
        this.tvUpdateName = tvUpdateName;
        this.tvUpdateUpdate = tvUpdateUpdate;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent supplies layout params; attaching is left to the caller's flag
        // so that the returned root is what gets bound.
        View root = inflater.inflate(R.layout.dialog_version_update, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVersionUpdateBinding bind(@NonNull View rootView) {
        int id;
        // Eight lookups run in a fixed order, and id is updated before each, so a break always
        // leaves the missing view's id in place.
        missingId:
        {
            id = R.id.ll_bottom_btn;
            LinearLayout llBottomBtn = ViewBindings.findChildViewById(rootView, id);
            if (llBottomBtn == null) {
                break missingId;
            }
            // Same mixed-case id as in DialogUpdateBinding; renaming it in the layout would break
            // both bindings.
            id = R.id.ll_Progress;
            LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
            if (llProgress == null) {
                break missingId;
            }
            id = R.id.pb_update_progress;
            ProgressBar pbUpdateProgress = ViewBindings.findChildViewById(rootView, id);
            if (pbUpdateProgress == null) {
                break missingId;
            }
            id = R.id.tv_percentage;
            TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
            if (tvPercentage == null) {
                break missingId;
            }
            id = R.id.tv_update_close;
            AppCompatTextView tvUpdateClose = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdateClose == null) {
                break missingId;
            }
            id = R.id.tv_update_content;
            SmartTextView tvUpdateContent = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdateContent == null) {
                break missingId;
            }
            id = R.id.tv_update_name;
            AppCompatTextView tvUpdateName = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdateName == null) {
                break missingId;
            }
            id = R.id.tv_update_update;
            AppCompatTextView tvUpdateUpdate = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdateUpdate == null) {
                break missingId;
            }
            // The cast needs a CardView root; other root types throw ClassCastException instead of
            // the missing-view error.
            return new DialogVersionUpdateBinding((CardView) rootView, llBottomBtn, llProgress, pbUpdateProgress, tvPercentage, tvUpdateClose, tvUpdateContent, tvUpdateName, tvUpdateUpdate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For example, a layout missing tv_update_name throws with a message ending in
        // ":id/tv_update_name" after six successful lookups.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
