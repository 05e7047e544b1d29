package com.obvelix.core.widget.wheelview

import android.os.SystemClock
import android.util.TypedValue
import android.view.MotionEvent
import com.obvelix.core.widget.wheelview.view.WheelTime
import com.obvelix.core.widget.wheelview.view.WheelView
import com.oblavia.airobot.AppTest
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test

class WheelTimeTest : AppTest() {

    /** Drags a wheel by [items] rows as a finger does (up = later items). */
    private fun drag(wheel: WheelView, items: Int) {
        val row = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17f, app.resources.displayMetrics) * 1.6f
        val t = SystemClock.uptimeMillis()
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 2000f, MotionEvent.ACTION_MOVE to 2000f - items * row, MotionEvent.ACTION_UP to 2000f - items * row)) {
            wheel.onTouchEvent(MotionEvent.obtain(t, t, action, 10f, y, 0))
        }
    }

    /** The result starts at today; the day wheel follows month and leap year; hidden wheels leave the result. */
    @Test
    fun dateResult() {
        val wheel = WheelTime(app)
        assertEquals(SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date()), wheel.time)
        val (year, month, day) = (0..2).map { wheel.getChildAt(it) as WheelView }
        val today = Calendar.getInstance()

        drag(month, -today.get(Calendar.MONTH))          // January
        drag(day, 31 - today.get(Calendar.DAY_OF_MONTH)) // the 31st
        drag(year, 2024 - today.get(Calendar.YEAR))
        assertEquals("2024-01-31", wheel.time)
        drag(month, 1)
        assertEquals("2024-02-29", wheel.time)
        drag(year, -1)
        assertEquals("2023-02-28", wheel.time)

        wheel.hideDay(true)
        assertEquals("2023-02", wheel.time)
        wheel.hideMonth(true)
        assertEquals("2023", wheel.time)
    }
}
