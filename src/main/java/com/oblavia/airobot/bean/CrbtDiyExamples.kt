/*
 * Only isCheck is mutable; it defaults to false and still affects equals and hashCode.
 */
package com.oblavia.airobot.bean

data class CrbtDiyExamples(
    val cover_url: String,
    val crbt_group_id: Int,
    val example_id: Int,
    val title: String,
    val video_url: String,
    var isCheck:Boolean = false
)
