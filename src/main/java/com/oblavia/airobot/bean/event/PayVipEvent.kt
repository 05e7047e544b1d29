package com.oblavia.airobot.bean.event

/**
 * 付费成功
 */
class PayVipEvent {
}
