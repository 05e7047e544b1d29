/*
 * Reads screen size from the resources' display metrics.
 */
package com.oblavia.airobot.utils

import android.content.Context

/**
 * Screen metrics for the splash ad slot.
 */
object UIUtils {

    fun getScreenWidthDp(context: Context): Float {
        val metrics = context.resources.displayMetrics
        // Unrounded: 1080 px at density 2.75 gives about 392.7 dp.
        return metrics.widthPixels / metrics.density
    }

    /**
     * Adding 0.5 before truncating rounds to nearest: 50 px at density 3 gives 16.67 + 0.5, which
     * becomes 17.
     */
    fun px2dip(context: Context, pxValue: Float): Int = (pxValue / context.resources.displayMetrics.density + 0.5f).toInt()

    fun getScreenHeight(context: Context): Float = context.resources.displayMetrics.heightPixels.toFloat()

    fun getScreenWidthInPx(context: Context): Float = context.resources.displayMetrics.widthPixels.toFloat()
}
