/*
 * Carries a message and request id, both reassignable after construction.
 */
package com.oblavia.airobot.bean

data class AsyncRequestBean (
    /**
     * 消息
     */
    var message: String,
    /**
     * 请求id
     */
    var request_id: String
)
