package com.obvelix.core.imageloader.core;

import android.graphics.drawable.Drawable;

/**
 * Result of a loadImage call.
 */
public interface OnImageListener {
    void onSuccess(Drawable drawable);

    void onFail(String msg);
}
