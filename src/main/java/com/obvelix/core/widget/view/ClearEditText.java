/*
 * Shows a clear icon in the end compound-drawable slot while the field is focused and has text,
 * and consumes touches on that icon, clearing the text on release. Visibility is recomputed on
 * focus change and, while focused, on each text change. Both paths go through setClearIconVisible,
 * which keeps the other three drawables.
 */
package com.obvelix.core.widget.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.obvelix.core.R;

/**
 * 带清除按钮的输入框：有焦点且有文字时在末尾显示清除图标，点击图标清空文字
 */
public class ClearEditText extends AppCompatEditText {

    /**
     * Bounds are set once from the intrinsic size, because setCompoundDrawablesRelative uses the
     * bounds already on the drawable.
     */
    private final Drawable mClearDrawable;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mClearDrawable = ContextCompat.getDrawable(context, R.drawable.icon_itplus_clear_edit);
        mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        setClearIconVisible(false);
    }

    private void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawablesRelative();
        // The identity check on the end slot makes the call a no-op when the icon is already in
        // the wanted state, so the drawables are not reset on every keystroke.
        if ((drawables[2] == mClearDrawable) == visible) {
            return;
        }
        setCompoundDrawablesRelative(drawables[0], drawables[1], visible ? mClearDrawable : null, drawables[3]);
    }

    private boolean isClearIconVisible() {
        return getCompoundDrawablesRelative()[2] == mClearDrawable;
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Leaving focus hides the icon even when text remains.
        setClearIconVisible(focused && length() > 0);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isClearIconVisible()) {
            int x = (int) event.getX();
            int iconWidth = mClearDrawable.getIntrinsicWidth();
            // In RTL the end slot is on the left, so the hit zone sits next to the left padding.
            // In LTR, width 600, right padding 20 and icon 48 give a zone of x > 532.
            boolean onIcon = getLayoutDirection() == LAYOUT_DIRECTION_RTL
                    ? x < getPaddingLeft() + iconWidth
                    : x > getWidth() - getPaddingRight() - iconWidth;
            // Every event inside the zone is consumed and skips the normal text handling; only the
            // release clears the text.
            if (onIcon) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    setText("");
                }
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Also runs from the super constructor, before mClearDrawable is set; the view has no focus then.
        if (isFocused()) {
            setClearIconVisible(text.length() > 0);
        }
    }
}
