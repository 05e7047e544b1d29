package com.obvelix.core.ext

import android.os.SystemClock
import android.view.View
import com.obvelix.core.R

/**
 * Click listener that ignores taps coming within [time] ms of the last accepted one.
 */
@Suppress("UNCHECKED_CAST")
fun <T : View> T.clickWithTrigger(time: Long = 600, block: (T) -> Unit) {
    setTag(R.id.triggerDelayKey, time)
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        val last = getTag(R.id.triggerLastTimeKey) as Long?
        if (last == null || now - last >= getTag(R.id.triggerDelayKey) as Long) {
            setTag(R.id.triggerLastTimeKey, now)
            block(it as T)
        }
    }
}

/**
 * The same debounced click for each of the views.
 */
fun clickWithMultiView(vararg views: View, block: (View) -> Unit) {
    views.forEach { it.clickWithTrigger(block = block) }
}
