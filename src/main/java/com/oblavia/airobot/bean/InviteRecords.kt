/*
 * Holds five immutable fields, and equality compares every one of them.
 */
package com.oblavia.airobot.bean

data class InviteRecords(
    val diamond: Int,
    val id: Int,
    val invite_code: String,
    val invite_time: String,
    val nickname: String
)
