/*
 * Gives fragments the login flow of the activity base class in this package. checkLogin picks the
 * guest login, the BindActivity screen or the caller's login block from UserManager state, and
 * loadFailed re-enters it on code 401. A bind result of RESULT_OK with the logined extra set to
 * true calls reLogin. Unlike the activity version, the guest login registers the push token with
 * the application context and sends its request only while the fragment still has a view.
 */
package com.oblavia.airobot.basic

import android.app.Activity
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewbinding.ViewBinding
import cn.jpush.android.ups.JPushUPSManager
import com.blankj.utilcode.util.AppUtils
import com.bytedance.applog.AppLog
import com.obvelix.core.base.BaseViewModel
import com.obvelix.core.net.createApi
import com.obvelix.core.net.dataConvert
import com.obvelix.core.net.launch
import com.obvelix.core.other.manager.UserManager
import com.oblavia.airobot.api.ApiService
import com.oblavia.airobot.bean.LoginBean
import com.oblavia.airobot.ui.login.BindActivity
import com.oblavia.airobot.utils.oaid.OAIDImpl

abstract class BaseFragment<V : ViewBinding, VM : BaseViewModel> :
    com.obvelix.core.base.BaseFragment<V, VM>() {
    /**
     * Created as a field initializer so it is registered before the fragment is created, which the
     * Activity Result API requires; a null result intent yields null, not true, so reLogin is
     * skipped.
     */
    private val requestLogin =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val logined = result.data?.getBooleanExtra("logined", false)
                if (logined == true) {
                    reLogin()
                }
            }
        }


    protected open fun reLogin() {}

    /**
     * The default unLogin calls requireContext when it runs, so it throws if the fragment is
     * detached then; with no session neither callback runs, since the guest login only stores the
     * session.
     */
    protected fun checkLogin(
        unLogin: () -> Unit = {
            requestLogin.launch(
                Intent(requireContext(), BindActivity::class.java)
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
        // requireContext() throws if the fragment is detached, so it must still be attached here;
        // the device-id callback uses the application context instead, and sends the guest
        // request only while the fragment still has its view.
        val appContext = requireContext().applicationContext
        OAIDImpl.oaid(requireContext()).fetchDeviceIds { mOaid ->
            JPushUPSManager.registerToken(
                appContext, "YOUR_JPUSH_APP_KEY", "", "") { jResult ->
                    jResult?.let { tokenResult ->
                        if (tokenResult.returnCode == 0 && view != null) {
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
                                // The converted LoginBean replaces the stored token and user info,
                                // and info.app_account_token becomes the analytics user id.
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
        // With an empty login block a 401 only recovers a missing session through the guest login
        // or a missing mobile through the bind screen; a bound session gets no toast.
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
