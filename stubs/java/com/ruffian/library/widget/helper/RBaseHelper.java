// Stand-in for RWidgetHelper's RBaseHelper (com.ruffian.library.widget, not served here): sets a
// view's background colour and border by drawing them into a GradientDrawable background.
package com.ruffian.library.widget.helper;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class RBaseHelper {
    protected final View mView;
    private GradientDrawable mBackground;
    private int mBorderWidth;

    public RBaseHelper(View view) {
        mView = view;
    }

    public void setBackgroundColorNormal(int color) {
        background().setColor(color);
    }

    /** A view with no border yet gets a 1dp one. */
    public void setBorderColorNormal(int color) {
        if (mBorderWidth == 0) {
            mBorderWidth = Math.round(mView.getResources().getDisplayMetrics().density);
        }
        background().setStroke(mBorderWidth, color);
    }

    /** The view's own shape background if it has one (kept, so its corners stay), else a new one. */
    private GradientDrawable background() {
        if (mBackground == null) {
            Drawable current = mView.getBackground();
            mBackground = current instanceof GradientDrawable
                    ? (GradientDrawable) current.mutate() : new GradientDrawable();
        }
        if (mView.getBackground() != mBackground) {
            mView.setBackground(mBackground);
        }
        mView.invalidate();
        return mBackground;
    }
}
