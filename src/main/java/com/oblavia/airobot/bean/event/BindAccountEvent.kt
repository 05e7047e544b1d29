/*
 * Event holding a single logged-in flag, named for account binding.
 */
package com.oblavia.airobot.bean.event

class BindAccountEvent(val logined: Boolean) {
}
