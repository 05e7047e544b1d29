/*
 * Lazily created singleton; playVoice hands the path and completion listener to
 * MediaManager.playSound and logs an IOException instead of throwing it.
 */
package com.oblavia.airobot.utils

import android.media.MediaPlayer
import android.util.Log
import com.oblavia.airobot.widget.chatinput.MediaManager
import java.io.IOException

/**
 * Plays a local voice file through MediaManager.
 */
class TTSUtils private constructor() {

    companion object {
        private val sInstance by lazy { TTSUtils() }

        fun getInstance() = sInstance
    }

    fun playVoice(path: String, listener: MediaPlayer.OnCompletionListener?) {
        try {
            MediaManager.playSound(path, listener)
        } catch (e: IOException) {
            Log.e("TTSUtils", "playVoice", e)
        }
    }
}
