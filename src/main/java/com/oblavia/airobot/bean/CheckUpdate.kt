/*
 * Groups six update fields; data-class equality and copy cover all of them.
 */
package com.oblavia.airobot.bean

data class CheckUpdate(
    val content: String,
    val download_link: String,
    val force_update: Boolean,
    val is_newest: Boolean,
    val newest_version: String,
    val newest_version_code: Int
)
