/*
 * Immutable, Serializable request snapshot: id, status, type, result list, pending count, index
 * and an untyped payload.
 */
package com.oblavia.airobot.bean

import java.io.Serializable

/**
 * Java serialization succeeds only if the runtime payload object is itself Serializable.
 */
data class PortrayGeneratePro(
    val index: Int,  //当前第几个结果，可能为-1
    val payload: Any,//生成baby参数
    val pending_count: Int,  //生成进度
    val request_id: String,
    val result: List<String>,
    val status: String,
    val type: String
) : Serializable
