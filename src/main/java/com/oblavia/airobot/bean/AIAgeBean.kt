/*
 * Immutable response holder with cached, log_id, timestamp and a nested Result.
 */
package com.oblavia.airobot.bean

data class AIAgeBean(
    val cached: Int,
    val log_id: String,
    val result: Result,
    val timestamp: Int
)
