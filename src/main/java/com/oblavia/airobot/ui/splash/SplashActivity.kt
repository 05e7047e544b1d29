/*
 * Chooses the first screen after launch, showing a splash ad first when the user has already
 * agreed to the privacy terms. Every path calls goMainAct: no agreement, SDK start failure, ad
 * load or render failure, and ad click or close. A hasRouted guard makes only the first call
 * count. That call waits 300 ms, opens MainActivity, BuyVipActivity or FirstVideoActivity based on
 * the saved first-run flag and the stored user, then finishes.
 */
package com.oblavia.airobot.ui.splash

import android.os.Bundle
import android.util.Log
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.gyf.immersionbar.ImmersionBar
import com.obvelix.core.base.NoViewModel
import com.obvelix.core.net.launch
import com.obvelix.core.other.manager.UserManager
import com.obvelix.core.utils.SpUtil
import com.oblavia.airobot.MainActivity
import com.oblavia.airobot.R
import com.oblavia.airobot.app.AppConstant
import com.oblavia.airobot.basic.BaseActivity
import com.oblavia.airobot.databinding.ActivitySplashBinding
import com.oblavia.airobot.dialog.FirstCheckDialog
import com.oblavia.airobot.ui.vipcenter.BuyVipActivity
import com.oblavia.airobot.utils.AppLogUtil
import com.oblavia.airobot.utils.UIUtils
import kotlinx.coroutines.delay

/**
 * App启动页
 */
class SplashActivity : BaseActivity<ActivitySplashBinding, NoViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .init()
        // Without agreement the ad SDK is never started, and routing begins at once.
        if (FirstCheckDialog.isAgree()) {
            Log.d("TAG", "init: ")
            // A successful start goes on to load the ad, and a failed start routes away at once.
            TTAdSdk.start(object : TTAdSdk.Callback {
                override fun success() {
                    initAd()
                }

                override fun fail(p0: Int, p1: String?) {
                    Log.d("TAG", "fail: " + p1)
                    goMainAct()
                }
            })
            // The open-app report is sent as soon as start is requested, without waiting for its
            // callback.
            AppLogUtil.openApp(this)
        } else {
            goMainAct()
        }
    }

    /**
     * Only goMainAct reads or sets this field, and nothing resets it, so later ad callbacks do
     * nothing.
     */
    private var hasRouted = false

    /**
     * Every ad outcome calls this: load fail, render fail, click and close. Only the first call
     * schedules the delayed route and finish.
     */
    fun goMainAct() {
        if (hasRouted) return
        hasRouted = true
        launch({
            //启动画面延时
            delay(300)
            //符合进入首页条件时就显示首页看，不符合就显示启动视频播放页
            if (SpUtil.getBoolean("isFirstRunApp") && UserManager.getUserInfo() != null) {
                AppConstant.setRunMode(0)
                if (UserManager.getUserInfo()!!.run { is_vip }) {
                    //会员用户，走首页
                    startActivity(MainActivity::class.java)
                } else {
                    AppConstant.setRunMode(2)
                    //非会员用户，走购买会员页面
                    startActivity(BuyVipActivity::class.java)
                }
            } else {
                //首次使用应用，展示新用户视频介绍页
                startActivity(FirstVideoActivity::class.java)
            }
            // finish runs in the same coroutine after the chosen activity is started, so the
            // splash page leaves the back stack.
            finish()
        })
    }

    private fun initAd() {

        val mTTAdNative = TTAdSdk.getAdManager().createAdNative(this)

        // The image size is given in dp, with the height converted from pixels. The express view
        // size is given in pixels.
        mTTAdNative.loadSplashAd(
            AdSlot.Builder()
                .setCodeId("YOUR_SPLASH_CODE_ID") //广告代码位
                .setImageAcceptedSize(
                    UIUtils.getScreenWidthDp(this).toInt(), UIUtils.px2dip(
                        this, UIUtils.getScreenHeight(this)
                    )
                ) //根据广告平台选择的尺寸，传入同比例尺寸
                .setExpressViewAcceptedSize(
                    UIUtils.getScreenWidthInPx(this),
                    UIUtils.getScreenHeight(this)
                ) //模板渲染广告的尺寸
                .setAdLoadType(TTAdLoadType.PRELOAD) //推荐使用，用于标注此次的广告请求用途为预加载（当做缓存）还是实时加载，方便后续为开发者优化相关策略
                .build(),
            object : TTAdNative.CSJSplashAdListener {
                // A successful render only logs. Leaving the page waits for the ad's click or
                // close callback.
                override fun onSplashRenderSuccess(p0: CSJSplashAd?) {
                    Log.d("TAG", "onSplashRenderSuccess: ")
                }

                override fun onSplashRenderFail(p0: CSJSplashAd?, p1: CSJAdError?) {
                    Log.d("TAG", "onSplashRenderFail: " + p1)
                    goMainAct()
                }

                override fun onSplashLoadSuccess(p0: CSJSplashAd?) {
                    //开屏广告加载成功回调
                    p0?.showSplashView(mBinding.splashContainer)
                    Log.d("TAG", "onSplashLoadSuccess: ")
                    p0?.setSplashAdListener(object : CSJSplashAd.SplashAdListener {
                        // Showing the ad does not route; only click and close do.
                        override fun onSplashAdShow(p0: CSJSplashAd?) {}

                        override fun onSplashAdClick(p0: CSJSplashAd?) {
                            goMainAct()
                        }

                        override fun onSplashAdClose(p0: CSJSplashAd?, p1: Int) {
                            goMainAct()
                        }


                    })
                }

                // A load failure routes away at once.
                override fun onSplashLoadFail(p0: CSJAdError?) {
                    Log.d("TAG", "onSplashLoadFail: " + p0?.msg)
                    goMainAct()
                }

            }, 3000
        )
    }
}
