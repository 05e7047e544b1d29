/*
 * Plays a muted, looping intro video to a user who has not yet finished the first-run flow, and
 * sets up the third-party SDKs and a guest login once FirstCheckDialog reports agreement. Control
 * goes from onCreate into FirstCheckDialog.checkFirstRun, whose agree callback starts the video,
 * fetches the OAID, initialises the ad SDK if needed, enables push collection, reports activation,
 * logs in and saves the first-run flag. The OAID arrives asynchronously and is shared with login
 * through mOaid, so the login request may be built before it is set. The player started in
 * loadBanners follows the activity lifecycle through resume, pause and release.
 */
package com.oblavia.airobot.ui.splash

import android.content.res.AssetFileDescriptor
import android.os.Bundle
import com.blankj.utilcode.util.AppUtils
import com.bytedance.applog.AppLog
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.gyf.immersionbar.ImmersionBar
import com.obvelix.core.application.AppConfig
import com.obvelix.core.base.NoViewModel
import com.obvelix.core.ext.clickWithTrigger
import com.obvelix.core.net.createApi
import com.obvelix.core.net.dataConvert
import com.obvelix.core.net.launch
import com.obvelix.core.other.manager.UserManager
import com.obvelix.core.utils.SpUtil
import com.oblavia.airobot.R
import com.oblavia.airobot.api.ApiService
import com.oblavia.airobot.app.App
import com.oblavia.airobot.app.AppConstant
import com.oblavia.airobot.basic.BaseActivity
import com.oblavia.airobot.databinding.ActivityFirstVideoBinding
import com.oblavia.airobot.dialog.FirstCheckDialog
import com.oblavia.airobot.ui.mine.ProtocolActivity
import com.oblavia.airobot.ui.portray.PortrayMakeActivity
import com.oblavia.airobot.utils.AppLogUtil
import com.oblavia.airobot.utils.oaid.OAIDImpl
import com.oblavia.airobot.widget.videoplay.VideoController
import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.ups.JPushUPSManager
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

/**
 * App第一次开机视频启动页面
 */
class FirstVideoActivity : BaseActivity<ActivityFirstVideoBinding, NoViewModel>() {

    /**
     * Written only by the fetchDeviceIds callback. It stays empty when agree runs with first
     * false, and login then sends an empty oaid.
     */
    var mOaid = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This page assigns enterRunMode directly, while SplashActivity goes through
        // AppConstant.setRunMode.
        AppConstant.enterRunMode = 1
        ImmersionBar.with(this).fitsSystemWindows(false).statusBarDarkFont(true).init()

        mBinding.btnUpPic.clickWithTrigger {
            AppLogUtil.clickUpload()
            PortrayMakeActivity.startFirstRunApp(this)
        }

        //首次运行时显示协议确认弹窗
        FirstCheckDialog
            .checkFirstRun(this,
                object : FirstCheckDialog.OnListener {
                    // Only the OAID fetch and the AppLog activation report depend on first.
                    // Playback, the ad SDK check, push authorisation, login, the saved flag and
                    // the page_view event run for either value.
                    override fun agree(first: Boolean) {
                        loadBanners()
                        if (first) {
                            // init is called before fetchDeviceIds on the same helper. Because the
                            // ID comes back in a callback, login below may already have read
                            // mOaid.
                            OAIDImpl.oaid(this@FirstVideoActivity).init(false)
                            OAIDImpl.oaid(this@FirstVideoActivity).fetchDeviceIds {
                                mOaid = it.oaid
                            }
                        }
                        // The SDK is initialised only when isSdkReady reports false, which avoids
                        // a second init.
                        if(!TTAdSdk.isSdkReady()) {
                            initTTAd()
                        }
                        //同意隐私协议后，开启极光自启动功能，否则极光推送就无效
                        JCollectionAuth.setAuth(this@FirstVideoActivity, true)
                        //首次才向巨量引擎上报激活事件
                        if (first) {
                            AppLog.start()
                            AppLogUtil.openApp(this@FirstVideoActivity)
                        }
                        // Login is started before isFirstRunApp is saved. SplashActivity skips
                        // this page only when that flag is true and UserManager holds the user
                        // info that a successful login stores.
                        login()
                        //只要第一次走了这个流程，以后就不走这种流程了
                        SpUtil.save("isFirstRunApp", true)
                        // JSONObject.put declares JSONException, so the event is wrapped and a
                        // failure only prints a stack trace.
                        try {
                            val json = JSONObject()
                            json.put("page_type", "新用户视频介绍页")
                            AppLog.onEventV3("page_view", json)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }

                    // pos 1 opens the user agreement, and any other value opens the privacy
                    // policy.
                    override fun checkAgreement(pos: Int) {
                        if (pos == 1) {
                            ProtocolActivity.start(
                                this@FirstVideoActivity,
                                "用户协议",
                                AppConfig.userAgreement
                            )
                        } else {
                            ProtocolActivity.start(
                                this@FirstVideoActivity,
                                "隐私政策",
                                AppConfig.privacyAgreement
                            )
                        }
                    }
                })
    }

