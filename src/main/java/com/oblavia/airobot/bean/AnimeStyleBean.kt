/*
 * Holds one anime style choice; only isCheck can change, starting unchecked.
 */
package com.oblavia.airobot.bean

data class AnimeStyleBean(
    val comparison_picture_url:String,
    val effect_picture_url:String,
    val id:Int,
    val name:String,
    val style:String,
    var isCheck:Boolean = false
)
