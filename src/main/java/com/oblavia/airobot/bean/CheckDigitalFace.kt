/*
 * Wraps one integer check_result; data-class equality compares that value alone.
 */
package com.oblavia.airobot.bean

data class CheckDigitalFace(val check_result:Int)
