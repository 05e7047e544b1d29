/*
 * Shows a looping image banner and a pulsing start button, and refreshes the user's diamond count
 * each time the fragment resumes. Tapping the button fetches the user's model, requests a
 * blind-box generation with that model's gender, and opens the making screen with the result.
 * Server error codes from this chain pick the follow-up: a dialog leading to the purchase or
 * invite screen, the first-time blind-box flow, nothing, or a generic failure. A purchase started
 * through the result launcher re-runs the same chain when it returns RESULT_OK with a true "payed"
 * extra.
 */
package com.oblavia.airobot.ui.blind

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.obvelix.core.base.NoViewModel
import com.obvelix.core.bean.UserInfo
import com.obvelix.core.ext.clickWithTrigger
import com.obvelix.core.imageloader.loadImage
import com.obvelix.core.net.createApi
import com.obvelix.core.net.dataConvert
import com.obvelix.core.net.launch
import com.obvelix.core.other.manager.UserManager
import com.obvelix.core.widget.dialog.BaseDialog
import com.obvelix.core.widget.dialog.MessageDialog
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.oblavia.airobot.R
import com.oblavia.airobot.api.ApiService
import com.oblavia.airobot.basic.BaseLazyFragment
import com.oblavia.airobot.bean.PortrayTraining
import com.oblavia.airobot.bean.ProtrayUserModel
import com.oblavia.airobot.databinding.FragmentBlindBoxBinding
import com.oblavia.airobot.other.MyRectangleIndicator
import com.oblavia.airobot.ui.mine.InviteActivity
import com.oblavia.airobot.ui.portray.PortrayMakeActivity
import com.oblavia.airobot.ui.vipcenter.BuyVipActivity
import com.oblavia.airobot.utils.AppLogUtil

class BlindBoxFragment : BaseLazyFragment<FragmentBlindBoxBinding, NoViewModel>() {

    companion object {
        @JvmStatic
        fun newInstance() = BlindBoxFragment()
    }

    /**
     * The banner, the animation and the click handler are set up once, on the fragment's lazy
     * initialisation.
     */
    override fun lazyInit() {
        initAnim()
        setBannerData()
        mBinding.btnStart.clickWithTrigger {
            AppLogUtil.clickMakeBlind()
            openTraining()
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshing here means that returning from the purchase or invite screens shows the
        // current diamond count.
        getInfo()
    }

    private fun getInfo() {
        launch(
            block = {
                if (UserManager.isUserLogin()) {
                    val userInfo = createApi<ApiService>().getUserInf().dataConvert<UserInfo>()
                    mBinding.tvDiamond.text = userInfo.diamond.toString()
                }
            },
            onError = { code, msg ->
                loadFailed("getInfo", code, msg)
            }
        )
    }

    /**
     * The two requests run in sequence because the second needs the gender from the first; a
     * failure in either one goes to the same onError handler.
     */
    private fun openTraining() {
        launch(
            block = {
                val model = createApi<ApiService>().getUserModel().dataConvert<ProtrayUserModel>()
                val training =
                    createApi<ApiService>().portrayGenerateBlindBox(mapOf(Pair("gender", model.gender)))
                        .dataConvert<PortrayTraining>()
                PortrayMakeActivity.startBlind(requireContext(), training)
            },
            onError = { code, msg ->
                // The error code decides which follow-up action is offered to the user
                when (code) {
                    -20001 -> {}
                    -1 -> {
                        showMsgDialog("该功能为会员功能，开通会员畅享全部专属特权~", "立即解锁") {
                            AppLogUtil.enterVipPage("写真盲盒")
                            // The purchase screen is opened through the result launcher, not
                            // startActivity, so a successful payment can retry the generation; the
                            // -4 branch uses startActivity and gets no retry.
                            requestPayVip.launch(
                                Intent(
                                    requireContext(),
                                    BuyVipActivity::class.java
                                )
                            )
                        }
                    }
                    -2 -> {
                        PortrayMakeActivity.startFirstBlind(requireContext())
                    }
                    -3 -> {
                        showMsgDialog("钻石数量不足，试试邀请好友获取钻石吧~", "立即邀请") {
                            startActivity(InviteActivity::class.java)
                        }
                    }
                    -4 -> {
                        showMsgDialog("钻石数量不足，开通会员获取钻石吧~", "立即开通") {
                            startActivity(BuyVipActivity::class.java)
                        }
                    }
                    else -> loadFailed("portrayTraining", code, msg)
                }
            }
        )
    }

    /**
     * Both button labels get the same colour; cancelling only closes the dialog, and confirming
     * runs the caller's callback.
     */
    private fun showMsgDialog(msg: String, confirm: String, onConfirm: () -> Unit) {
        MessageDialog.Builder(requireContext())
            .setTitle("温馨提示")
            .setConfirm(confirm)
            .setMessage(msg)
            .setTextColor(
                R.id.tv_message_cancel,
                ContextCompat.getColor(requireContext(), R.color.color_e06c7f)
            )
            .setTextColor(
                R.id.tv_message_confirm,
                ContextCompat.getColor(requireContext(), R.color.color_e06c7f)
            )
            .setListener(object : MessageDialog.OnListener {
                override fun onConfirm(dialog: BaseDialog?) {
                    onConfirm.invoke()
                }

                override fun onCancel(dialog: BaseDialog?) {

                }
            }).show()
    }

    /**
     * Registered as a property initialiser so the launcher exists before the fragment starts,
     * which registerForActivityResult requires.
     */
    private val requestPayVip =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                it.data?.run {
                    // If the result has no data or the "payed" extra is missing or false, nothing
                    // happens.
                    if (getBooleanExtra("payed", false)) {
                        openTraining()
                    }
                }
            }
        }

    /**
     * Each animator scales the button 1 → 1.1 → 1; a repeatCount of -1 makes it loop forever.
     */
    private fun initAnim() {
        val animatorY =
            ObjectAnimator.ofFloat(mBinding.btnStart, "scaleY", 1f, 1.1f, 1f)
        animatorY.repeatCount = -1
        val animatorX =
            ObjectAnimator.ofFloat(mBinding.btnStart, "scaleX", 1f, 1.1f, 1f)
        animatorX.repeatCount = -1
        val animatorSet = AnimatorSet()
        // The set's duration applies to both child animators, so each pulse lasts 2000 ms and the
        // X and Y scales stay in step.
        animatorSet.duration = 2000
        animatorSet.play(animatorY).with(animatorX)
        animatorSet.start()
    }

    /**
     * The banner rotates through three local drawables every 5000 ms, and the lifecycle observer
     * ties its auto-play to this fragment's lifecycle.
     */
    private fun setBannerData() {
        mBinding.banner.setAdapter(object :
            BannerImageAdapter<Int>(mutableListOf<Int>().apply {
                add(R.drawable.ic_blind_banner1)
                add(R.drawable.ic_blind_banner2)
                add(R.drawable.ic_blind_banner3)
            }) {
            override fun onBindView(
                holder: BannerImageHolder,
                data: Int,
                position: Int,
                size: Int
            ) {
                // Each item is a drawable resource id and is passed straight to loadImage.
                holder.imageView.loadImage(data)
            }
        })
            .setLoopTime(5000)
            .addBannerLifecycleObserver(this)
            .setIndicator(MyRectangleIndicator(requireContext()))
    }
}
