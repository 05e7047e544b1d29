/*
 * Sets its own visibility from every text it is given: GONE for null or empty text, VISIBLE
 * otherwise. The one-argument and resource-id setText variants also end up in this override.
 */
package com.obvelix.core.widget.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 文字为空时自动隐藏（GONE），有文字时显示的 TextView
 */
public class SmartTextView extends AppCompatTextView {

    public SmartTextView(Context context) {
        this(context, null);
    }

    public SmartTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public SmartTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        // Visibility follows the argument passed in, so a null argument counts as empty.
        setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }
}
