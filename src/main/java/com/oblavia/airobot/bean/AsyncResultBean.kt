/*
 * Reports an asynchronous job's id, status and result URL, all read-only.
 */
package com.oblavia.airobot.bean

data class AsyncResultBean(
    // 请求任务id
    val job_id: String,
    // 如果任务完成返回请求结果
    val result_url: String,
    val status: String
)
