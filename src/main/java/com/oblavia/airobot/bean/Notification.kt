/*
 * Immutable message record whose dates are kept as plain strings, not parsed times; equality
 * compares all ten fields.
 */
package com.oblavia.airobot.bean

data class Notification(
    val content: String,
    val date_created: String,
    val date_read: String,
    val message_id: Int,
    val message_type_group_id: Int,
    val message_type_group_name: String,
    val message_type_id: Int,
    val message_type_name: String,
    val sender_name: String,
    val title: String
)
