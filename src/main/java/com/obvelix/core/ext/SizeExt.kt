/*
 * Converts dp to whole px using the system density, rounded to nearest: 10 dp at density 2.75
 * gives 28 px.
 */
package com.obvelix.core.ext

import android.content.res.Resources

/**
 * dp to px.
 */
fun getDp(value: Int): Int = (value * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

@JvmName("intGetDp")
fun Int.getDp(): Int = getDp(this)

val Int.dp: Int
    @JvmName("intDp")
    get() = getDp(this)
