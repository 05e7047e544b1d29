package com.oblavia.airobot.bean

/**
 * 关于我们: content is HTML shown with setRichText.
 */
data class AboutAS(
    val content: String
)
