/*
 * Implementing Serializable lets Java object serialization write it, and all six fields are String
 * or Int.
 */
package com.oblavia.airobot.bean

import java.io.Serializable

data class Inventory(
    val cover_url: String,
    val date_created: String,
    val inventory_id: Int,
    val status: Int,
    val type: Int,
    val url: String
) : Serializable
