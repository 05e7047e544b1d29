/*
 * Reads the platform status_bar_height dimension once at construction. Depending on use_type, it
 * applies that value either as a fixed measured height or as top padding.
 */
package com.obvelix.core.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.obvelix.core.R;

/**
 * 高度（use_type = use_height，默认）或顶部内边距（use_type = use_padding_top）等于状态栏高度的 View
 */
public class StatusBarHeightView extends View {

    private static final int USE_HEIGHT = 0;
    private static final int USE_PADDING_TOP = 1;

    private final int mType;
    private final int mStatusBarHeight;

    public StatusBarHeightView(Context context) {
        this(context, null);
    }

    public StatusBarHeightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.StatusBarHeightView);
        mType = array.getInt(R.styleable.StatusBarHeightView_use_type, USE_HEIGHT);
        array.recycle();

        int resId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // When the platform resource is not found, the identifier is 0 and the value used is 0.
        mStatusBarHeight = resId > 0 ? getResources().getDimensionPixelSize(resId) : 0;
        if (mType == USE_PADDING_TOP) {
            // Left, right and bottom padding from the layout are kept; only the top is replaced.
            setPadding(getPaddingLeft(), mStatusBarHeight, getPaddingRight(), getPaddingBottom());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mType == USE_HEIGHT) {
            // The height spec is ignored, so match_parent or a fixed layout height still measures
            // to exactly the status bar height. Width uses the normal default sizing.
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), mStatusBarHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
