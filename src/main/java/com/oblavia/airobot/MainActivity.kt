/*
 * Hosts four tab fragments in a ViewPager kept in step with a radio group, and starts the ad, push
 * and analytics SDKs only from the consent dialog's agree callback. onCreate registers that
 * consent check first, then builds the tabs and launches a version check. Agreeing initialises the
 * ad SDK if it is not ready, enables push collection and reports the device. The first agreement
 * also starts OAID and AppLog. Pages can be switched by the radio buttons, by an intent extra in
 * onNewIntent or by setCurrentItem, and the last two ignore indices of 4 or more.
 */
package com.oblavia.airobot

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.ups.JPushUPSManager
import com.blankj.utilcode.util.AppUtils
import com.bytedance.applog.AppLog
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.obvelix.core.application.AppConfig
import com.obvelix.core.base.NoViewModel
import com.obvelix.core.net.createApi
import com.obvelix.core.net.dataConvert
import com.obvelix.core.net.launch
import com.obvelix.core.net.noDataConvert
import com.obvelix.core.other.manager.UserManager
import com.obvelix.core.utils.SpUtil
import com.obvelix.core.widget.adapter.FragmentAdapter
import com.obvelix.core.widget.dialog.VersionUpdateDialog
import com.oblavia.airobot.api.ApiService
import com.oblavia.airobot.app.App
import com.oblavia.airobot.basic.BaseActivity
import com.oblavia.airobot.bean.CheckUpdate
import com.oblavia.airobot.databinding.ActivityMainBinding
import com.oblavia.airobot.dialog.FirstCheckDialog
import com.oblavia.airobot.ui.AIPlayFragment
import com.oblavia.airobot.ui.HomeV3Fragment
import com.oblavia.airobot.ui.MineFragment
import com.oblavia.airobot.ui.blind.BlindBoxFragment
import com.oblavia.airobot.ui.mine.ProtocolActivity
import com.oblavia.airobot.utils.AppLogUtil
import com.oblavia.airobot.utils.oaid.OAIDImpl

