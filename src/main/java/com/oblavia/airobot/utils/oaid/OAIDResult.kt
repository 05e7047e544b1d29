/*
 * Immutable holder of the support and limit flags and three identifiers for fetch callbacks.
 */
package com.oblavia.airobot.utils.oaid

class OAIDResult constructor(
    val isSupported: Boolean,
    val isLimited: Boolean,
    val oaid: String,
    val vaid: String,
    val aaid: String
)
