/*
 * Binds the activity_faq layout: a LinearLayout root holding a RecyclerView under rlv_faq and a
 * TitleView under title_view. Both inflate forms funnel into bind, which checks rlv_faq and then
 * title_view and builds the binding only when both exist.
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
 * 问答页面
 */
public final class ActivityFaqBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rlvFaq;

    @NonNull
    public final TitleView titleView;

    /**
     * Private; callers obtain instances through inflate or bind.
     */
    private ActivityFaqBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rlvFaq,
            @NonNull TitleView titleView) {
        this.rootView = rootView;
        this.rlvFaq = rlvFaq;
        this.titleView = titleView;
    }

    /**
     * Returns the same LinearLayout that bind cast, typed narrower than ViewBinding's View.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is deferred: false here keeps the return value as the LinearLayout root that
        // bind expects, even when parent is non-null.
        View root = inflater.inflate(R.layout.activity_faq, parent, false);
        // parent must be non-null whenever attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFaqBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.rlv_faq;
            RecyclerView rlvFaq = ViewBindings.findChildViewById(rootView, id);
            if (rlvFaq == null) {
                break missingId;
            }

            id = R.id.title_view;
            TitleView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a LinearLayout; otherwise it throws
            // ClassCastException.
            return new ActivityFaqBinding((LinearLayout) rootView, rlvFaq, titleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
