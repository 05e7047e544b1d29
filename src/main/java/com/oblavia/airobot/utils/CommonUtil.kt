package com.oblavia.airobot.utils

import android.app.Activity
import com.blankj.utilcode.util.ActivityUtils

object CommonUtil {

    /** Seconds as mm:ss, e.g. 75 -> "01:15". */
    fun formatTimeS(seconds: Int): String = String.format("%02d:%02d", seconds / 60, seconds % 60)

    /** The activity now in front, or null when there is none. */
    fun getTopActivity(): Activity? = ActivityUtils.getTopActivity()
}
