/*
 * Holds three immutable fields; two instances are equal when all three match.
 */
package com.oblavia.airobot.bean

data class FAQ(
    val content: String,
    val faq_id: Int,
    val title: String
)
