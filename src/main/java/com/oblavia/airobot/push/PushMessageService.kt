/*
 * Subclasses JPush's JPushMessageService without overrides, so inherited behaviour applies.
 */
package com.oblavia.airobot.push

import cn.jpush.android.service.JPushMessageService

class PushMessageService : JPushMessageService()
