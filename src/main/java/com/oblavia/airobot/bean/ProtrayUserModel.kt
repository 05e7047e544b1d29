/*
 * Immutable user-model record; generate_request_source is its only nullable field, and every other
 * field must be non-null.
 */
package com.oblavia.airobot.bean

data class ProtrayUserModel(
    val gender: Boolean,
    val generate_request_id: String,
    val generated_time: String,
    val generate_request_source: Int?,
    val digitalself_img: String,
    val notify_opened: Boolean,
    val status: Int,
    val usr_model_id: String
)
