/*
 * Shows the settings screen through the base activity and only sets up the status bar; no
 * listeners or data loading are attached.
 */
package com.oblavia.airobot.ui.mine

import android.os.Bundle
import com.obvelix.core.base.NoViewModel
import com.oblavia.airobot.basic.BaseActivity
import com.oblavia.airobot.databinding.ActivitySettingBinding

class SettingActivity : BaseActivity<ActivitySettingBinding, NoViewModel>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStatusBar()
    }
}
