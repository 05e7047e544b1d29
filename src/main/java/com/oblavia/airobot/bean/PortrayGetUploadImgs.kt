/*
 * Immutable holder for an image count and a list of image URL strings; nothing ties the count to
 * the list size.
 */
package com.oblavia.airobot.bean

data class PortrayGetUploadImgs(
    val images_count: Int,
    val images_url: List<String>
)
