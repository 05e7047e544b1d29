/*
 * image_url is mutable, nullable and null by default, so the class can be built with no arguments.
 */
package com.oblavia.airobot.bean

data class ImageUrlBean(
    var image_url: String? = null
)
