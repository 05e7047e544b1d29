/*
 * Keeps the login token and the signed-in user's profile in SpUtil storage under two fixed keys,
 * with the profile stored as Gson JSON. Login state is judged from a non-empty token alone, so it
 * can be true while no profile is saved, in which case userId returns an empty string. userLogout
 * removes both keys.
 */
package com.obvelix.core.other.manager

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.JsonParseException
import com.obvelix.core.bean.UserInfo
import com.obvelix.core.utils.SpUtil

/**
 *
 *  desc   : 用户数据管理类
 */
object UserManager {
    private const val SP_USER_TOKEN_KEY = "base_user_token"
    private const val SP_USER_INFO_KEY = "base_user_info"

    /**
     * 获取当前登录用户是否登录过 内部默认已经存储 token 说明已经登录过
     */
    fun isUserLogin(): Boolean =
        SpUtil.getString(SP_USER_TOKEN_KEY).isNotEmpty()

    /**
     * 读写登录 token
     */
    @JvmStatic
    fun getToken(): String = SpUtil.getString(SP_USER_TOKEN_KEY)

    @JvmStatic
    fun setToken(token: String) {
        SpUtil.save(SP_USER_TOKEN_KEY, token)
    }

    @get:JvmStatic
    val userId: String
        get() = if (getUserInfo() == null) {
            ""
        } else {
            getUserInfo()!!.user_id.toString()
        }

    /**
     * 用户退出登录
     */
    @JvmStatic
    fun userLogout() {
        SpUtil.removeKey(SP_USER_INFO_KEY)
        SpUtil.removeKey(SP_USER_TOKEN_KEY)
    }

    fun setUserInfo(info: UserInfo) {
        SpUtil.save(SP_USER_INFO_KEY, GsonUtils.toJson(info))
    }

    fun getUserInfo(): UserInfo? {
        val json = SpUtil.getString(SP_USER_INFO_KEY)
        if (json.isEmpty()) {
            return null
        }
        return try {
            GsonUtils.fromJson(json, UserInfo::class.java)
        } catch (ignored: JsonParseException) {
            null
        }
    }
}
