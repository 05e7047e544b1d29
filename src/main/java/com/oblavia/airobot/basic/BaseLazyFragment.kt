/*
 * Base fragment that gates actions on the user's login state. checkLogin has three outcomes. With
 * no session it requests a guest session: it fetches device ids, registers a push token, then
 * calls the guest API and stores the token, user info and analytics id. A session without a mobile
 * number runs unLogin, which by default opens BindActivity through requestLogin. Otherwise it runs
 * login. When BindActivity returns OK with "logined" true, reLogin runs, and loadFailed sends code
 * 401 back through checkLogin.
 */
package com.oblavia.airobot.basic

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.blankj.utilcode.util.AppUtils
import com.bytedance.applog.AppLog
import com.obvelix.core.base.BaseViewModel
import com.obvelix.core.net.createApi
import com.obvelix.core.net.dataConvert
import com.obvelix.core.net.launch
import com.obvelix.core.other.manager.UserManager
import com.oblavia.airobot.api.ApiService
import com.oblavia.airobot.ui.login.BindActivity
import com.oblavia.airobot.utils.oaid.OAIDImpl
import cn.jpush.android.ups.JPushUPSManager
import androidx.viewbinding.ViewBinding

/**
 * description: 统一全局  Fragment父Base页面
 */
abstract class BaseLazyFragment<V : ViewBinding, VM : BaseViewModel> : com.obvelix.core.base.BaseLazyFragment<V, VM>() {

    /**
     * Registering as a property initializer does it during construction, before the fragment is
     * created, which the Activity Result API requires.
     */
    val requestLogin: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val intent: Intent? = result.data
                // Comparing to true makes a null intent or a missing extra count as not logged in.
                if (intent?.getBooleanExtra("logined", false) == true) {
                    reLogin()
                }
            }
        }

    protected fun checkLogin(
        unLogin: () -> Unit = {
            requestLogin.launch(Intent(requireContext(), BindActivity::class.java))
        },
        login: () -> Unit
    ) {
        // With no session neither callback runs; the caller's action is dropped while a guest
        // session is requested.
        if (!UserManager.isUserLogin()) {
            loginyGuest()
        } else {
            // Null user info or null mobile both become "", so either one counts as unbound and
            // goes to unLogin.
            val mobile = UserManager.getUserInfo()?.mobile ?: ""
            if (mobile.isEmpty()) {
                unLogin.invoke()
            } else {
                login.invoke()
            }
        }

    }

    private fun loginyGuest() {
        // The guest request is sent only when push token registration returns code 0 and the
        // fragment still has its view; otherwise nothing further happens.
        val appContext = requireContext().applicationContext
        // The application context is taken up front so the nested asynchronous callbacks use it
        // instead of calling requireContext later.
        OAIDImpl.oaid(requireContext()).fetchDeviceIds { mOaid ->
            JPushUPSManager.registerToken(
                appContext,
                "YOUR_JPUSH_APP_KEY",
                "",
                ""
            ) { tokenResult ->
                // 0 means the push token was registered successfully
                if (tokenResult != null && tokenResult.returnCode == 0 && view != null) {
                    // Failures are routed to loadFailed under action "login", so a 401 here also
                    // reaches checkLogin.
                    launch({
                        val bean = createApi(ApiService::class.java)
                            .loginByGuest(
                                mapOf(
                                    "device_token" to tokenResult.token,
                                    "oaid" to mOaid.oaid,
                                    "device" to 1,
                                    "app_version" to AppUtils.getAppVersionName()
                                )
                            ).dataConvert()
                        // The token is stored before the user info, and the analytics id comes
                        // from that same returned info.
                        UserManager.setToken(bean.access_token)
                        UserManager.setUserInfo(bean.info)
                        AppLog.setUserUniqueID(bean.info.app_account_token)
                    }, { code, message ->
                        loadFailed("login", code, message)
                    })
                }
            }
        }
    }

    override fun loadFailed(actionType: String, code: Int, message: String?) {
        super.loadFailed(actionType, code, message)
        when (code) {
            401 -> {
                // Empty login action: this starts a guest login with no session, opens the bind
                // screen with no mobile, and otherwise does nothing.
                checkLogin {

                }
            }
            else -> if (!message.isNullOrEmpty()) {
                showToast(message)
            }
        }
    }

    /**
     * Empty by default; it runs only after the bind screen returns OK with "logined" set to true.
     */
    protected open fun reLogin() {

    }


}
