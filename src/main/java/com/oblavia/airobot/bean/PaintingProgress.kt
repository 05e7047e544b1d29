/*
 * Same fields as PaintingRequest, plus inventory_id and a ResultX result.
 */
package com.oblavia.airobot.bean

data class PaintingProgress(
    val httpstatus: Int,
    val inventory_id: Int,
    val payload: Payload,
    val request_id: String,
    val result: ResultX,
    val status: String,
    val type: String
)
