/*
 * A TextView subclass whose two constructors pass straight to AppCompatTextView; it adds no
 * drawing or layout code of its own.
 */
package com.obvelix.core.widget.richtext;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 显示 HTML 富文本的 TextView；其中的图片由 {@link NewsURLImageParser} 异步加载后重新排版
 */
public class RichText extends AppCompatTextView {

    public RichText(Context context) {
        super(context);
    }

    public RichText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
