/*
 * Builds a dialog whose only behaviour is a spinning image. The builder inflates its layout, sets
 * it as content and starts the rotation straight away, before show is called.
 */
package com.oblavia.airobot.dialog

import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.obvelix.core.widget.dialog.BaseDialog
import com.oblavia.airobot.databinding.DialogGenerateProBinding

class GenerateProDialog {
    class Builder(context: Context) : BaseDialog.Builder<Builder?>(context) {
        private val mBinding = DialogGenerateProBinding.inflate(LayoutInflater.from(activity), FrameLayout(activity), false)

        init {
            setContentView(mBinding.root)
            initAnim()
        }

        private fun initAnim() {
            // Turns ivPro from 0 to 360 degrees once every 3000 ms, repeating with no limit.
            ObjectAnimator.ofFloat(mBinding.ivPro, "rotation", 0f, 360f).apply {
                duration = 3000
                repeatCount = ObjectAnimator.INFINITE
                start()
            }
        }
    }
}
