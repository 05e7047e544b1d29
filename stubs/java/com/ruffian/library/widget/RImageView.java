// Stand-in for RWidgetHelper's RImageView (com.ruffian.library.widget, not served here): an
// AppCompatImageView that draws a border of the set colour and width (px) over its image.
package com.ruffian.library.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RImageView extends AppCompatImageView {
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mBorderColor;
    private int mBorderWidth;

    public RImageView(Context context) {
        super(context);
    }

    /**
     * The attrs reach only AppCompatImageView, so border and corner attributes set in a layout are
     * not read, unlike RWidgetHelper's RImageView.
     */
    public RImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getBorderColor() {
        return mBorderColor;
    }

    public void setBorderColor(int borderColor) {
        mBorderColor = borderColor;
        invalidate();
    }

    public int getBorderWidth() {
        return mBorderWidth;
    }

    public void setBorderWidth(int borderWidth) {
        mBorderWidth = borderWidth;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBorderWidth > 0) {
            mBorderPaint.setStyle(Paint.Style.STROKE);
            mBorderPaint.setColor(mBorderColor);
            mBorderPaint.setStrokeWidth(mBorderWidth);
            float half = mBorderWidth / 2f;
            canvas.drawRect(half, half, getWidth() - half, getHeight() - half, mBorderPaint);
        }
    }
}
