/*
 * Describes one banner entry with its image, link, position, type, device, display order, date
 * window and audit fields, with all dates kept as plain strings.
 */
package com.oblavia.airobot.bean

data class BannerBean(
    val banner_id: Int,
    val banner_position_id: Int,
    val banner_type_id: Int,
    val createdBy: String,
    val dateCreated: String,
    val dateDeleted: String,
    val dateModified: String,
    val date_from: String,
    val date_to: String,
    val deletedBy: String,
    val device_type_id: Int,
    val image_url: String,
    val link_path: String,
    val modifiedBy: String,
    val redirect_id: Int,
    val sequence: Int
)
