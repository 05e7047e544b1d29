/*
 * Progress snapshot; state and textinfo are typed Any, so readers must cast them.
 */
package com.oblavia.airobot.bean

data class ResultX(
    val current_image: List<String>,
    val eta_relative: Float,
    val progress: Float,
    val state: Any,
    val textinfo: Any
)