    /**
     * Called only from agree, when the SDK is not ready. SplashActivity later calls TTAdSdk.start
     * only after FirstCheckDialog.isAgree.
     */
    private fun initTTAd() {
        TTAdSdk.init(
            App.instance(),
            TTAdConfig.Builder()
                .appId("YOUR_PANGLE_APP_ID")
                .useTextureView(true) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                .appName(getString(R.string.app_name))
                .titleBarTheme(1)
                .allowShowNotify(true)
                .debug(false)
                .directDownloadNetworkType(4)
                .supportMultiProcess(false) //是否支持多进程
                .build())
    }

    /**
     * 循环静音播放首次进入的介绍视频
     */
    private fun loadBanners() {
        //播放器配置
        val controller = VideoController(this)
        // The controller's default components are attached to the player view before the player
        // takes the controller.
        controller.addDefaultControlComponent(mBinding.player)
        mBinding.player.setVideoController(controller)
        mBinding.player.setLooping(true)
        mBinding.player.setMute(true)//需要静音时，也可以public void setVolume(float v1, float v2);函数更灵活
        //居中裁剪填充屏幕
        mBinding.player.setScreenScaleType(5)
        // If openFd throws, afd is null and is passed to the player and started as is.
        var afd: AssetFileDescriptor?
        val assets = resources.assets
        try {//注意：播放assets资源时，一定要有后缀，例如：mp4
            afd = assets.openFd("video_first_in.mp4")
        } catch (e: IOException) {
            afd = null
            e.printStackTrace()
        }
        mBinding.player.setAssetFileDescriptor(afd)
        mBinding.player.start()
    }

    /**
     * The guest login is sent only after push registration returns a non-null result with
     * returnCode 0. On any other result nothing is requested, and no token or user info is stored.
     */
    private fun login() {
        JPushUPSManager.registerToken(
            this,
            "YOUR_JPUSH_APP_KEY",
            "",
            "") { returnData ->
            if(returnData != null && returnData.returnCode == 0) {
                // The first block runs the request; the second receives the error code and message
                // and hands them to loadFailed under the tag "login".
                launch({
                    val data = createApi(ApiService::class.java).loginByGuest(mapOf(
                        Pair("device_token", returnData.token),
                        Pair("oaid", mOaid),
                        Pair("device", 1),
                        Pair("app_version", AppUtils.getAppVersionName())
                    )).dataConvert()
                    //登录成功存储第一次用户登录态
                    UserManager.setToken(data.access_token)
                    // The token and info stored here are what SplashActivity reads on later
                    // launches to choose the start page.
                    UserManager.setUserInfo(data.info)
                    AppLog.setUserUniqueID(data.info!!.run { app_account_token })
                }, { code, msg ->
                    loadFailed("login", code, msg)
                })
            }
        }
    }

    /**
     * Playback is resumed here and paused in onPause, so the video runs only while the page is in
     * the foreground.
     */
    override fun onResume() {
        super.onResume()
        mBinding.player.resume()
    }

    override fun onPause() {
        super.onPause()
        mBinding.player.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player when the activity is destroyed.
        mBinding.player.release()
    }

    //禁掉返回键
    override fun onBackPressed() {

    }

}
