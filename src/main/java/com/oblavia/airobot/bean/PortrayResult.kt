/*
 * Holds the generated image URLs, the original image URL and a need_choose flag.
 */
package com.oblavia.airobot.bean

data class PortrayResult(
    val img_urls: List<String>,
    val need_choose: Boolean,
    val origin_img_url: String
)
