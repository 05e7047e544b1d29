/*
 * Binds the activity_faqdetail layout: a LinearLayout root with a WebView under rich_text and a
 * TitleView under title_view. bind looks them up in that order and throws a NullPointerException
 * with the resource name of the first missing one. Both inflate overloads inflate unattached,
 * optionally add the result to the parent, then call bind.
 */
package com.oblavia.airobot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblavia.airobot.R;
import com.oblavia.airobot.widget.TitleView;

/**
 * 问答详情页面
 */
public final class ActivityFaqdetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A WebView; the binding only stores it and loads no content.
     */
    @NonNull
    public final WebView richText;

    @NonNull
    public final TitleView titleView;

    private ActivityFaqdetailBinding(@NonNull LinearLayout rootView, @NonNull WebView richText,
            @NonNull TitleView titleView) {
        this.rootView = rootView;
        this.richText = richText;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFaqdetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): no parent params, nothing attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFaqdetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the LinearLayout root as the return value for bind's cast.
        View root = inflater.inflate(R.layout.activity_faqdetail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFaqdetailBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.rich_text;
            WebView richText = ViewBindings.findChildViewById(rootView, id);
            if (richText == null) {
                break missingId;
            }

            id = R.id.title_view;
            TitleView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            return new ActivityFaqdetailBinding((LinearLayout) rootView, richText, titleView);
        }
        // id names whichever lookup broke out; if rich_text is missing, title_view is never
        // checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
