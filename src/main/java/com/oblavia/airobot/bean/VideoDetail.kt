/*
 * Video metadata with author, cover, play count, duration and style list, all immutable.
 */
package com.oblavia.airobot.bean

import java.io.Serializable

/**
 * Serializing an instance also writes video_style_list, so that list and its elements must be
 * serializable too.
 */
data class VideoDetail(
    val author_head_image_url: String,
    val author_name: String,
    val date_expired: String,
    val duration: Int,
    val play_times: Int,
    val video_cover_image_url: String,
    val video_id: Int,
    val video_name: String,
    val video_style_list: List<VideoStyle>,
    val video_url: String,
    val vrbt_id: String
) : Serializable
