/*
 * Holds one question card's title, description, button label and icon URL, which defaults to
 * empty.
 */
package com.oblavia.airobot.ui.aichat

import java.io.Serializable

data class ChatContent(
    val id: Int,
    val name: String,
    val description: String,
    val btn_text: String,
    val icon_url: String = "",
) : Serializable
