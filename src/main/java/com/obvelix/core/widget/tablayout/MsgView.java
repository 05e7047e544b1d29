/*
 * A TextView badge whose background is one GradientDrawable built from XML colour, stroke and
 * corner radius. It can force a square size in onMeasure. It can also set the corner radius to
 * half its height after layout, which turns a square into a circle and a wider view into a pill.
 */
package com.obvelix.core.widget.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.obvelix.core.R;

/**
 * 未读消息提示（圆角背景的小红点/数字）
 */
public class MsgView extends AppCompatTextView {

    /**
     * One drawable instance is kept so onLayout can change its radius after the constructor
     * installed it.
     */
    private final GradientDrawable mBackground = new GradientDrawable();
    private final float mCornerRadius;
    private final boolean mRadiusHalfHeight;
    private final boolean mWidthHeightEqual;

    public MsgView(Context context) {
        this(context, null);
    }

    public MsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MsgView);
        mBackground.setColor(array.getColor(R.styleable.MsgView_mv_backgroundColor, Color.TRANSPARENT));
        mCornerRadius = array.getDimension(R.styleable.MsgView_mv_cornerRadius, 0);
        // Stroke width defaults to 0 and colour to transparent, so there is no visible border
        // unless both are set.
        mBackground.setStroke(array.getDimensionPixelSize(R.styleable.MsgView_mv_strokeWidth, 0),
                array.getColor(R.styleable.MsgView_mv_strokeColor, Color.TRANSPARENT));
        mRadiusHalfHeight = array.getBoolean(R.styleable.MsgView_mv_isRadiusHalfHeight, false);
        mWidthHeightEqual = array.getBoolean(R.styleable.MsgView_mv_isWidthHeightEqual, false);
        array.recycle();
        mBackground.setCornerRadius(mCornerRadius);
        setBackground(mBackground);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mWidthHeightEqual) {
            // The larger side wins: text measured at 30x18 becomes 30x30.
            int size = Math.max(getMeasuredWidth(), getMeasuredHeight());
            setMeasuredDimension(size, size);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Height is known only after layout; a height of 18 gives radius 9. Otherwise the fixed
        // XML radius is reapplied.
        mBackground.setCornerRadius(mRadiusHalfHeight ? getHeight() / 2f : mCornerRadius);
    }
}
