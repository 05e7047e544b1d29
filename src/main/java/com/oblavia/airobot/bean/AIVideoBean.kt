/*
 * Serializable video entry with cover and video URLs, id, name and style.
 */
package com.oblavia.airobot.bean

import java.io.Serializable

data class AIVideoBean(
    val cover_url: String,
    val id: Int,
    val name: String,
    val style_id: Int,
    val style_name: String,
    val video_url: String
) : Serializable
