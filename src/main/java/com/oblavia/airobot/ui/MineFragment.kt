/*
 * The "mine" tab shows the current user's avatar, name, ID, diamond count and VIP state, and
 * routes taps to profile, settings, messages, purchase and info screens. lazyInit binds every
 * click handler and then calls getInfo, and onResume calls getInfo again so the data is refreshed
 * whenever the fragment resumes. getInfo fetches user info when logged in, stores it in
 * UserManager and lets updateInfo redraw from that stored copy. Activity-result launchers call
 * updateInfo when the profile or account-binding screens report success.
 */
package com.oblavia.airobot.ui

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.gyf.immersionbar.ImmersionBar
import com.obvelix.core.application.AppConfig
import com.obvelix.core.base.NoViewModel
import com.obvelix.core.bean.UserInfo
import com.obvelix.core.ext.clickWithMultiView
import com.obvelix.core.ext.clickWithTrigger
import com.obvelix.core.imageloader.loadImage
import com.obvelix.core.net.createApi
import com.obvelix.core.net.dataConvert
import com.obvelix.core.net.launch
import com.obvelix.core.other.manager.UserManager
import com.oblavia.airobot.R
import com.oblavia.airobot.api.ApiService
import com.oblavia.airobot.basic.BaseLazyFragment
import com.oblavia.airobot.databinding.FragmentMineBinding
import com.oblavia.airobot.ui.login.BindActivity
import com.oblavia.airobot.ui.mine.AboutActivity
import com.oblavia.airobot.ui.mine.DiamondListActivity
import com.oblavia.airobot.ui.mine.InviteActivity
import com.oblavia.airobot.ui.mine.MessageActivity
import com.oblavia.airobot.ui.mine.ProtocolActivity
import com.oblavia.airobot.ui.mine.SettingActivity
import com.oblavia.airobot.ui.mine.UserInfoActivity
import com.oblavia.airobot.ui.mine.WishActivity
import com.oblavia.airobot.ui.portray.PortrayMineActivity
import com.oblavia.airobot.ui.vipcenter.BuyVipActivity
import com.oblavia.airobot.utils.AppLogUtil

class MineFragment : BaseLazyFragment<FragmentMineBinding, NoViewModel>() {
    companion object {
        @JvmStatic
        fun newInstance(): MineFragment {
            return MineFragment()
        }
    }

