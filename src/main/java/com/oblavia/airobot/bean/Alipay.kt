/*
 * Wraps the single order_info string used for an Alipay order.
 */
package com.oblavia.airobot.bean

data class Alipay(
    val order_info: String
)
