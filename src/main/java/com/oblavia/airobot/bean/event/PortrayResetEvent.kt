/*
 * Event with no fields, so its type alone is the whole signal.
 */
package com.oblavia.airobot.bean.event

class PortrayResetEvent {
}
