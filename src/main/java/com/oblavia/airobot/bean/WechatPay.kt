/*
 * Holds a set of immutable string fields, timestamp included.
 */
package com.oblavia.airobot.bean

/**
 * The property `package` needs backticks because package is a Kotlin keyword.
 */
data class WechatPay(
    val app_id: String,
    val nonce_str: String,
    val `package`: String,
    val partner_id: String,
    val prepay_id: String,
    val sign: String,
    val time_stamp: String
)
