package com.oblavia.airobot.widget.chatinput

import android.media.MediaPlayer

/**
 * The one voice player of the app: playing a new voice or recording stops the one before.
 */
object MediaManager {
    private var mediaPlayer: MediaPlayer? = null

    fun playSound(path: String, listener: MediaPlayer.OnCompletionListener?) {
        reset()
        val player = MediaPlayer()
        mediaPlayer = player
        player.setOnCompletionListener {
            listener?.onCompletion(it)
            if (mediaPlayer === it) reset()
        }
        player.setDataSource(path)
        player.prepare()
        player.start()
    }

    /** Stops and frees any voice being played. */
    fun reset() {
        mediaPlayer?.release()
        mediaPlayer = null
    }
}
