/*
 * Holds one tutorial's text, image link and numeric id as immutable values.
 */
package com.oblavia.airobot.bean

data class Tutorial(
    val content: String,
    val image_url: String,
    val subtitle: String,
    val title: String,
    val tutorial_id: Int
)
