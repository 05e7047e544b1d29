// Stand-in for RWidgetHelper's RTextViewHelper (com.ruffian.library.widget, not served here): on top
// of RBaseHelper, sets the text colour and the left icon of an RTextView.
package com.ruffian.library.widget.helper;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

public class RTextViewHelper extends RBaseHelper {
    private final TextView mTextView;

    public RTextViewHelper(TextView view) {
        super(view);
        mTextView = view;
    }

    public void setTextColorNormal(int color) {
        mTextView.setTextColor(color);
    }

    /** Replaces the left compound drawable (null removes it); the other three stay. */
    public void setIconNormalLeft(Drawable icon) {
        Drawable[] d = mTextView.getCompoundDrawables();
        mTextView.setCompoundDrawablesWithIntrinsicBounds(icon, d[1], d[2], d[3]);
    }
}
