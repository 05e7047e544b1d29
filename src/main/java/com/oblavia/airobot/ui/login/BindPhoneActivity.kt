/*
 * Runs a phone verification screen in one of two modes chosen by the "type" extra: binding a phone
 * number to a login, or recovering a membership by phone. getCode checks the terms checkbox and
 * the number, then asks the server for an SMS code. login makes the same checks plus the code,
 * calls the mode's endpoint, stores the returned user data in UserManager and tags AppLog with the
 * account token. On success it registers for push and shows a BindSuccessDialog whose button sets
 * an OK result, posts LoginEvent(true) and finishes. The close button, quick-login link and back
 * key instead post LoginEvent(false) before finishing.
 */
package com.oblavia.airobot.ui.login

import android.content.Intent
import android.os.Bundle
import android.view.View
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
import com.oblavia.airobot.bean.event.LoginEvent
import com.oblavia.airobot.databinding.ActivityBindPhoneBinding
import com.oblavia.airobot.dialog.BindSuccessDialog
import com.oblavia.airobot.ui.mine.ProtocolActivity
import com.oblavia.airobot.utils.oaid.OAIDImpl
import com.oblavia.airobot.utils.oaid.OAIDResult
import cn.jpush.android.ups.JPushUPSManager
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus

class BindPhoneActivity() : BaseActivity<ActivityBindPhoneBinding, NoViewModel>() {
    private var isUnSuccess = false //为true时隐藏快捷登录入口
    /**
     * Set from the intent in onCreate; it also decides the code_type sent by getCode and which
     * endpoint login calls.
     */
    var type = 0  //0:绑定手机号 1:找回会员
    /**
     * Filled by the OAID callback in onCreate; login sends whatever this holds when it builds its
     * request, which is the empty string if the callback has not run yet.
     */
    private var mOaid = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        type = intent.getIntExtra("type", 0)
        if (type == 1) {
            mBinding.tvTitle.text = "找回会员"
            mBinding.tvTitleHint.text = "输入会员绑定手机号可恢复会员身份\n如您未绑定手机号，请于个人中心-联系我们致电客服处理"
            mBinding.btnLogin.text = "立即找回"
        }
        initStatusBar()
        OAIDImpl.oaid(this).fetchDeviceIds { values: OAIDResult -> mOaid = values.oaid }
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
        // Quick login and close both post LoginEvent(false) before finishing, so listeners learn
        // that no login happened.
        mBinding.tvLoginQuick.clickWithTrigger {
            EventBus.getDefault().post(LoginEvent(false))
            finish()
        }
        mBinding.tvUser.clickWithTrigger {
            ProtocolActivity.start(this, "用户协议", AppConfig.userAgreement)
        }
        mBinding.tvPrivacy.clickWithTrigger {
            ProtocolActivity.start(this, "隐私政策", AppConfig.privacyAgreement)
        }
        mBinding.ivClose.clickWithTrigger {
            EventBus.getDefault().post(LoginEvent(false))
            finish()
        }
    }

    //获取验证码
    private fun getCode() {
        if (!mBinding.cbCheck.isChecked) {
            showToast("请同意服务条款")
            return
        }
        if (mBinding.etPhone.text.isNullOrEmpty()) {
            showToast("请输入手机号")
            return
        }
        // Only the character count is checked, so a 10-digit entry is rejected while any
        // 11-character text passes.
        if (mBinding.etPhone.text.toString().length != 11) {
            showToast("请输入正确的手机号")
            return
        }
        showLoadingDialog()
        val phone = mBinding.etPhone.text.toString()
        launch({
            val api = createApi(ApiService::class.java)
            // code_type is 2 for binding (type 0) and 1 for any other type, so recovery mode sends
            // 1.
            val map = mapOf(
                "mobile" to phone,
                "code_type" to if (type == 0) 2 else 1
            )
            api.getMobileCode(map).noDataConvert()
            showToast("发送成功")
            // The resend countdown on the code button starts only after the server has accepted
            // the request.
            mBinding.cvGetCode.start()
            hideLoadingDialog()
        }, { code, msg ->
            loadFailed("getCode", code, msg)
        })
    }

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
        // On success this dialog stays up through the 300 ms delay and is hidden only when the
        // user taps the button in showTips.
        showLoadingDialog()
        launch({
            if (type == 0) {
                val api = createApi(ApiService::class.java)
                val map = mapOf(
                    "mobile" to mBinding.etPhone.text.toString(),
                    "code" to mBinding.etCode.text.toString(),
                    "oaid" to mOaid,
                    "device" to 1,
                    "app_version" to AppUtils.getAppVersionName()
                )
                // Binding returns the user info directly, while recovery returns a wrapper holding
                // access_token and info, so that branch stores the token separately.
                val data = api.loginByBindMobileByCode(map).dataConvert()
                UserManager.setUserInfo(data)
                AppLog.setUserUniqueID(data.app_account_token)
            } else if (type == 1) {
                val api = createApi(ApiService::class.java)
                val map = mapOf(
                    "mobile" to mBinding.etPhone.text.toString(),
                    "code" to mBinding.etCode.text.toString(),
                    "oaid" to mOaid,
                    "device" to 1,
                    "app_version" to AppUtils.getAppVersionName()
                )
                val data = api.loginByRecoverByCode(map).dataConvert()
                UserManager.setToken(data.access_token)
                UserManager.setUserInfo(data.info)
                AppLog.setUserUniqueID(data.info.app_account_token)
            }
            // The push token is reported from a callback, so the success dialog does not wait for
            // that upload.
            registerPush()
            delay(300)
            showTips(true)
        }, { code, msg ->
            hideLoadingDialog()
            // In recovery mode every failure, including server or network errors, shows the
            // "recovery failed" dialog instead of passing code and msg to loadFailed.
            if (type == 1) {
                showTips(false)
            } else {
                loadFailed("login", code, msg)
            }
        })

    }

    private fun registerPush() {
        JPushUPSManager.registerToken(this, "YOUR_JPUSH_APP_KEY", "", "") { result ->
            if (result != null && result.getReturnCode() == 0) { // 注册成功
                launch({
                    val api = createApi(ApiService::class.java)
                    val map = mapOf(
                       "device" to 1,
                       "device_token" to result.token,
                       "app_version" to AppUtils.getAppVersionName()
                    )
                    api.pushActice(map).noDataConvert()
                },{
                        code, msg ->

                })
            }
        }
    }

    /**
     * success is read only in recovery mode; bind mode shows the dialog's default content whatever
     * is passed.
     */
    private fun showTips(success: Boolean) {
        if (type == 0) {
            BindSuccessDialog.Builder(this)
                .setOnListener(object : BindSuccessDialog.OnListener {
                    override fun gotIt() {
                        // The "logined" extra lets a caller that started this screen for a result
                        // tell a completed login from a cancel.
                        setResult(RESULT_OK, Intent().apply {
                            putExtra("logined", true)
                        })
                        EventBus.getDefault().post(LoginEvent(true))
                        finish()
                        hideLoadingDialog()
                    }
                }).show()
        } else {
            if (success) {
                BindSuccessDialog.Builder(this)
                    .setContent("恢复成功", "会员权益恢复成功")
                    .setOnListener(object : BindSuccessDialog.OnListener {
                        override fun gotIt() {
                            setResult(RESULT_OK, Intent().apply {
                                putExtra("logined", true)
                            })
                            EventBus.getDefault().post(LoginEvent(true))
                            finish()
                            hideLoadingDialog()
                        }
                    }).show()
            } else {
                BindSuccessDialog.Builder(this)
                    .setContent("恢复失败", "未查询到有效会员信息\n如有疑问请致电客服处理")
                    .setOnListener(object : BindSuccessDialog.OnListener {
                        override fun gotIt() {

                        }
                    }).show()
            }
        }
    }

    /**
     * Back posts LoginEvent(false) like the close button, then the default handling closes the
     * screen.
     */
    override fun onBackPressed() {
        EventBus.getDefault().post(LoginEvent(false))
        super.onBackPressed()
    }
}
