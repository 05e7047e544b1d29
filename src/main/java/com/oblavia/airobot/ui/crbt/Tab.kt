package com.oblavia.airobot.ui.crbt

import com.obvelix.core.widget.tablayout.CustomTabEntity

/**
 * Tab with a title only, no icons.
 */
class Tab(private val title: String) : CustomTabEntity {
    override fun getTabTitle(): String = title

    override fun getTabSelectedIcon(): Int = 0

    override fun getTabUnselectedIcon(): Int = 0
}
