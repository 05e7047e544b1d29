/*
 * VIP flag, trial count and trial-opened flag, all read-only after construction.
 */
package com.oblavia.airobot.bean

data class VerifyCount(
    val is_vip: Boolean,
    val trial_count: Int,
    val trial_opened: Boolean
)
