/*
 * Binds the activity_diamond_list layout to its LinearLayout root, a RecyclerView under rlv_list
 * and a TitleView under title_view. inflate builds the tree and calls bind. bind looks up both ids
 * in that order and throws a NullPointerException naming the first one it cannot find, so a
 * returned binding never holds null.
 */
package com.oblavia.airobot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblavia.airobot.R;
import com.oblavia.airobot.widget.TitleView;

/**
 * 钻石列表页面
 */
public final class ActivityDiamondListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rlvList;

    @NonNull
    public final TitleView titleView;

    /**
     * Reached only from bind after both children were found.
     */
    private ActivityDiamondListBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rlvList, @NonNull TitleView titleView) {
        this.rootView = rootView;
        this.rlvList = rlvList;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDiamondListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no parent layout params at inflation.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDiamondListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the result is the layout root; attaching, if asked, happens on
        // the next lines.
        View root = inflater.inflate(R.layout.activity_diamond_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDiamondListBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.rlv_list;
            RecyclerView rlvList = ViewBindings.findChildViewById(rootView, id);
            if (rlvList == null) {
                break missingId;
            }

            id = R.id.title_view;
            TitleView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            return new ActivityDiamondListBinding((LinearLayout) rootView, rlvList, titleView);
        }
        // If rlv_list exists but title_view does not, id is R.id.title_view here and the message
        // names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
