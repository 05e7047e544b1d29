/*
 * Plays a Lottie progress animation and mirrors its progress on screen as a whole percentage. Past
 * 50% it switches the hint text. At 43% and 93% it holds the animation for 800 ms before resuming.
 * An update listener drives the text and the holds, and it reads two local flags.
 */
package com.oblavia.airobot.ui.splash

import android.animation.Animator
import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.obvelix.core.base.NoViewModel
import com.obvelix.core.ext.clickWithTrigger
import com.obvelix.core.net.launch
import com.oblavia.airobot.basic.BaseActivity
import com.oblavia.airobot.databinding.ActivityFirstGenerateBinding
import kotlinx.coroutines.delay

/**
 * 首次生成（生成进度条）
 */
class FirstGenerateActivity :BaseActivity<ActivityFirstGenerateBinding, NoViewModel>(){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .statusBarDarkFont(true)
            .init()

        mBinding.ivClose.clickWithTrigger {

        }

        mBinding.lottie.setAnimation("lottie_generate_pro.json")
        mBinding.lottie.addAnimatorListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {

            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })

        // 进度到 43% 和 93% 时各暂停一次 800ms
        var stop43 = true
        // These flags are captured by the update listener. Each one is cleared inside the launched
        // block that starts its hold. While a flag is still true, a frame at that percentage
        // triggers a pause.
        var stop93 = true
        mBinding.lottie.addAnimatorUpdateListener { animation ->
            val progress = (mBinding.lottie.progress * 100).toInt()
            mBinding.tvProgress.setText("${progress}%")

            // This test is true from 51 onward, so the hint is set again on every later frame.
            if (progress > 50) {
                mBinding.tvHint.setText("作品已在路上...")
            }
            // Because of truncation, any progress from 0.43 up to just below 0.44 matches here.
            if (progress == 43 && stop43) {
                launch({
                    stop43 = false
                    mBinding.lottie.pauseAnimation()
                    delay(800)
                    mBinding.lottie.resumeAnimation()
                })
            }
            if (progress == 93 && stop93) {
                launch({
                    stop93 = false
                    mBinding.lottie.pauseAnimation()
                    delay(800)
                    mBinding.lottie.resumeAnimation()
                })
            }
        }

        // Playback starts only after both listeners are attached, so they see the first frames.
        mBinding.lottie.playAnimation()

    }
}
