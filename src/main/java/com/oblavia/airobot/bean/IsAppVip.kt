/*
 * Immutable pair of a string service_id and an integer status.
 */
package com.oblavia.airobot.bean

data class IsAppVip(
    val service_id: String,
    val status: Int
)
