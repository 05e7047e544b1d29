/*
 * Groups the VipPrices entries into two separate lists, one under alipay and one under wechat_pay.
 */
package com.oblavia.airobot.bean

data class VipPay(
    val alipay: List<VipPrices>,
    val wechat_pay: List<VipPrices>
)
