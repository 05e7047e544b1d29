/*
 * Immutable pair of an image string and its request log_id.
 */
package com.oblavia.airobot.bean

data class AIAvatarBean(
    val image: String,
    val log_id: String
)
