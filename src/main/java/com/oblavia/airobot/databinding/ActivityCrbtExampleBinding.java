/*
 * Binds the activity_crbt_example layout with a ConstraintLayout root to eight child views. These
 * are a TextView under btn_set, a CardView under fl_video, a VideoView from the doikki player
 * library, a RecyclerView under rlv_style, a CommonTabLayout, a TitleView, a StatusBarHeightView
 * and a plain View. bind resolves the eight ids one by one and constructs the binding only if all
 * are found; otherwise it throws with the first missing id's resource name. Both inflate overloads
 * end in bind, so every field of an instance is non-null.
 */
package com.oblavia.airobot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelix.core.widget.tablayout.CommonTabLayout;
import com.obvelix.core.widget.view.StatusBarHeightView;
import com.oblavia.airobot.R;
import com.oblavia.airobot.widget.TitleView;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * 彩铃示例页面
 */
public final class ActivityCrbtExampleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnSet;

    @NonNull
    public final CardView flVideo;

    /**
     * Looked up independently of flVideo; bind requires both ids to be present.
     */
    @NonNull
    public final VideoView player;

    @NonNull
    public final RecyclerView rlvStyle;

    @NonNull
    public final StatusBarHeightView statusView;

    /**
     * Found under the id tabLayout, the only camel-case id this layout binds.
     */
    @NonNull
    public final CommonTabLayout tabLayout;

    @NonNull
    public final TitleView titleView;

    @NonNull
    public final View view;

    /**
     * Private constructor; its nine arguments arrive only from bind's successful path.
     */
    private ActivityCrbtExampleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnSet,
            @NonNull CardView flVideo, @NonNull VideoView player, @NonNull RecyclerView rlvStyle,
            @NonNull StatusBarHeightView statusView, @NonNull CommonTabLayout tabLayout,
            @NonNull TitleView titleView, @NonNull View view) {
        this.rootView = rootView;
        this.btnSet = btnSet;
        this.flVideo = flVideo;
        this.player = player;
        this.rlvStyle = rlvStyle;
        this.statusView = statusView;
        this.tabLayout = tabLayout;
        this.titleView = titleView;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCrbtExampleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true with a null parent fails at addView with NullPointerException. false
     * leaves the root detached for the caller to add.
     */
    @NonNull
    public static ActivityCrbtExampleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater's own attach flag stays false so this call returns the ConstraintLayout
        // root, which bind needs for its cast.
        View root = inflater.inflate(R.layout.activity_crbt_example, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCrbtExampleBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.btn_set;
            TextView btnSet = ViewBindings.findChildViewById(rootView, id);
            if (btnSet == null) {
                break missingId;
            }

            id = R.id.fl_video;
            CardView flVideo = ViewBindings.findChildViewById(rootView, id);
            if (flVideo == null) {
                break missingId;
            }

            id = R.id.player;
            VideoView player = ViewBindings.findChildViewById(rootView, id);
            if (player == null) {
                break missingId;
            }

            id = R.id.rlv_style;
            RecyclerView rlvStyle = ViewBindings.findChildViewById(rootView, id);
            if (rlvStyle == null) {
                break missingId;
            }

            id = R.id.status_view;
            StatusBarHeightView statusView = ViewBindings.findChildViewById(rootView, id);
            if (statusView == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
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

            // Reached only after all eight lookups returned non-null; the cast fails with
            // ClassCastException if the root is not a ConstraintLayout.
            return new ActivityCrbtExampleBinding((ConstraintLayout) rootView, btnSet, flVideo,
                    player, rlvStyle, statusView, tabLayout, titleView, view);
        }
        // For example, a layout missing rlv_style passes btn_set, fl_video and player, breaks at
        // rlv_style, and reports its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
