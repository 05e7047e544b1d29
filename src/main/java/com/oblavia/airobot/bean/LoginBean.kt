/*
 * Login response holding an access token, a registration flag and UserInfo.
 */
package com.oblavia.airobot.bean

import com.obvelix.core.bean.UserInfo

data class LoginBean(
    val access_token: String,
    val is_registered: Boolean,
    val info: UserInfo
)
