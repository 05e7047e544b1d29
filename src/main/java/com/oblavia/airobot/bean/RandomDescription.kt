/*
 * Wraps one description string; equality and hashing depend on that string alone.
 */
package com.oblavia.airobot.bean

data class RandomDescription(
    val description: String
)
