/*
 * Sets up the application once per process: it keeps a static reference to itself, fills in the
 * AppConfig URLs, and configures RetrofitManager with MyTokenInterceptor and a client_source
 * header. It then starts push, analytics and crash logging. OAID and the ad SDK start only once
 * the user has agreed in FirstCheckDialog.
 */
package com.oblavia.airobot.app

import android.app.Application
import android.util.Log
import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.CrashUtils
import com.bytedance.applog.AppLog
import com.bytedance.applog.InitConfig
import com.bytedance.applog.UriConfig
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.obvelix.core.application.AppConfig
import com.obvelix.core.application.BaseApp
import com.obvelix.retrofit.RetrofitManager
import com.oblavia.airobot.R
import com.oblavia.airobot.dialog.FirstCheckDialog
import com.oblavia.airobot.utils.oaid.OAIDImpl

class App:BaseApp() {

    companion object{
        /**
         * Set in onCreate; calling instance() before that throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var instance: Application

        @JvmStatic
        fun instance() = instance
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        // Must run before the Retrofit setup below, which reads AppConfig.BASE_URL.
        initAppConfig()
        RetrofitManager.getInstance().config()
            .setBaseUrl(AppConfig.BASE_URL)
            .setConnectTimeout(60)
            .setReadTimeout(60)
            .setWriteTimeout(60)
            .setInterceptor(MyTokenInterceptor())
            .setHeaders(mapOf("client_source" to "app" ))
            .setLog(false)

        if (FirstCheckDialog.isAgree()){
            OAIDImpl.oaid(this).init(false)
            initTTAd()
        }
        initLog()
        initPush()
        CrashUtils.init()
    }

    private fun initPush() {
        JPushInterface.setDebugMode(false)
        // Without consent, collection is switched off before JPushInterface.init runs, so push
        // still initializes but with collection disabled.
        if (!FirstCheckDialog.isAgree()){
            JCollectionAuth.setAuth(this, false)
        }
        JPushInterface.init(this);
    }

    private fun initAppConfig() {
        // Both URLs read the same system property and fall back to the same default.
        AppConfig.BASE_TEST_URL = System.getProperty("airobot.base_url", "https://app-server.example/")
        AppConfig.BASE_URL = System.getProperty("airobot.base_url", "https://app-server.example/")
        // The agreement links are built from BASE_URL, so they must come after its assignment.
        AppConfig.userAgreement = AppConfig.BASE_URL+"Protocal/UserAgreement?a=1"
        AppConfig.privacyAgreement = AppConfig.BASE_URL+"Protocal/PrivacyPolicy?a=1"
    }

    private fun initTTAd() {
        TTAdSdk.init(
            this,
            TTAdConfig.Builder()
                .appId("YOUR_TT_AD_APP_ID")
                .useTextureView(true)
                .appName(getString(R.string.app_name))
                .titleBarTheme(1)
                .allowShowNotify(true)
                .debug(false)
                .directDownloadNetworkType(4)
                .supportMultiProcess(false)
                .build()
        );
    }

    private fun initLog() {
        val config = InitConfig("YOUR_APPLOG_APP_ID", "unknown").apply {
            //设置按域名上传
            setUriConfig(UriConfig.createByDomain("https://gator.volces.com", null))
            // With auto start off, AppLog is initialized on every launch but only starts reporting
            // when AppLog.start is called below, after consent.
            setAutoStart(false)
            //埋点数据上报时自动带上页面url等信息
            setAutoTrackEnabled(true)
            //打印日志
            setLogEnable(false)
            setLogger { s, t ->
                Log.d("appLog", "initLog: $s ${t?.message}")
            }
        }
        AppLog.setEncryptAndCompress(true)
        AppLog.init(this, config)
        if (FirstCheckDialog.isAgree()){
            AppLog.start()
        }
    }
}
