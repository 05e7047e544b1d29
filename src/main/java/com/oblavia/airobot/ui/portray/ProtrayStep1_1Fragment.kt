/*
 * Plays a progress animation for portrait generation, then decides whether the user may move on to
 * the next step. The cover image comes from the template in the activity-scoped PortrayViewModel.
 * tryGoNext runs when the animation ends, or when a bind-account or VIP-payment event arrives
 * through EventBus. It sends non-VIP users to the purchase screen and users without a mobile
 * number to the bind screen; everyone else goes on to step 2. The fragment registers with EventBus
 * in initCreate and unregisters in onDestroyView.
 */
package com.oblavia.airobot.ui.portray

import android.animation.Animator
import android.app.Activity.RESULT_OK
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.obvelix.core.base.NoViewModel
import com.obvelix.core.ext.clickWithTrigger
import com.obvelix.core.imageloader.loadImage
import com.obvelix.core.net.launch
import com.obvelix.core.other.manager.UserManager
import com.oblavia.airobot.R
import com.oblavia.airobot.basic.BaseFragment
import com.oblavia.airobot.bean.event.BindAccountEvent
import com.oblavia.airobot.bean.event.PayVipEvent
import com.oblavia.airobot.databinding.FragmentProtrayStep11Binding
import com.oblavia.airobot.ui.login.BindActivity
import com.oblavia.airobot.ui.vipcenter.BuyVipActivity
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class ProtrayStep1_1Fragment : BaseFragment<FragmentProtrayStep11Binding, NoViewModel>() {

    /**
     * Scoped to the activity, so the template picked in earlier steps is visible here.
     */
    val mPortrayViewModel: PortrayViewModel by activityViewModels()

    /**
     * The Activity Result API requires registration before the fragment starts, which is why this
     * is a property initializer.
     */
    val requestVip = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
        }
    }

    override fun initCreate() {
        EventBus.getDefault().register(this)
        mBinding.ivClose.clickWithTrigger { findNavController().popBackStack() }

        // The cover loads only when a template is set; otherwise the image view keeps its default.
        if (mPortrayViewModel.mPhotoTemplate.value != null) {
            mBinding.ivCover.loadImage(mPortrayViewModel.mPhotoTemplate.value!!.cover_image)
        }

        mBinding.lottie.setAnimation("lottie_generate_pro.json")
        mBinding.lottie.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {

            }

            override fun onAnimationEnd(p0: Animator) {
                tryGoNext()
            }


            override fun onAnimationCancel(p0: Animator) {
            }

            override fun onAnimationRepeat(p0: Animator) {
            }
        })
        // Each flag makes its pause happen once, because many frames can round down to the same
        // percentage.
        var stop43: Boolean = true
        var stop93: Boolean = true

        // Pause briefly once at 43% and at 93% of the progress animation
        mBinding.lottie.addAnimatorUpdateListener {
            // progress runs from 0 to 1, so 0.437 becomes 43 after truncation.
            val value = (mBinding.lottie.progress * 100).toInt()
            mBinding.tvProgress.text = "$value%"
            if (value > 50) {
                mBinding.tvHint.text = "作品已在路上..."
            }
            if (value == 43 && stop43) {
                launch({
                    stop43 = false
                    mBinding.lottie.pauseAnimation()
                    delay(800)
                    mBinding.lottie.resumeAnimation()
                })

            }
            if (value == 93 && stop93) {
                launch({
                    stop93 = false
                    mBinding.lottie.pauseAnimation()
                    delay(800)
                    mBinding.lottie.resumeAnimation()
                })
            }
        }

        // When playback finishes, onAnimationEnd calls tryGoNext.
        mBinding.lottie.playAnimation()
    }

    companion object {

        @JvmStatic
        fun newInstance() = ProtrayStep1_1Fragment()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register call in initCreate, so events stop reaching this fragment once
        // its view is gone.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun goNext(event: BindAccountEvent) {
        tryGoNext()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun vipPay(event: PayVipEvent) {
        tryGoNext()
    }

    /**
     * VIP status is checked before the mobile number, so a non-VIP user without a number sees the
     * purchase screen first. For example, a VIP user with an empty mobile is sent to BindActivity.
     * After binding, BindAccountEvent calls this again, and it navigates once mobile is non-empty.
     */
    private fun tryGoNext() {
        when {
            !UserManager.getUserInfo()!!.is_vip ->
                requestVip.launch(Intent(requireContext(), BuyVipActivity::class.java).also {
                    it.putExtra("comeFormVip", 1)
                })

            UserManager.getUserInfo()!!.mobile.isEmpty() -> startActivity(Intent(requireContext(), BindActivity::class.java).also {
                it.putExtra("type", 0)
            })

            else -> {
                launch({
                    delay(500)
                    findNavController().navigate(R.id.action_protrayStep1_1Fragment_to_portrayStep2Fragment)
                })
            }
        }
    }
}
