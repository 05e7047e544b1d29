/*
 * Immutable record pairing a request id and status with a Payload.
 */
package com.oblavia.airobot.bean

data class PaintingRequest(
    val httpstatus: Int,
    val payload: Payload,
    val request_id: String,
    val status: String,
    val type: String
)
