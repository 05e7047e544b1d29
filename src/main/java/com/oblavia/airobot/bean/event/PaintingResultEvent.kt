/*
 * Event that carries a ResultX together with a Payload, both read-only.
 */
package com.oblavia.airobot.bean.event

import com.oblavia.airobot.bean.Payload
import com.oblavia.airobot.bean.ResultX

class PaintingResultEvent(val resultX: ResultX, val payload: Payload) {
}
