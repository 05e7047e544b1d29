/*
 * Runs the settings screen: it shows the logout button only for signed-in users and connects taps
 * to account deletion, logout, the about page and the two agreement pages. Account deletion and
 * logout both go through logout, which calls the server logout, clears the local user and
 * analytics ID, registers for a push token, and then signs in as a guest with that token and the
 * device OAID fetched at start. The block passed to logout runs last, and here it closes the
 * activity and reopens MainActivity on its first tab.
 */
package com.oblavia.airobot.ui.mine

import android.content.Intent
import android.view.View
import androidx.navigation.fragment.findNavController
import cn.jpush.android.ups.JPushUPSManager
import com.bytedance.applog.AppLog
import com.blankj.utilcode.util.AppUtils
import com.obvelix.core.application.AppConfig
import com.obvelix.core.base.NoViewModel
import com.obvelix.core.ext.clickWithTrigger
import com.obvelix.core.net.createApi
import com.obvelix.core.net.dataConvert
import com.obvelix.core.net.launch
import com.obvelix.core.net.noDataConvert
import com.obvelix.core.other.manager.UserManager
import com.obvelix.core.widget.dialog.BaseDialog
import com.obvelix.core.widget.dialog.MessageDialog
import com.oblavia.airobot.MainActivity
import com.oblavia.airobot.R
import com.oblavia.airobot.api.ApiService
import com.oblavia.airobot.basic.BaseFragment
import com.oblavia.airobot.databinding.FragmentSettingBinding
import com.oblavia.airobot.dialog.BindSuccessDialog
import com.oblavia.airobot.utils.oaid.OAIDImpl

class SettingFragment : BaseFragment<FragmentSettingBinding, NoViewModel>() {
    /**
     * Set only by the asynchronous OAID callback in initCreate. If guest login happens before that
     * callback fires, the initial value is sent instead.
     */
    var mOaid: String = ""

    companion object {
        @JvmStatic
        fun newInstance() = SettingFragment()
    }

    override fun initCreate() {
        OAIDImpl.oaid(requireContext()).fetchDeviceIds { mOaid = it.oaid }

        // Checked once at creation, so the button does not follow later changes to login state
        // while this screen is open.
        mBinding.btnLogout.visibility =
            if (UserManager.isUserLogin()) View.VISIBLE else View.GONE
        mBinding.titleView.setBackListener { mActivity.finish() }

        mBinding.flAccount.clickWithTrigger {
            checkLogin {
                MessageDialog.Builder(requireContext())
                    .setTitle("注销账号？")
                    .setMessage("账号注销后，不可恢复，是否注销？")
                    .setConfirm("注销")
                    .setListener(object : MessageDialog.OnListener {
                        override fun onConfirm(dialog: BaseDialog?) {
                            // Logout starts only after the delete call succeeds. A failed delete
                            // goes to onError, and the user stays signed in.
                            launch(
                                block = {
                                    showLoadingDialog()
                                    createApi<ApiService>().deleteAccount().noDataConvert()
                                    logout {
                                        // Same exit as plain logout: this activity is finished and
                                        // MainActivity is started with currentItem 0.
                                        mActivity.finish()
                                        startActivity(
                                            Intent(
                                                requireContext(),
                                                MainActivity::class.java
                                            ).putExtra("currentItem", 0)
                                        )
                                    }
                                },
                                onError = { code, msg ->
                                    loadFailed("userDelUser", code, msg)
                                }
                            )
                        }

                        override fun onCancel(dialog: BaseDialog?) {
                        }
                    })
                    .show()
            }
        }
        mBinding.flAbout.clickWithTrigger {
            // Stays inside the current navigation graph, while the agreement rows below start a
            // separate activity.
            findNavController().navigate(R.id.action_settingFragment_to_aboutFragment)
        }
        mBinding.btnLogout.clickWithTrigger {
            // Logout runs only from gotIt, after the user acknowledges the notice that membership
            // benefits belong to the current account.
            BindSuccessDialog.Builder(requireContext())
                .setContent(
                    "重要提醒",
                    "会员权益仅适用于当前登录帐户， 如您切换帐户，则该权益将失效。 请谨慎对待您的登录帐户",
                    "确认知道"
                )
                .setOnListener(object : BindSuccessDialog.OnListener {
                    override fun gotIt() {
                        logout {
                            mActivity.finish()
                            startActivity(
                                Intent(
                                    requireContext(),
                                    MainActivity::class.java
                                ).putExtra("currentItem", 0)
                            )
                        }
                    }
                }).show()
        }
        mBinding.flUserAgreement.clickWithTrigger {
            // Each agreement row passes a fixed title and the matching AppConfig value to
            // ProtocolActivity.
            ProtocolActivity.start(
                requireContext(),
                "用户协议",
                AppConfig.userAgreement
            )
        }
        mBinding.flPrivacyAgreement.clickWithTrigger {
            ProtocolActivity.start(
                requireContext(),
                "隐私政策",
                AppConfig.privacyAgreement
            )
        }
    }

    /**
     * Has three outcomes. If the server logout succeeds, block runs only after push registration
     * returns code 0 and the guest login succeeds. If the server logout fails, the user is cleared
     * locally and block runs at once, with no guest login. A null or nonzero registration result,
     * or a failed guest login, leaves block unrun.
     */
    fun logout(block: () -> Unit) {
        launch(block = {
            createApi<ApiService>().accountLogOut().noDataConvert()
            UserManager.userLogout()
            AppLog.setUserUniqueID(null)
            // Register the push token again, then sign in as a guest with it
            JPushUPSManager.registerToken(
                requireContext(),
                "YOUR_JPUSH_APP_ID", "",
                ""
            ) { result ->
                if (result != null && result.returnCode == 0) {
                    // A new launch is needed because this code runs inside the registration
                    // callback, outside the outer coroutine block.
                    launch(block = {
                        val map = mapOf(
                            "device_token" to result.token,
                            "oaid" to mOaid,
                            "device" to 1,
                            "app_version" to AppUtils.getAppVersionName(),
                        )
                        val loginBean = createApi<ApiService>().loginByGuest(map).dataConvert()
                        UserManager.setToken(loginBean.access_token)
                        UserManager.setUserInfo(loginBean.info)
                        AppLog.setUserUniqueID(loginBean.info.app_account_token)
                        block.invoke()
                    }, onError = { code, msg -> loadFailed("login", code, msg) })
                }
            }
        }, onError = { _, _ ->
            UserManager.userLogout()
            AppLog.setUserUniqueID(null)
            block.invoke()
        })
    }
}
