/*
 * Inflates an overlay with a play button, a full-screen toggle and a bottom progress bar, and
 * plugs it into the dkplayer controller as a control component. The controller calls attach first
 * and afterwards reports play state, player state and progress. Clicks are forwarded to the
 * attached ControlWrapper. The overlay hides when idle or finished, shows the play button only
 * while paused, and starts progress updates once playing.
 */
package com.oblavia.airobot.widget.videoplay

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import com.oblavia.airobot.R
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.util.PlayerUtils

/**
 * Control bar of the phone (ringtone video) set: a play button, a full-screen button and a bottom progress bar.
 */
class CallPhoneControlView(context: Context) : FrameLayout(context), IControlComponent {
    /**
     * attach() must run before any click, because reading this uninitialised lateinit property
     * throws.
     */
    private lateinit var mControlWrapper: ControlWrapper
    private val startPlay: ImageView
    private val fullscreen: ImageView
    private val bottomProgress: ProgressBar

    init {
        LayoutInflater.from(context).inflate(R.layout.dkplayer_layout_callphone_vod_control_view, this, true)
        startPlay = requireViewById<ImageView>(R.id.start_play)
        fullscreen = requireViewById<ImageView>(R.id.fullscreen)
        bottomProgress = requireViewById<ProgressBar>(R.id.bottom_progress)
        startPlay.setOnClickListener { mControlWrapper.togglePlay() }
        fullscreen.setOnClickListener { mControlWrapper.toggleFullScreen(PlayerUtils.scanForActivity(context)) }
    }

    override fun attach(controlWrapper: ControlWrapper) {
        mControlWrapper = controlWrapper
    }

    override fun getView(): View = this

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {}

    override fun onPlayStateChanged(playState: Int) {
        when (playState) {
            VideoView.STATE_IDLE, VideoView.STATE_PLAYBACK_COMPLETED -> {
                visibility = GONE
                // Clearing the bar means a replay starts from empty.
                bottomProgress.progress = 0
            }
            VideoView.STATE_PLAYING -> {
                visibility = VISIBLE
                startPlay.visibility = GONE
                mControlWrapper.startProgress()
            }
            VideoView.STATE_PAUSED -> {
                visibility = VISIBLE
                startPlay.visibility = VISIBLE
            }
            else -> {}
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {
        // The selected flag lets the button's drawable show the full-screen icon.
        fullscreen.isSelected = playerState == VideoView.PLAYER_FULL_SCREEN
    }

    override fun setProgress(duration: Int, position: Int) {
        if (duration > 0) {
            // A position of 30000 in a duration of 120000 with max 100 gives 25. A zero duration
            // is skipped so that nothing is divided by it.
            bottomProgress.progress = (position * 1.0 / duration * bottomProgress.max).toInt()
        }
    }

    override fun onLockStateChanged(isLocked: Boolean) {}
}
