/*
 * Lets the user delete their account. Back pops the navigation stack. Tapping flCancel opens a
 * confirmation dialog, and only its confirm action calls the deleteAccount API. After that call it
 * clears the analytics user ID and the local login data, closes the host activity and starts
 * MainActivity afresh.
 */
package com.oblavia.airobot.ui.mine

import androidx.navigation.fragment.findNavController
import com.bytedance.applog.AppLog
import com.obvelix.core.base.NoViewModel
import com.obvelix.core.ext.clickWithTrigger
import com.obvelix.core.net.createApi
import com.obvelix.core.net.launch
import com.obvelix.core.net.noDataConvert
import com.obvelix.core.other.manager.UserManager
import com.obvelix.core.widget.dialog.BaseDialog
import com.obvelix.core.widget.dialog.MessageDialog
import com.oblavia.airobot.MainActivity
import com.oblavia.airobot.api.ApiService
import com.oblavia.airobot.basic.BaseFragment
import com.oblavia.airobot.databinding.FragmentAccountBinding

class AccountFragment : BaseFragment<FragmentAccountBinding, NoViewModel>() {

    companion object {
        @JvmStatic
        fun newInstance() = AccountFragment()
    }


    override fun initCreate() {

        mBinding.titleView.setBackListener { findNavController().popBackStack() }


        mBinding.flCancel.clickWithTrigger {
            MessageDialog.Builder(requireContext())
                .setTitle("注销账号？")
                .setMessage("账号注销后，不可恢复，是否注销？")
                .setConfirm("注销")
                .setListener(object : MessageDialog.OnListener {
                    // Each step after deleteAccount runs only if the request completes without
                    // throwing, so local login data is kept when the server call fails; errors go
                    // to loadFailed tagged "userDelUser".
                    override fun onConfirm(dialog: BaseDialog?) {
                        launch(block = {
                            showLoadingDialog()
                            createApi<ApiService>().deleteAccount().noDataConvert()

                            // 注销后清除上报的用户ID
                            AppLog.setUserUniqueID(null)

                            UserManager.userLogout()     // 清除登录信息
                            hideLoadingDialog()
                            mActivity.finish()
                            startActivity(MainActivity::class.java)
                        }, onError = { code: Int, msg: String -> loadFailed("userDelUser", code, msg) })
                    }

                    // Cancelling sends no request.
                    override fun onCancel(dialog: BaseDialog?) {

                    }

                })
                .show()
        }
    }

}
