/*
 * Deprecated, serializable record of a theme and its images; data-class equality compares both
 * fields.
 */
package com.oblavia.airobot.bean

import java.io.Serializable

@Deprecated(message = "user PhotoTemplate")
data class PortrayTemplate(
    val images: List<String>,
    val theme: String
) : Serializable
