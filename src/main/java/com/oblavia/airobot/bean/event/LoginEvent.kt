package com.oblavia.airobot.bean.event

/**
 * 登录
 */
class LoginEvent(val logined: Boolean) {
}
