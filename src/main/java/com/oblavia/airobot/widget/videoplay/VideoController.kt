/*
 * Adds one of three component sets to a StandardVideoController. Each set starts with a
 * PrepareView whose thumb image is exposed so callers can load a cover into it. The cover is
 * followed by the standard complete, error and control views, by the phone control bar, or by
 * nothing else.
 */
package com.oblavia.airobot.widget.videoplay

import android.content.Context
import android.widget.ImageView
import com.oblavia.airobot.R
import xyz.doikki.videocontroller.StandardVideoController
import xyz.doikki.videocontroller.component.CompleteView
import xyz.doikki.videocontroller.component.ErrorView
import xyz.doikki.videocontroller.component.PrepareView
import xyz.doikki.videocontroller.component.VodControlView
import xyz.doikki.videoplayer.player.VideoView

/**
 * Player controller with three component sets; thumb is the cover of the prepare view.
 */
class VideoController(context: Context) : StandardVideoController(context) {

    /**
     * Set only when a PrepareView is created, and replaced on each add call; reading it before
     * then throws.
     */
    lateinit var thumb: ImageView
        private set

    /** 封面、播放完成、出错和点播控制条 */
    fun addDefaultControlComponent(videoView: VideoView) {
        addControlComponent(createPrepareView(), CompleteView(context), ErrorView(context), VodControlView(context))
    }

    /** 只有封面 */
    fun addNoControlComponent(videoView: VideoView) {
        addControlComponent(createPrepareView())
    }

    /** 封面和来电视频控制条 */
    fun addPhoneControlComponent(videoView: VideoView) {
        addControlComponent(createPrepareView(), CallPhoneControlView(context))
    }

    private fun createPrepareView(): PrepareView = PrepareView(context).apply {
        setClickStart()
        thumb = requireViewById<ImageView>(R.id.thumb)
    }
}
