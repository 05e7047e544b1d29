/*
 * Shows a description screen with a back action and an add-VIP button that is hidden for VIP
 * users. Tapping the button runs the login check and then opens the VIP purchase screen.
 */
package com.oblavia.airobot.ui.portray

import android.os.Bundle
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.obvelix.core.base.NoViewModel
import com.obvelix.core.ext.clickWithTrigger
import com.obvelix.core.other.manager.UserManager
import com.oblavia.airobot.R
import com.oblavia.airobot.basic.BaseActivity
import com.oblavia.airobot.databinding.ActivityPortrayDescBinding
import com.oblavia.airobot.ui.vipcenter.BuyVipActivity

class PortrayDescActivity : BaseActivity<ActivityPortrayDescBinding, NoViewModel>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .init()

        mBinding.titleView.setBackListener {
            finish()
        }

        // Missing user info counts as not VIP, so the button stays visible.
        mBinding.tvAddVip.visibility = if (UserManager.getUserInfo()?.is_vip == true) {
            View.GONE
        } else {
            View.VISIBLE
        }

        mBinding.tvAddVip.clickWithTrigger {
            checkLogin {
                // VIP status is read again at tap time rather than reusing the onCreate value, so
                // a user who is VIP by then is not sent to purchase.
                if (UserManager.getUserInfo()?.is_vip != true) {
                    startActivity(BuyVipActivity::class.java)
                }
            }
        }
    }

}
