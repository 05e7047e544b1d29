/*
 * Draws its image clipped to a circle centred in the padded area, with an optional filled circle
 * behind it and an optional ring around it. The constructor reads the border width, overlay flag
 * and both colours from XML once and forces CENTER_CROP. onDraw then paints three layers in order:
 * background disc, clipped image, border ring. Because the ring is painted last, it always lies
 * above the image.
 */
package com.obvelix.core.imageloader.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.obvelix.core.R;

/**
 * 圆形图片（头像）：图片裁成居中的圆形（centerCrop），可选圆形底色和描边。
 * civ_border_overlay 为 true 时描边压在图片上，否则图片圆缩小一个描边宽度。
 */
public class CircleImageView extends AppCompatImageView {

    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mClipPath = new Path();

    /**
     * Border stroke width in pixels, read once from XML; 0 means onDraw skips the ring.
     */
    private final int mBorderWidth;
    private final boolean mBorderOverlay;

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView, defStyleAttr, 0);
        mBorderWidth = array.getDimensionPixelSize(R.styleable.CircleImageView_civ_border_width, 0);
        mBorderOverlay = array.getBoolean(R.styleable.CircleImageView_civ_border_overlay, false);
        mBorderPaint.setColor(array.getColor(R.styleable.CircleImageView_civ_border_color, Color.BLACK));
        mBackgroundPaint.setColor(array.getColor(R.styleable.CircleImageView_civ_circle_background_color, Color.TRANSPARENT));
        array.recycle();

        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(mBorderWidth);
        setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        float cx = getPaddingLeft() + width / 2f;
        float cy = getPaddingTop() + height / 2f;
        float outer = Math.min(width, height) / 2f;
        // Worked case: a 100x80 content area gives outer 40; with a 4px border and no overlay the
        // image radius is 36, and with overlay it stays 40.
        float imageRadius = mBorderOverlay ? outer : outer - mBorderWidth;

        canvas.drawCircle(cx, cy, imageRadius, mBackgroundPaint);

        mClipPath.reset();
        mClipPath.addCircle(cx, cy, imageRadius, Path.Direction.CW);
        // Saving and restoring around the clip limits it to super.onDraw, so the border drawn
        // afterwards is not clipped to the image circle.
        int save = canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);

        if (mBorderWidth > 0) {
            // The stroke is centred on its path, so radius outer minus half the width keeps the
            // ring inside the view. With outer 40 and width 4 the ring spans 38±2, which is 36 to
            // 40 and meets the non-overlay image edge exactly.
            canvas.drawCircle(cx, cy, outer - mBorderWidth / 2f, mBorderPaint);
        }
    }
}
