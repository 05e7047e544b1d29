/*
 * Immutable description of a video style with image and icon URLs, text fields and a numeric id,
 * plus a mutable isCheck flag that defaults to false.
 */
package com.oblavia.airobot.bean

import java.io.Serializable

/**
 * Implements java.io.Serializable, so instances can go through Java serialization.
 */
data class VideoStyle(
    val background_image_url: String,
    val icon_url: String,
    val intro: String,
    val tags: String,
    val video_style_id: Int,
    val video_style_name: String,
    var isCheck: Boolean = false
):Serializable
