/*
 * Upload outcome; exist_images and images_name may be null, so check before use.
 */
package com.oblavia.airobot.bean

data class UploadResult(
    val error_messages: String,
    val exist_images: List<String>?,
    val result: Boolean,
    val images_name: List<String>?
)
