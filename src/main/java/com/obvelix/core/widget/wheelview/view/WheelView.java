/*
 * A single picker wheel drawn on a canvas. mCurrent is the settled item and mOffset the drag
 * distance in pixels, so drawing follows the fractional position mCurrent + mOffset / mItemHeight.
 * A drag changes only mOffset. On release the position is rounded, wrapped or clamped, stored
 * through setCurrentItem, and reported to the listener if the item changed. In cyclic mode items
 * repeat endlessly; otherwise the wheel stops at both ends.
 */
package com.obvelix.core.widget.wheelview.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.obvelix.core.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 单个滚轮：竖直拖动选择一项，松手后停在最近的一项；中间一项用中间色，并在其右侧显示单位文字
 */
public class WheelView extends View {

    /**
     * Rows in the requested height: three above the centre row and three below.
     */
    private static final int VISIBLE_ITEMS = 7;

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private final Paint mOutPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCenterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDividerPaint = new Paint();
    /**
     * Row pitch: text size times line spacing. 17 sp at density 3 is 51 px, times 1.6 gives 81.6
     * px.
     */
    private final float mItemHeight;

    private List<String> mItems = new ArrayList<>();
    private String mLabel = "";
    private boolean mCyclic;
    private int mCurrent;
    /**
     * Positive when content has moved up toward later items.
     */
    private float mOffset;
    private float mLastY;
    private OnItemSelectedListener mListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.WheelView);
        float textSize = array.getDimension(R.styleable.WheelView_wheelview_textSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17, getResources().getDisplayMetrics()));
        mOutPaint.setColor(array.getColor(R.styleable.WheelView_wheelview_textColorOut, 0xFFA8A8A8));
        mCenterPaint.setColor(array.getColor(R.styleable.WheelView_wheelview_textColorCenter, 0xFF2A2A2A));
        mDividerPaint.setColor(array.getColor(R.styleable.WheelView_wheelview_dividerColor, 0xFFD5D5D5));
        mItemHeight = textSize * array.getFloat(R.styleable.WheelView_wheelview_lineSpacingMultiplier, 1.6f);
        array.recycle();
        mOutPaint.setTextSize(textSize);
        mCenterPaint.setTextSize(textSize);
        mOutPaint.setTextAlign(Paint.Align.CENTER);
        mCenterPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Keeps the current index while it is in range; otherwise it moves to the last item, or to 0
     * for an empty list. The drag offset is left as it is.
     */
    public void setItems(List<String> items) {
        mItems = items;
        if (mCurrent >= items.size()) {
            mCurrent = Math.max(items.size() - 1, 0);
        }
        invalidate();
    }

    public void setLabel(String label) {
        mLabel = label;
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
        invalidate();
    }

    public int getCurrentItem() {
        return mCurrent;
    }

    /**
     * No range check, and the listener is not called, so only a touch release raises
     * onItemSelected.
     */
    public void setCurrentItem(int index) {
        mCurrent = index;
        mOffset = 0;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for seven rows plus padding; resolveSize lets an exact or smaller parent size
        // override that.
        int height = (int) (mItemHeight * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int size = mItems.size();
        if (size == 0) {
            return;
        }
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - mItemHeight / 2, getWidth(), centerY - mItemHeight / 2, mDividerPaint);
        canvas.drawLine(0, centerY + mItemHeight / 2, getWidth(), centerY + mItemHeight / 2, mDividerPaint);

        float position = mCurrent + mOffset / mItemHeight;
        Paint.FontMetrics metrics = mCenterPaint.getFontMetrics();
        // Moves from a row's centre to its text baseline. Ascent is negative, so ascent -40 and
        // descent 10 give 15.
        float baseline = -(metrics.ascent + metrics.descent) / 2;
        // Draws one extra row beyond the seven on each side, so rows sliding in during a drag are
        // already painted. Position 10.3 draws k from 6 to 15.
        int first = (int) Math.floor(position) - VISIBLE_ITEMS / 2 - 1;
        int last = (int) Math.ceil(position) + VISIBLE_ITEMS / 2 + 1;
        for (int k = first; k <= last; k++) {
            int index = k;
            if (mCyclic) {
                // The double modulo keeps negative k in range: k -2 with 12 items gives 10.
                index = ((k % size) + size) % size;
            } else if (k < 0 || k >= size) {
                continue;
            }
            // Row 11 at position 10.3 sits 0.7 rows below the centre.
            float y = centerY + (k - position) * mItemHeight;
            // A row counts as centre within half a row, the same rounding used on release, so the
            // highlighted item is the one a release would pick.
            boolean center = Math.abs(k - position) < 0.5f;
            Paint paint = center ? mCenterPaint : mOutPaint;
            String text = mItems.get(index);
            canvas.drawText(text, centerX, y + baseline, paint);
            if (center && mLabel != null && !mLabel.isEmpty()) {
                // The label is drawn left-aligned 4 px past the right edge of the centred item
                // text, on the shared paint; its alignment is then restored so later rows stay
                // centred.
                mCenterPaint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(mLabel, centerX + paint.measureText(text) / 2 + 4, y + baseline, mCenterPaint);
                mCenterPaint.setTextAlign(Paint.Align.CENTER);
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int size = mItems.size();
        if (size == 0) {
            // Returning false here means the view receives none of the gesture's later events.
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = event.getY();
                // Stops parents such as a scroll view from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger up from y 300 to y 260 adds 40 px.
                mOffset += mLastY - event.getY();
                mLastY = event.getY();
                // With 12 items, current 2 and 80 px rows, the offset stays between -160 and 720.
                if (!mCyclic) {
                    // Not past the first or the last item.
                    mOffset = Math.max(-mCurrent * mItemHeight, Math.min(mOffset, (size - 1 - mCurrent) * mItemHeight));
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Current 5 with offset -130 on 80 px rows gives 3.375, which rounds to item 3.
                int index = Math.round(mCurrent + mOffset / mItemHeight);
                index = mCyclic ? ((index % size) + size) % size : Math.max(0, Math.min(index, size - 1));
                // Compared before setCurrentItem overwrites mCurrent. A release on the same item
                // resets the offset without notifying.
                boolean changed = index != mCurrent;
                setCurrentItem(index);
                if (changed && mListener != null) {
                    mListener.onItemSelected(index);
                }
                break;
            default:
                break;
        }
        return true;
    }
}
