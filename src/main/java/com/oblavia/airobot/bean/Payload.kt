/*
 * Immutable holder of a prompt, model name, width, height, steps, iteration count, scale and two
 * flags.
 */
package com.oblavia.airobot.bean

data class Payload(
    val cfg_scale: Int,
    val enable_hr: Boolean,
    val height: Int,
    val model_name: String,
    val n_iter: Int,
    val prompt: String,
    val restore_faces: Boolean,
    val steps: Int,
    val width: Int
)
