/*
 * Pairs a single Alipay object with a single WechatPay object, both fixed at construction.
 */
package com.oblavia.airobot.bean

data class VipPayResult(
    val alipay: Alipay,
    val wechat_pay: WechatPay
)
