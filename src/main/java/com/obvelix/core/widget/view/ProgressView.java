/*
 * A spinner that draws a full rim circle and a 90-degree arc turning at mSpinSpeed degrees per
 * second. onMeasure sizes the view from the attributes, and onSizeChanged fits the circle
 * rectangle into the actual size. onDraw advances the angle by the uptime elapsed since the last
 * frame and asks for another frame. Resetting the last frame time on becoming visible keeps the
 * time spent hidden from causing a jump.
 */
package com.obvelix.core.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.obvelix.core.R;

/**
 * 旋转的进度轮：一圈底色圆环（rimColor）上转动一段圆弧（barColor），转速 spinSpeed（度/秒）
 */
public class ProgressView extends View {

    private static final float BAR_SWEEP = 90f;

    private final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mRimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mCircleBounds = new RectF();

    private final int mCircleRadius;
    private final int mBarWidth;
    private final int mRimWidth;
    private final float mSpinSpeed;

    private float mAngle;
    private long mLastTime;

    public ProgressView(Context context) {
        this(context, null);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ProgressView);
        // Defaults when an attribute is absent: radius 28 dp, both strokes 3 dp, 230 degrees per
        // second. The default rim colour has zero alpha, so by default only the bar is visible.
        mCircleRadius = array.getDimensionPixelSize(R.styleable.ProgressView_circleRadius, dp(28));
        mBarWidth = array.getDimensionPixelSize(R.styleable.ProgressView_barWidth, dp(3));
        mRimWidth = array.getDimensionPixelSize(R.styleable.ProgressView_rimWidth, dp(3));
        mSpinSpeed = array.getFloat(R.styleable.ProgressView_spinSpeed, 230f);
        mBarPaint.setColor(array.getColor(R.styleable.ProgressView_barColor, 0xAA000000));
        mRimPaint.setColor(array.getColor(R.styleable.ProgressView_rimColor, 0x00FFFFFF));
        array.recycle();

        mBarPaint.setStyle(Paint.Style.STROKE);
        mBarPaint.setStrokeWidth(mBarWidth);
        mRimPaint.setStyle(Paint.Style.STROKE);
        mRimPaint.setStrokeWidth(mRimWidth);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Half of a stroke lies outside the radius on each side, so the thicker stroke is added to
        // the diameter. Radius 84 px with 9 px strokes gives 177 px before padding.
        int size = mCircleRadius * 2 + Math.max(mBarWidth, mRimWidth);
        setMeasuredDimension(resolveSize(size + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float stroke = Math.max(mBarWidth, mRimWidth) / 2f;
        // Centre of the padded content box: w 200 with left padding 20 and right padding 0 gives
        // cx 110.
        float cx = (w + getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = (h + getPaddingTop() - getPaddingBottom()) / 2f;
        // The radius shrinks below the attribute value when the content box is smaller, so the
        // stroke still fits. A 100 px box with half-stroke 4.5 gives 45.5.
        float radius = Math.min(mCircleRadius, Math.min(w - getPaddingLeft() - getPaddingRight(),
                h - getPaddingTop() - getPaddingBottom()) / 2f - stroke);
        mCircleBounds.set(cx - radius, cy - radius, cx + radius, cy + radius);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A start of 360 with a sweep of 360 draws the whole ring.
        canvas.drawArc(mCircleBounds, 360, 360, false, mRimPaint);

        long now = SystemClock.uptimeMillis();
        // A zero time marks the first frame after creation or after becoming visible, and the
        // angle holds for that frame.
        if (mLastTime != 0) {
            // 16 ms at 230 deg/s adds 3.68 degrees; the modulo keeps the angle below 360.
            mAngle = (mAngle + (now - mLastTime) * mSpinSpeed / 1000f) % 360f;
        }
        mLastTime = now;
        // Canvas angles start at three o'clock, so subtracting 90 puts angle 0 at the top.
        canvas.drawArc(mCircleBounds, mAngle - 90, BAR_SWEEP, false, mBarPaint);
        // Keep spinning while the view is drawn.
        invalidate();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == VISIBLE) {
            mLastTime = 0;
        }
    }
}
