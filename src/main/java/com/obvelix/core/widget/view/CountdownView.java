/*
 * A text view used as a button. start() disables it, switches to the countdown colour and shows
 * the seconds left, then stop() restores the saved text, colour and enabled state. The view is its
 * own Runnable, so each post of this through its message queue schedules the next one-second tick.
 */
package com.obvelix.core.widget.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.obvelix.core.R;

/**
 * 获取验证码按钮：start() 后倒计时 60 秒，期间不可点击并显示剩余秒数，结束后恢复原文字
 */
public class CountdownView extends AppCompatTextView implements Runnable {

    private static final int TOTAL_SECOND = 60;

    private final ColorStateList mNormalColor;
    private final ColorStateList mCountdownColor;

    private CharSequence mRecordText;
    private int mCurrentSecond;

    public CountdownView(Context context) {
        this(context, null);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public CountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CountdownView);
        // Without these attrs the text colours from the layout (e.g. a state selector) stay in use.
        mNormalColor = array.hasValue(R.styleable.CountdownView_color_normal)
                ? ColorStateList.valueOf(array.getColor(R.styleable.CountdownView_color_normal, 0)) : getTextColors();
        mCountdownColor = array.hasValue(R.styleable.CountdownView_color_countdown)
                ? ColorStateList.valueOf(array.getColor(R.styleable.CountdownView_color_countdown, 0)) : getTextColors();
        array.recycle();
        setTextColor(mNormalColor);
    }

    /**
     * 开始倒计时
     */
    public void start() {
        // Saved so that stop() can put back what was shown before the countdown.
        mRecordText = getText();
        setEnabled(false);
        setTextColor(mCountdownColor);
        mCurrentSecond = TOTAL_SECOND;
        // Posting instead of calling run() directly shows the first label on the next pass of the
        // message loop.
        post(this);
    }

    /**
     * 结束倒计时，恢复原文字
     */
    private void stop() {
        setText(mRecordText);
        setTextColor(mNormalColor);
        setEnabled(true);
    }

    @Override
    public void run() {
        // Labels run from 60 down to 1, one per second, and the call after "1" finds 0 and stops,
        // about 60 seconds after start().
        if (mCurrentSecond == 0) {
            stop();
        } else {
            setText(mCurrentSecond + " 秒");
            mCurrentSecond--;
            postDelayed(this, 1000);
        }
    }
}
