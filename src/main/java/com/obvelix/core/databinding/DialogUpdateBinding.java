/*
 * Binds the dialog_update layout, a LinearLayout root with a close image, a cancel container, a
 * progress container holding a progress bar and a percentage text, an update action text and a
 * version name text, to typed fields. The inflate overloads inflate the layout and delegate to
 * bind, which resolves the seven children by id in a fixed order. The first child not found ends
 * the lookup and raises an exception naming its id. The ids ll_Progress, tv_percentage and
 * tv_update_update also appear in DialogVersionUpdateBinding, and each binding searches only below
 * its own root.
 */
package com.obvelix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelix.core.R;

public final class DialogUpdateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivUpdateClose;

    @NonNull
    public final LinearLayout llDialogUpdateCancel;

    /**
     * Backed by the id ll_Progress, whose mixed case must match the layout exactly because id
     * names are case-sensitive.
     */
    @NonNull
    public final LinearLayout llProgress;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final TextView tvPercentage;

    @NonNull
    public final AppCompatTextView tvUpdateUpdate;

    @NonNull
    public final TextView tvVersionName;

    private DialogUpdateBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivUpdateClose, @NonNull LinearLayout llDialogUpdateCancel, @NonNull LinearLayout llProgress, @NonNull ProgressBar progress, @NonNull TextView tvPercentage, @NonNull AppCompatTextView tvUpdateUpdate, @NonNull TextView tvVersionName) {
        this.rootView = rootView;
        this.ivUpdateClose = ivUpdateClose;
        this.llDialogUpdateCancel = llDialogUpdateCancel;
        this.llProgress = llProgress;
        this.progress = progress;
        this.tvPercentage = tvPercentage;
        this.tvUpdateUpdate = tvUpdateUpdate;
        this.tvVersionName = tvVersionName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed for layout params only; attachToRoot false makes inflate return the
        // root rather than parent, which bind needs.
        View root = inflater.inflate(R.layout.dialog_update, parent, false);
        if (attachToParent) {
            // Needs a non-null parent; attaching is opt-in through attachToParent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUpdateBinding bind(@NonNull View rootView) {
        int id;
        // Lookups follow alphabetical id order, except that ll_Progress sorts after
        // ll_dialog_update_cancel here; id always holds the one currently being checked.
        missingId:
        {
            id = R.id.iv_update_close;
            ImageView ivUpdateClose = ViewBindings.findChildViewById(rootView, id);
            if (ivUpdateClose == null) {
                break missingId;
            }
            id = R.id.ll_dialog_update_cancel;
            LinearLayout llDialogUpdateCancel = ViewBindings.findChildViewById(rootView, id);
            if (llDialogUpdateCancel == null) {
                break missingId;
            }
            id = R.id.ll_Progress;
            LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
            if (llProgress == null) {
                break missingId;
            }
            // The bar is found under the id progress; DialogVersionUpdateBinding uses a different
            // id for its bar.
            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }
            id = R.id.tv_percentage;
            TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
            if (tvPercentage == null) {
                break missingId;
            }
            id = R.id.tv_update_update;
            AppCompatTextView tvUpdateUpdate = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdateUpdate == null) {
                break missingId;
            }
            id = R.id.tv_version_name;
            TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
            if (tvVersionName == null) {
                break missingId;
            }
            // The root must be a LinearLayout or this cast throws ClassCastException.
            return new DialogUpdateBinding((LinearLayout) rootView, ivUpdateClose, llDialogUpdateCancel, llProgress, progress, tvPercentage, tvUpdateUpdate, tvVersionName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For example, if only tv_version_name is absent, the six earlier lookups succeed and the
        // message ends in ":id/tv_version_name".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
