package com.oblavia.airobot.bean

/**
 * Face-attribute edit result: image is base64.
 */
data class Result(
    val image: String
)
