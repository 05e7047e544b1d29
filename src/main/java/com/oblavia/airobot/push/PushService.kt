/*
 * Subclasses JPush's JCommonService with no body, keeping all inherited behaviour.
 */
package com.oblavia.airobot.push

import cn.jpush.android.service.JCommonService

class PushService : JCommonService()
