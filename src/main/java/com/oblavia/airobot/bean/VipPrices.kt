/*
 * One price option, carrying discount and original prices as Double values and a mutable isCheck
 * flag that has no default.
 */
package com.oblavia.airobot.bean

/**
 * isCheck is a constructor property, so equals and hashCode change when it is toggled.
 */
data class VipPrices(
    val auto: Boolean,
    val discount_price: Double,
    val id: Int,
    val name: String,
    val original_price: Double,
    val payment_type_id: Int,
    val recommend: Boolean,
    val remark: String,
    val unit: Int,
    val value: Int,
    var isCheck: Boolean
)
