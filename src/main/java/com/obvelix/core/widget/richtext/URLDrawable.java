/*
 * A Drawable shell that draws nothing until setDrawable supplies an inner drawable, then delegates
 * drawing to it. setDrawable calls invalidateSelf so the host redraws.
 */
package com.obvelix.core.widget.richtext;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * 网络图片占位 Drawable：图片加载完成前什么都不画，setDrawable 之后画出加载好的图片
 */
public class URLDrawable extends Drawable {

    private Drawable mDrawable;

    public void setDrawable(Drawable drawable) {
        mDrawable = drawable;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        if (mDrawable != null) {
            // The inner drawable draws within its own bounds; this class does not copy its own
            // bounds onto it.
            mDrawable.draw(canvas);
        }
    }

    /**
     * Alpha and colour filter are ignored, so they do not reach the inner drawable.
     */
    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        // Reported as translucent, since with no inner drawable nothing is drawn.
        return PixelFormat.TRANSLUCENT;
    }
}
