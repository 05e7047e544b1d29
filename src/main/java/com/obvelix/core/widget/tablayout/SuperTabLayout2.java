/*
 * Adds one setter to SuperTabLayout that turns the strip's gradient on or off. It resolves colour
 * resources to colour values and redraws the strip.
 */
package com.obvelix.core.widget.tablayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

/**
 * SuperTabLayout 且可把选中标签的文字和指示器画成从 startColor 到 endColor 的横向渐变
 */
public class SuperTabLayout2 extends SuperTabLayout {

    public SuperTabLayout2(Context context) {
        super(context);
    }

    public SuperTabLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIsGradient(boolean enable, @ColorRes int startColor, @ColorRes int endColor) {
        // The ids are colour resources, turned into colour values with the view's context before
        // they reach the strip.
        mTabStrip.setGradient(enable, ContextCompat.getColor(getContext(), startColor),
                ContextCompat.getColor(getContext(), endColor));
        // Redraws the strip at once so the change shows without waiting for a page event.
        mTabStrip.invalidate();
    }
}
