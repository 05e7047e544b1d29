/*
 * Holds one user's account record; as a data class it derives equals, hashCode and copy from all
 * 17 fields, so changing any var field also changes its hash.
 */
package com.obvelix.core.bean

data class UserInfo(
    val mobile: String,
    val user_id: Int,
    val nickname: String,
    val head_image_url: String,
    val birthday: String,
    val is_vip: Boolean,
    val vip_expired: String,
    val auto_renewal: Boolean,
    var invite_code: String,
    var diamond: Int,
    var has_bind_inviter: Boolean,
    var app_account_token: String,
    val link_id: String,
    val media_name:String,
    val has_model: Boolean,
    val is_open: Boolean,
    val whitelist: Boolean
)
