/*
 * Pairs two strings, link_id and media_name, with value-based equality.
 */
package com.oblavia.airobot.bean

data class DeviceChannel(
    val link_id: String,
    val media_name: String
)
