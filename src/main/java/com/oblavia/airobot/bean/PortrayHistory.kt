/*
 * Immutable history entry that groups file names and image strings under one theme with a
 * latest-time string.
 */
package com.oblavia.airobot.bean

import java.util.ArrayList

data class PortrayHistory(
    val file_name: List<String>,
    val images: ArrayList<String>,
    val latest_time: String,
    val theme: String
)
