/*
 * Builds a horizontal row of tabs from a list of titles, colours the selected title (optionally
 * with a gradient shader), and draws a rounded indicator bar along the bottom edge. mSelected is
 * the highlighted tab, while mPosition and mOffset place the indicator. setCurrentTab sets all
 * three together. onPageScrolled moves only the indicator, so it can slide between tabs while the
 * page is still settling. The package-level style fields are read in setTitles, updateTitles and
 * onDraw, so they take effect on the next such call.
 */
package com.obvelix.core.widget.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvelix.core.databinding.LayoutTabBinding;

import java.util.List;

/**
 * The row of tabs shared by CommonTabLayout and the SuperTabLayouts: one layout_tab per title, the
 * selected title in its colour, and the indicator under the current tab, moved by the page offset
 * while a pager scrolls.
 */
final class TabStrip extends LinearLayout {

    /**
     * Reports the index of a tapped tab. A click does not change the selection here; the owner
     * does that, for example through setCurrentTab.
     */
    interface OnTabClickListener {
        void onTabClick(int position);
    }

    /**
     * textSize is in pixels, and 0 or less keeps the layout_tab default. tabPadding is horizontal
     * padding in pixels. spaceEqual gives each tab zero width with weight 1.
     */
    int selectColor;
    int unselectColor;
    float textSize;
    int tabPadding;
    boolean spaceEqual;
    /**
     * An indicatorWidth of 0 or less makes the bar span the tab. An indicatorHeight of 0 or less
     * hides the bar.
     */
    int indicatorWidth;
    int indicatorHeight;
    float indicatorCornerRadius;

    private boolean mGradient;
    private int mGradientStart;
    private int mGradientEnd;

    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mIndicatorRect = new RectF();

    /**
     * mOffset runs from 0 to 1 and gives how far the indicator has moved from tab mPosition toward
     * mPosition + 1.
     */
    private int mSelected;
    private int mPosition;
    private float mOffset;

    TabStrip(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        // A LinearLayout skips onDraw by default as a ViewGroup; clearing this flag lets the
        // indicator be drawn.
        setWillNotDraw(false);
    }

    /**
     * The result is truncated: 2.5 dp at density 3 is 7.5, returned as 7.
     */
    static int dp(Context context, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    void setIndicatorColor(int color) {
        mIndicatorPaint.setColor(color);
    }

    void setGradient(boolean enable, int startColor, int endColor) {
        mGradient = enable;
        mGradientStart = startColor;
        mGradientEnd = endColor;
        updateTitles();
    }

    void setTitles(List<? extends CharSequence> titles, OnTabClickListener listener) {
        // Each call rebuilds the tabs from scratch and discards the old views and their click
        // listeners.
        removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < titles.size(); i++) {
            LayoutTabBinding binding = LayoutTabBinding.inflate(inflater, this, false);
            binding.tvTabTitle.setText(titles.get(i));
            if (textSize > 0) {
                binding.tvTabTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }
            binding.rtvMsgTip.setVisibility(GONE);
            View tab = binding.getRoot();
            tab.setPadding(tabPadding, 0, tabPadding, 0);
            // Copy of the loop index, so each lambda reports its own tab.
            final int position = i;
            tab.setOnClickListener(v -> listener.onTabClick(position));
            addView(tab, spaceEqual ? new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        // Keeps the old selection when it still exists. With tab 3 selected and two new titles,
        // the selection falls back to 0; an empty list also gives 0, and onDraw then returns
        // early.
        if (mSelected >= titles.size()) {
            mSelected = 0;
        }
        mPosition = mSelected;
        mOffset = 0;
        updateTitles();
    }

    int getCurrentTab() {
        return mSelected;
    }

    /**
     * A position at or past the tab count highlights no title, and onDraw skips the indicator.
     */
    void setCurrentTab(int position) {
        mSelected = position;
        mPosition = position;
        mOffset = 0;
        updateTitles();
        invalidate();
    }

    void onPageScrolled(int position, float offset) {
        mPosition = position;
        mOffset = offset;
        invalidate();
    }

    private void updateTitles() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView title = LayoutTabBinding.bind(getChildAt(i)).tvTabTitle;
            boolean selected = i == mSelected;
            title.setTextColor(selected ? selectColor : unselectColor);
            if (selected && mGradient) {
                float width = title.getPaint().measureText(title.getText().toString());
                title.getPaint().setShader(new LinearGradient(0, 0, width, 0,
                        mGradientStart, mGradientEnd, Shader.TileMode.CLAMP));
            } else {
                // The TextView paint keeps its shader, so a tab that loses selection must have it
                // cleared here.
                title.getPaint().setShader(null);
            }
            title.invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mPosition >= getChildCount() || indicatorHeight <= 0) {
            return;
        }
        View tab = getChildAt(mPosition);
        float left = tab.getLeft();
        float right = tab.getRight();
        // Both edges move toward the next tab. Tab 0..100, next tab 100..300 and offset 0.5 give
        // 50..200, so the bar also resizes between tabs of different widths.
        if (mOffset > 0 && mPosition + 1 < getChildCount()) {
            View next = getChildAt(mPosition + 1);
            left += mOffset * (next.getLeft() - left);
            right += mOffset * (next.getRight() - right);
        }
        // A fixed width stays centred on the interpolated span: span 50..200 with width 40 gives
        // 105..145.
        if (indicatorWidth > 0) {
            float center = (left + right) / 2f;
            left = center - indicatorWidth / 2f;
            right = center + indicatorWidth / 2f;
        }
        mIndicatorRect.set(left, getHeight() - indicatorHeight, right, getHeight());
        // The gradient is rebuilt on each draw because its ends follow the moving bar.
        mIndicatorPaint.setShader(mGradient ? new LinearGradient(left, 0, right, 0,
                mGradientStart, mGradientEnd, Shader.TileMode.CLAMP) : null);
        canvas.drawRoundRect(mIndicatorRect, indicatorCornerRadius, indicatorCornerRadius, mIndicatorPaint);
    }
}
