/*
 * Name and parameter pair, Serializable so it can be Java-serialized.
 */
package com.oblavia.airobot.bean

import java.io.Serializable

data class TemplateClassify(
    val name: String,
    val param: String
) : Serializable