    /**
     * Registered as a field initializer because AndroidX requires result callbacks to be
     * registered before the fragment reaches STARTED; on RESULT_OK the header is redrawn from
     * UserManager without a network call.
     */
    val requestUserInfo =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                updateInfo()
            }
        }

    val requestVip =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {

            }
        }

    /**
     * Redraws only when the result Intent carries logined set to true; missing data gives null,
     * and a missing extra gives false, so neither changes the view.
     */
    private val requestFindVip =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val logined = it.data?.getBooleanExtra("logined", false)
                if (logined == true) {
                    updateInfo()
                }
            }
        }

    override fun lazyInit() {
        updateInfo()
        // One handler is shared by avatar, name and ID, and like most entries below it is wrapped
        // in checkLogin.
        clickWithMultiView(
            mBinding.ivUserHead, mBinding.tvUserName, mBinding.tvUserId
        ) {
            checkLogin {
                requestUserInfo.launch(Intent(requireContext(), UserInfoActivity::class.java))
            }
        }

        mBinding.ivSetting.clickWithTrigger {
            startActivity(SettingActivity::class.java)
        }

        mBinding.ivNotification.clickWithTrigger {
            checkLogin {
                // The unread dot is hidden locally before the message screen opens; the next
                // getUnreadCount sets it again from the server count.
                mBinding.viewUnread.visibility = View.GONE
                startActivity(MessageActivity::class.java)
            }
        }

        // Logged-out users get checkLogin with an empty action. Logged-in users open the purchase
        // page unless is_vip is true, so a null cached info also opens it, while for a VIP the tap
        // does nothing.
        mBinding.ivVipCard.clickWithTrigger {
            val isLogin = UserManager.isUserLogin()
            if (!isLogin) {
                checkLogin {}
            } else {
                val info = UserManager.getUserInfo()
                if (info?.is_vip != true) {
                    AppLogUtil.enterVipPage("个人中心按钮")
                    requestVip.launch(Intent(requireContext(), BuyVipActivity::class.java))
                }
            }
        }

        mBinding.tvModel.clickWithTrigger {
            checkLogin {
                startActivity(PortrayMineActivity::class.java)
            }
        }

        mBinding.tvHistory.clickWithTrigger {
            checkLogin {
                startActivity(PortrayMineActivity::class.java)
            }
        }

        mBinding.tvInvite.clickWithTrigger {
            checkLogin {
                startActivity(InviteActivity::class.java)
            }
        }

        mBinding.tvDiamond.clickWithTrigger {
            checkLogin {
                startActivity(DiamondListActivity::class.java)
            }
        }

        mBinding.tvWish.clickWithTrigger {
            checkLogin {
                startActivity(WishActivity::class.java)
            }
        }

        mBinding.tvContact.clickWithTrigger {
            startActivity(AboutActivity::class.java)
        }

        // The agreement pages, contact and question screens open without a login check.
        mBinding.tvUser.clickWithTrigger {
            val url = AppConfig.userAgreement
            ProtocolActivity.start(
                requireContext(), "用户协议", url
            )
        }

        mBinding.tvPrivacy.clickWithTrigger {
            ProtocolActivity.start(
                requireContext(), "隐私政策", AppConfig.privacyAgreement
            )
        }

        mBinding.tvQuestion.clickWithTrigger {
            startActivity(QuestionActivity::class.java)
        }

        mBinding.tvFindVip.clickWithTrigger {
            // Type 1 is passed to BindActivity, and its result is handled by requestFindVip.
            requestFindVip.launch(Intent(requireContext(), BindActivity::class.java).putExtra("type", 1))
        }

        getInfo()
    }

    /**
     * Redraws only from the cached UserManager info, without fetching from the server.
     */
    override fun reLogin() {
        super.reLogin()
        updateInfo()
    }

    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .init()
        getInfo()
    }

    /**
     * With no cached info the header falls back to the logged-out texts and the diamond line is
     * hidden. Otherwise, for user_id 42 and diamond 5, it shows "妙影ID:42" and "钻石数:5". A VIP with
     * auto_renewal false sees "<vip_expired> 到期" and has the VIP hint hidden.
     */
    private fun updateInfo() {
        val info = UserManager.getUserInfo()
        if (info == null) {
            mBinding.ivUserHead.loadImage(R.drawable.ic_default_circle_head)
            mBinding.tvUserName.text = "请登录"
            mBinding.tvUserId.text = ""
            mBinding.tvVipExpired.text = "开通会员"
            mBinding.tvDiam.visibility = View.GONE
        }
        if (info != null) {
            mBinding.ivUserHead.loadImage(
                url = info.head_image_url,
                placeholder = R.drawable.ic_default_circle_head,
                error = R.drawable.ic_default_circle_head
            )
            mBinding.tvUserName.text = info.nickname
            mBinding.tvUserId.text = "妙影ID:${info.user_id}"
            mBinding.tvDiam.visibility = View.VISIBLE
            mBinding.tvDiam.text = "钻石数:${info.diamond}"
            if (info.is_vip) {
                mBinding.tvVipHint.visibility = View.GONE
                mBinding.tvVipExpired.text =
                    if (info.auto_renewal) "自动续费" else "${info.vip_expired} 到期"
            } else {
                mBinding.tvVipHint.visibility = View.VISIBLE
                mBinding.tvVipExpired.text = "开通会员"
            }
        }
    }

    private fun getInfo() {
        // When logged out no request is made, but updateInfo still runs and shows the logged-out
        // state. If the request throws, the error goes to loadFailed and this block skips
        // updateInfo.
        launch(block = {
            if (UserManager.isUserLogin()) {
                val data = createApi<ApiService>().getUserInf().dataConvert<UserInfo>()
                UserManager.setUserInfo(data)
            }
            updateInfo()
        }, onError = { code, s ->
            loadFailed("getInfo", code, s)
        })
        // Launched separately, so the unread count is queried whatever the login state or the
        // outcome of the user-info request.
        getUnreadCount()
    }

    private fun getUnreadCount() {
        // Queries message group 1; a count above zero shows the dot, and zero or a negative count
        // hides it.
        launch(block = {
            val data = createApi<ApiService>().getUnreadCount(mapOf("message_type_group_id" to 1))
                .dataConvert<Int>()
            mBinding.viewUnread.visibility = if (data > 0) View.VISIBLE else View.GONE
        }, onError = { code, s ->
            loadFailed("getUnreadCount", code, s)
            Log.d("tag", "readAllMessage: ")
        })
    }
}
