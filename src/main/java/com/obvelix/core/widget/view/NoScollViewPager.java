/*
 * A ViewPager that takes no part in touch handling: it never intercepts and never handles events
 * itself. Page changes come only from code, while the page content still gets its own touches.
 */
package com.obvelix.core.widget.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 禁止手势左右滑动的 ViewPager，只能用 setCurrentItem 切换页面
 */
public class NoScollViewPager extends ViewPager {

    public NoScollViewPager(Context context) {
        super(context);
    }

    public NoScollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false passes touch events on to the page content instead of taking them as a
        // swipe.
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
