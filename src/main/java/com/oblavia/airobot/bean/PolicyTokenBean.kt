/*
 * Mutable holder of policy, signature, access id, host, directory, expiry and callback strings,
 * each defaulting to empty.
 */
package com.oblavia.airobot.bean

data class PolicyTokenBean(
    var accessid: String = "",
    var callback: String = "",
    var dir: String = "",
    var expire: String = "",
    var host: String = "",
    var policy: String = "",
    var signature: String = ""
)
