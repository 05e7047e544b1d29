/*
 * Declares a setup call that takes a debug flag and a fetch that returns device identifiers
 * through a callback.
 */
package com.oblavia.airobot.utils.oaid

interface IOAIDApi {

    fun init(debug: Boolean)

    fun fetchDeviceIds(callback: (OAIDResult) -> Unit)

}
