/*
 * Holds six immutable record fields; equals and hashCode compare every one.
 */
package com.oblavia.airobot.bean

data class DiamondRecord(
    val created_time: String,
    val event_type: Int,
    val id: Int,
    val note: String,
    val type: Int,
    val value: Int
)
