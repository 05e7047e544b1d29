package com.oblavia.airobot.bean

import java.io.Serializable

/**
 * Video face-merge style (one tab); id is the style_id of GetTemplates.
 */
data class TypeBean(
    val id: String,
    val name: String
) : Serializable
