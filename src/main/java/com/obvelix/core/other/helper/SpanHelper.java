/*
 * Wraps one SpannableStringBuilder that grows by appended sections. Some calls append and style
 * only the new text. setRelSize and setStrikethrough instead style text already present, so their
 * effect depends on call order. showIn hands the finished builder to a TextView.
 */
package com.obvelix.core.other.helper;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.widget.TextView;

import androidx.annotation.ColorInt;

/**
 * Builds styled text section by section.
 */
public class SpanHelper {

    private final SpannableStringBuilder mBuilder = new SpannableStringBuilder();

    public static SpanHelper create() {
        return new SpanHelper();
    }

    public SpanHelper addSection(String text) {
        mBuilder.append(text);
        return this;
    }

    public SpanHelper addForeColorSection(String text, @ColorInt int color) {
        // Start is taken before appending, so the colour span covers exactly the new section.
        int start = mBuilder.length();
        mBuilder.append(text);
        mBuilder.setSpan(new ForegroundColorSpan(color), start, mBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    /**
     * Scales the first occurrence of target in the text so far by proportion.
     */
    public SpanHelper setRelSize(String target, float proportion) {
        // The search runs over all text so far, including earlier sections. In "Total 12 of 12",
        // target "12" matches only at index 6, so span 6 to 8.
        int start = mBuilder.toString().indexOf(target);
        if (start >= 0) {
            mBuilder.setSpan(new RelativeSizeSpan(proportion), start, start + target.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    /**
     * Strikes through the text so far.
     */
    public SpanHelper setStrikethrough() {
        // The range ends at the current length, so sections added after this call are not struck
        // through.
        mBuilder.setSpan(new StrikethroughSpan(), 0, mBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public void showIn(TextView textView) {
        textView.setText(mBuilder);
    }
}
