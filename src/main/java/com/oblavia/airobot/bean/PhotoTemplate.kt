/*
 * Immutable, Serializable picture pack description: gender flag, main and sub titles, cover image
 * and displayed image list.
 */
package com.oblavia.airobot.bean

import java.io.Serializable

data class PhotoTemplate(
    val gender: Boolean,  //图片包的性别：True：男False女
    val image_list: List<String>,  //展示图片列表
    val main: String,   //主标题
    val sub: String,    //副标题
    val cover_image: String  //封面
) : Serializable
