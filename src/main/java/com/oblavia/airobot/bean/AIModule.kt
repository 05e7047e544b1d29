/*
 * Serializable, so a module's URLs, titles, icon name and type fit into Bundles.
 */
package com.oblavia.airobot.bean

import java.io.Serializable

data class AIModule(
    val cover_url: String,
    val image_url: String,
    val sub_title: String,
    val icon_url: String,
    val title: String,
    val icon_name: String,
    val type: Int
) : Serializable
