package com.oblavia.airobot.bean.event

/**
 * WeChat SDK answer (pay/share) posted sticky by the wxapi entry activities: 0 ok, -1 failed, -2 cancelled.
 */
class WeChatApiEvent(val errCode: Int) {
}
