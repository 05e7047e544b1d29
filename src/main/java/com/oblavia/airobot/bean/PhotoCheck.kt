/*
 * Immutable, Serializable record pairing an image URL with request and model ids, an integer
 * status and three boolean flags.
 */
package com.oblavia.airobot.bean

import java.io.Serializable

data class PhotoCheck(
    val digitalself_img_url: String,   //数字分身效果图
    val generate_request_id: String,  //去除效果图中文字的服务id
    val digitalself_generated: Boolean,   //是否已经生成过数字分身
    val is_human: Boolean,    //判断是否可训练
    val open_notify: Boolean,   //是否开启小窝消息
    val status: Int,
    val usr_model_id: String   //本次生成模型的id
) : Serializable
