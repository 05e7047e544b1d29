/*
 * Serializable snapshot of one training request: queue position, pending count, status, results
 * and digital-request fields.
 */
package com.oblavia.airobot.bean

import java.io.Serializable
import java.util.ArrayList

/**
 * payload is typed Any, so Java serialization throws unless its runtime value is itself
 * Serializable.
 */
data class PortrayTraining(
    val index: Int,
    val pending_count: Int,
    val payload: Any,
    val request_id: String,
    val status: String,
    val type: String,
    val result: ArrayList<String>,
    val digital_request_id: String,
    val digital_notify_opened: Boolean,
    val digital_request_source: Int
) : Serializable
