/*
 * Runs the phone-number login screen, which first checks that the terms box is ticked and the
 * phone field holds exactly 11 characters. After those checks it either requests an SMS code or
 * logs in with the phone, the code and the device OAID. A successful login saves the token and
 * user info, reports the login to analytics, registers a push token, and closes with RESULT_OK and
 * LoginEvent(true). Leaving through the quick-login link or the back button posts
 * LoginEvent(false) instead.
 */
package com.oblavia.airobot.ui.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import cn.jpush.android.ups.JPushUPSManager

import com.blankj.utilcode.util.AppUtils
import com.bytedance.applog.AppLog
import com.obvelix.core.application.AppConfig
import com.obvelix.core.base.NoViewModel
import com.obvelix.core.ext.clickWithTrigger
import com.obvelix.core.net.createApi
import com.obvelix.core.net.dataConvert
import com.obvelix.core.net.launch
import com.obvelix.core.net.noDataConvert
import com.obvelix.core.other.manager.UserManager
import com.oblavia.airobot.api.ApiService
import com.oblavia.airobot.basic.BaseActivity
import com.oblavia.airobot.bean.LoginBean
import com.oblavia.airobot.bean.event.LoginEvent
import com.oblavia.airobot.databinding.ActivityLoginPhoneBinding
import com.oblavia.airobot.ui.mine.ProtocolActivity
import com.oblavia.airobot.utils.AppLogUtil
import com.oblavia.airobot.utils.oaid.OAIDImpl

import kotlinx.coroutines.delay

import org.greenrobot.eventbus.EventBus

class LoginPhoneActivity : BaseActivity<ActivityLoginPhoneBinding, NoViewModel>() {
    /**
     * Read from the launching intent; when true, the quick-login link is hidden so it cannot be
     * used to leave.
     */
    private var isUnSuccess = false
    /**
     * Filled asynchronously by the device-id callback, so a login sent before that callback fires
     * carries the initial value.
     */
    private var mOaid = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStatusBar()
        OAIDImpl.oaid(this).fetchDeviceIds {
            mOaid = it.oaid
        }
        isUnSuccess = intent.getBooleanExtra("isUnSuccess", false)
        if (isUnSuccess) {
            mBinding.tvLoginQuick.visibility = View.GONE
        }
        mBinding.btnLogin.clickWithTrigger {
            login()
        }
        mBinding.cvGetCode.clickWithTrigger {
            getCode()
        }
        mBinding.tvLoginQuick.clickWithTrigger {
            // Tells EventBus subscribers that the screen closed without a login.
            EventBus.getDefault().post(LoginEvent(false))
            finish()
        }
        mBinding.tvUser.clickWithTrigger {
            ProtocolActivity.start(
                this,
                "用户协议",
                AppConfig.userAgreement
            )
        }
        mBinding.tvPrivacy.clickWithTrigger {
            ProtocolActivity.start(
                this,
                "隐私政策",
                AppConfig.privacyAgreement
            )
        }
    }

    /**
     * Only the character count is checked, so "1380013800" (10 characters) is rejected while any
     * 11 characters pass. On success the cvGetCode countdown starts; any failure goes to
     * loadFailed tagged "getCode".
     */
    private fun getCode() {
        if (!mBinding.cbCheck.isChecked) {
            showToast("请同意服务条款")
            return
        }
        if (mBinding.etPhone.text.isNullOrEmpty()) {
            showToast("请输入手机号")
            return
        }
        if (mBinding.etPhone.text.toString().length != 11) {
            showToast("请输入正确的手机号")
            return
        }
        showLoadingDialog()
        val phone = mBinding.etPhone.text.toString()
        launch(block = {
            createApi<ApiService>().getMobileCode(
                mapOf(
                    "mobile" to phone,
                    "code_type" to 1
                )
            ).noDataConvert()
            showToast("发送成功")
            mBinding.cvGetCode.start()
            hideLoadingDialog()
        }, onError = { code, msg ->
            loadFailed("getCode", code, msg)
        })
    }

    /**
     * Repeats the checks from getCode in the same order and adds a non-empty code check; each
     * failing check shows one toast and stops.
     */
    private fun login() {
        if (!mBinding.cbCheck.isChecked) {
            showToast("请同意服务条款")
            return
        }
        if (mBinding.etPhone.text.isNullOrEmpty()) {
            showToast("请输入手机号")
            return
        }
        if (mBinding.etPhone.text.toString().length != 11) {
            showToast("请输入正确的手机号")
            return
        }
        if (mBinding.etCode.text.isNullOrEmpty()) {
            showToast("请输入验证码")
            return
        }
        showLoadingDialog()
        // The token and user info are stored first, then the analytics user id is set, and the
        // login is reported with a register label when is_registered is true and a login label
        // otherwise.
        launch(block = {
            val loginBean = createApi<ApiService>().loginByCode(
                mapOf(
                    "mobile" to mBinding.etPhone.text.toString(),
                    "code" to mBinding.etCode.text.toString(),
                    "oaid" to mOaid,
                    "device" to 1,
                    "app_version" to AppUtils.getAppVersionName()
                )
            ).dataConvert<LoginBean>()
            UserManager.setToken(loginBean.access_token)
            UserManager.setUserInfo(loginBean.info)

            //埋点
            AppLog.setUserUniqueID(loginBean.info.app_account_token)
            AppLogUtil.userLogin(
                loginBean.is_registered,
                if (loginBean.is_registered) "验证码注册" else "验证码登录"
            )

            registerPush()

            delay(300)
            setResult(Activity.RESULT_OK, Intent().apply {
                // The caller receives "logined" = true together with RESULT_OK.
                putExtra("logined", true)
            })
            EventBus.getDefault().post(LoginEvent(true))
            finish()
            hideLoadingDialog()
        }, onError = { code, msg ->
            loadFailed("login", code, msg)
        })
    }

    /**
     * Registers with the push SDK and, in its callback, sends the returned token to the server.
     */
    private fun registerPush() {
        JPushUPSManager.registerToken(
            this,
            "YOUR_JPUSH_APP_KEY",
            "",
            ""
        ) {
            // A null result or any nonzero returnCode ends the callback without reporting a token.
            if (it == null || it.returnCode != 0) {
                return@registerToken
            }
            // Errors from this upload are swallowed by the empty onError, so a failed upload never
            // reaches the user.
            launch(block = {
                createApi<ApiService>().pushActice(
                    mapOf(
                        "device" to 1,
                        "device_token" to it.token,
                        "app_version" to AppUtils.getAppVersionName()
                    )
                ).noDataConvert()
            }, onError = { _, _ ->
            })
        }
    }

    override fun onBackPressed() {
        // The event is posted before the default back handling closes the screen.
        EventBus.getDefault().post(LoginEvent(false))
        super.onBackPressed()
    }
}
