/*
 * Binds the activity_crbt layout, whose root is a ConstraintLayout, to typed fields. These are the
 * ImageView under iv_upload_video, a RecyclerView, a StatusBarHeightView, a TitleView, a plain
 * View and a NoScollViewPager. inflate builds the tree without attaching, optionally adds it to a
 * parent, then calls bind. bind resolves the six ids in order and either builds the binding or
 * throws, naming the first absent id. Fields are final, so a binding keeps the same views for its
 * whole lifetime.
 */
package com.oblavia.airobot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelix.core.widget.view.NoScollViewPager;
import com.obvelix.core.widget.view.StatusBarHeightView;
import com.oblavia.airobot.R;
import com.oblavia.airobot.widget.TitleView;

/**
 * 彩铃页面
 */
public final class ActivityCrbtBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind's cast requires the layout to start with a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivUploadVideo;

    @NonNull
    public final RecyclerView rlvType;

    @NonNull
    public final StatusBarHeightView statusView;

    @NonNull
    public final TitleView titleView;

    /**
     * Bound under the id view as a bare View.
     */
    @NonNull
    public final View view;

    @NonNull
    public final NoScollViewPager viewPager;

    /**
     * Private; bind supplies all six children only after each lookup succeeded.
     */
    private ActivityCrbtBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivUploadVideo, @NonNull RecyclerView rlvType,
            @NonNull StatusBarHeightView statusView, @NonNull TitleView titleView,
            @NonNull View view, @NonNull NoScollViewPager viewPager) {
        this.rootView = rootView;
        this.ivUploadVideo = ivUploadVideo;
        this.rlvType = rlvType;
        this.statusView = statusView;
        this.titleView = titleView;
        this.view = view;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCrbtBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCrbtBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater's attach flag stays false so this returns the ConstraintLayout root, which
        // bind casts. Attaching, if requested, happens on the next lines and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_crbt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCrbtBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.iv_upload_video;
            ImageView ivUploadVideo = ViewBindings.findChildViewById(rootView, id);
            if (ivUploadVideo == null) {
                break missingId;
            }

            id = R.id.rlv_type;
            RecyclerView rlvType = ViewBindings.findChildViewById(rootView, id);
            if (rlvType == null) {
                break missingId;
            }

            id = R.id.status_view;
            StatusBarHeightView statusView = ViewBindings.findChildViewById(rootView, id);
            if (statusView == null) {
                break missingId;
            }

            id = R.id.title_view;
            TitleView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // Last lookup: if only view_pager is absent, the five earlier views are found and the
            // error reports view_pager.
            id = R.id.view_pager;
            NoScollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new ActivityCrbtBinding((ConstraintLayout) rootView, ivUploadVideo, rlvType,
                    statusView, titleView, view, viewPager);
        }
        // id still holds whichever lookup broke out of the block, turned into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
