/*
 * Adds a shared login flow to the core base activity, which subclasses use by calling checkLogin
 * before acting for a user. checkLogin branches on UserManager state. With no session it runs a
 * guest login that chains a device-id lookup, push-token registration and a guest API call, then
 * stores the returned token and user info. With a session but no mobile number it opens
 * BindActivity, and otherwise it runs the caller's login block. A bind that returns RESULT_OK with
 * the logined extra set to true ends in reLogin, and loadFailed re-enters checkLogin on code 401.
 */
package com.oblavia.airobot.basic

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewbinding.ViewBinding
import cn.jpush.android.ups.JPushUPSManager
import com.blankj.utilcode.util.AppUtils
import com.bytedance.applog.AppLog
import com.gyf.immersionbar.ImmersionBar
import com.obvelix.core.base.BaseViewModel
import com.obvelix.core.net.createApi
import com.obvelix.core.net.dataConvert
import com.obvelix.core.net.launch
import com.obvelix.core.other.manager.UserManager
import com.oblavia.airobot.R
import com.oblavia.airobot.api.ApiService
import com.oblavia.airobot.bean.LoginBean
import com.oblavia.airobot.ui.login.BindActivity
import com.oblavia.airobot.utils.AppLogUtil
import com.oblavia.airobot.utils.oaid.OAIDImpl

open class BaseActivity<V : ViewBinding, VM : BaseViewModel> : com.obvelix.core.base.BaseActivity<V, VM>() {


    /**
     * Registered as a field initializer so the launcher exists before the activity starts, as the
     * Activity Result API requires; a missing result intent gives a null logined value, which is
     * not true, so reLogin is skipped.
     */
    private val requestLogin =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val logined = result.data?.getBooleanExtra("logined", false)
                if (logined == true) {
                    Log.d(javaClass.name, "reLogin:")
                    reLogin()
                }
            }
        }

    protected fun initStatusBar() {
        ImmersionBar.with(this).fitsSystemWindows(false).statusBarDarkFont(true).navigationBarColor(
            R.color.color_window_bg).init()
    }

    /**
     * Empty by default and called only from the requestLogin result handler, so subclasses
     * override it to repeat work after a successful bind.
     */
    protected open fun reLogin() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppLogUtil.enterPage(this)
    }


    /**
     * With no session neither callback runs, because the guest login only fills UserManager; the
     * caller has to call checkLogin again to reach login or unLogin.
     */
    protected fun checkLogin(
        unLogin: () -> Unit = {
            requestLogin.launch(
                Intent(this, BindActivity::class.java)
            )
        }, login: () -> Unit
    ) {
        if (!UserManager.isUserLogin()) {
            loginyGuest()
        } else {
            val userInfo = UserManager.getUserInfo()
            val mobile = userInfo?.mobile ?: ""
            // 已登录未绑定
            if (mobile.isEmpty()) {
                unLogin()
            } else {
                login()
            }

        }
    }

    private fun loginyGuest() {
        OAIDImpl.oaid(this).fetchDeviceIds { mOaid ->
            JPushUPSManager.registerToken(
                this, "YOUR_JPUSH_APP_KEY", "", "") { jResult ->
                    jResult?.let { tokenResult ->
                        if (tokenResult.returnCode == 0) {
                            // Reached only when push registration returns code 0; a null result or
                            // any other code ends the chain with no request and no error report.
                            launch({
                                val api = createApi(ApiService::class.java)
                                val data = api.loginByGuest(
                                    mapOf(
                                        "device_token" to tokenResult.token,
                                        "oaid" to mOaid.oaid,
                                        "device" to 1,
                                        "app_version" to AppUtils.getAppVersionName()
                                    )
                                )
                                val login = data.dataConvert<LoginBean>()
                                login.apply {
                                    UserManager.setToken(access_token)
                                    UserManager.setUserInfo(info)
                                    // 上传注册用户的ID
                                    AppLog.setUserUniqueID(info.app_account_token)
                                }
                            }, { code, message ->
                                loadFailed("login", code, message)
                            })
                        }
                    }
                }
        }
    }

    override fun loadFailed(actionType: String, code: Int, message: String?) {
        super.loadFailed(actionType, code, message)
        // For example, a 401 with a session whose mobile is empty opens BindActivity, while a
        // bound session does nothing further and shows no toast.
        if (code == 401) {
            checkLogin(login = {

            })
        } else {
            if (message.isNullOrEmpty().not()) {
                showToast(message)
            }
        }
    }


}
