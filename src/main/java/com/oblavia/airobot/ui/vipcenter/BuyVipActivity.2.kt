package com.oblavia.airobot.ui.vipcenter

/**
 * Pay and auth flags hold different values so their results cannot be confused.
 */
private const val SDK_PAY_FLAG = 1
private const val SDK_AUTH_FLAG = 2