class MainActivity : BaseActivity<ActivityMainBinding, NoViewModel>() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirstCheckDialog.checkFirstRun(this, object : FirstCheckDialog.OnListener {
            // The first flag gates OAID init, AppLog.start and openApp. Ad init, push auth and
            // device activation run on every agree call.
            override fun agree(first: Boolean) {
                if (first)
                    OAIDImpl.oaid(this@MainActivity).init(false)
                if (!TTAdSdk.isSdkReady())
                    initTTAd()
                JCollectionAuth.setAuth(this@MainActivity, true)
                acticeDevice()
                if (first) {
                    AppLog.start()
                    AppLogUtil.openApp(this@MainActivity)
                }
            }

            override fun checkAgreement(pos: Int) {
                // A pos of 1 opens the user agreement, and any other value opens the privacy
                // policy.
                if (pos == 1)
                    ProtocolActivity.start(this@MainActivity, "用户协议", AppConfig.userAgreement)
                else
                    ProtocolActivity.start(this@MainActivity, "隐私政策", AppConfig.privacyAgreement)
            }
        })
        initfragment()
        checkVersion()
    }

    private fun checkVersion() {
        // Sends device 1 with the installed version code and name. If the server reports is_newest
        // false, it shows the update dialog. Failures go to an empty error lambda, so nothing is
        // shown.
        launch({
            val param = mapOf("device" to 1, "current_version_code" to AppUtils.getAppVersionCode(), "current_version" to AppUtils.getAppVersionName())
            val data = createApi<ApiService>().checkUpdate(param).dataConvert<CheckUpdate>()
            if (!data.is_newest) {
                VersionUpdateDialog.Builder(this@MainActivity)
                    .setVersionName(data.newest_version)
                    .setUpdateContent(data.content)
                    .setForceUpdate(data.force_update)
                    .setOnClick {
                        // If the link cannot be parsed or no activity handles ACTION_VIEW, the
                        // exception is only printed.
                        try {
                            val uri = Uri.parse(data.download_link)
                            val intent = Intent(Intent.ACTION_VIEW, uri)
                            startActivity(intent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    .show()
            }
        }, { code, msg -> })
    }


    private fun initfragment() {
        // The list order sets the page indices 0 to 3 that onPageSelected, the radio handler and
        // onNewIntent all rely on.
        val list = listOf<Fragment>(HomeV3Fragment.newInstance(), AIPlayFragment.newInstance(), BlindBoxFragment.newInstance(), MineFragment.newInstance())
        mBinding.viewPager.adapter = FragmentAdapter(supportFragmentManager, list)
        // With four pages, a limit of 3 keeps every created page alive when switching tabs.
        mBinding.viewPager.offscreenPageLimit = 3
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Checking a radio button here fires the checked-change listener below. So swipes are
            // also logged, and setCurrentItem is called again for the page already shown.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> mBinding.radioGroup.check(R.id.rBtn_home)
                    1 -> mBinding.radioGroup.check(R.id.rBtn_ai)
                    2 -> mBinding.radioGroup.check(R.id.rBtn_blind)
                    3 -> mBinding.radioGroup.check(R.id.rBtn_mine)
                }
            }
        })
        mBinding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rBtn_home ->{
                    AppLogUtil.logNav("妙颜")
                    AppLogUtil.enterPage(list[0])
                    // false switches pages without the scroll animation.
                    mBinding.viewPager.setCurrentItem(0, false)
                }
                R.id.rBtn_ai ->{
                    AppLogUtil.logNav("AI玩法")
                    AppLogUtil.enterPage(list[1])
                    mBinding.viewPager.setCurrentItem(1, false)
                }
                R.id.rBtn_blind ->{
                    AppLogUtil.logNav("写真盲盒")
                    AppLogUtil.enterPage(list[2])
                    mBinding.viewPager.setCurrentItem(2, false)
                }
                R.id.rBtn_mine ->{
                    AppLogUtil.logNav("我的")
                    AppLogUtil.enterPage(list[3])
                    mBinding.viewPager.setCurrentItem(3, false)
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let {
            // The default of 4 means an intent without the extra leaves the page unchanged. For
            // example, currentItem 2 selects the third tab, and onPageSelected then checks
            // rBtn_blind.
            val currentItem = it.getIntExtra("currentItem", 4)
            if (currentItem < 4)
                mBinding.viewPager.setCurrentItem(currentItem, false)
        }
    }

    /**
     * Public entry for other code to switch tabs, with the same rule as onNewIntent that values of
     * 4 or more are ignored.
     */
    fun setCurrentItem(currentItem: Int){
        if (currentItem < 4)
            mBinding.viewPager.setCurrentItem(currentItem, false)
    }

    private fun initTTAd() {
        // Uses the application instance rather than this activity as the context for SDK init.
        TTAdSdk.init(
            App.instance(), TTAdConfig.Builder()
                .appId("YOUR_PANGLE_APP_ID")
                .useTextureView(true)
                .appName(getString(R.string.app_name))
                .titleBarTheme(1)
                .allowShowNotify(true)
                .debug(false)
                .directDownloadNetworkType(4)
                .supportMultiProcess(false)
                .build()
        )
    }

    private fun acticeDevice(){
        // Push token registration runs only for a logged-in user. The activation report below runs
        // independently of login.
        if (UserManager.isUserLogin()) {
            JPushUPSManager.registerToken(this, "YOUR_JPUSH_APP_KEY", "", "") {
                // Only a non-null result with returnCode 0 sends the token, together with device 1
                // and the app version. Server errors are ignored.
                if (it != null && it.returnCode == 0) {
                    launch({
                        createApi<ApiService>()
                            .pushActice(
                                mapOf("device" to 1, "device_token" to it.token, "app_version" to AppUtils.getAppVersionName())
                            )
                            .noDataConvert()
                    }, { code, msg -> })
                }
            }
        }
        // Device activation is reported only once
        if (!SpUtil.getBoolean("upload_actice"))
        // Without braces, the preceding if guards only this call. The flag is saved only after
        // checkActice returns without throwing, so a failed report is retried on a later agree.
        OAIDImpl.oaid(this).fetchDeviceIds {
            launch({
                createApi<ApiService>()
                    .checkActice(mapOf("device" to 1, "oaid" to it.oaid))
                    .noDataConvert()
                SpUtil.save("upload_actice", true)
            })
        }
    }

}
