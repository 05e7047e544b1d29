/*
 * Shows a non-cancellable, centred, 260 dp wide progress dialog for a painting job, with an image
 * that spins while the dialog is on screen. Callers push each PaintingProgress into setProgress,
 * which switches between a waiting label, a percentage bar and, on completion, a reset and
 * dismiss. The animator starts at construction, is cancelled in onStop and is restarted in
 * onStart.
 */
package com.oblavia.airobot.dialog

import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.obvelix.core.ext.dp
import com.oblavia.airobot.R
import com.oblavia.airobot.bean.PaintingProgress
import com.oblavia.airobot.databinding.DialogPaintingProBinding

class PaintingProDialog(context: Context) : Dialog(context, com.obvelix.core.R.style.BaseDialogStyle) {
    private val mBinding = DialogPaintingProBinding.inflate(LayoutInflater.from(context), null, false)
    private var mAnimator: ObjectAnimator? = null

    init {
        setContentView(mBinding.root)
        // Back and outside taps cannot close it, so it stays up until code dismisses it, as
        // setProgress does on "done".
        setCancelable(false)
        val lpWindow = this.window?.attributes
        this.window?.setBackgroundDrawableResource(android.R.color.transparent)
        lpWindow?.width = 260.dp
        this.window?.setGravity(Gravity.CENTER)
        this.window?.attributes = lpWindow
        initAnim()
    }

    private fun initAnim() {
        mAnimator = ObjectAnimator.ofFloat(mBinding.ivPro, "rotation", 0f, 360f).apply {
            duration = 3000
            repeatCount = ObjectAnimator.INFINITE
            start()
        }
    }

    override fun onStart() {
        super.onStart()
        // Once onStop has cancelled the animator, isStarted is false again, so showing the dialog
        // anew restarts the spin. An animator that is still running is left alone.
        if (mAnimator?.isStarted == false) mAnimator?.start()
    }

    override fun onStop() {
        mAnimator?.cancel()
        super.onStop()
    }

    fun setProgress(paintingProgress: PaintingProgress) {
        // A status other than these three leaves the view unchanged.
        when (paintingProgress.status) {
            "pending" -> {
                mBinding.tvStatus.text = "等候中..."
                mBinding.progress.visibility = View.GONE
                mBinding.tvProgress.visibility = View.GONE
            }
            "processing" -> {
                mBinding.progress.visibility = View.VISIBLE
                mBinding.tvProgress.visibility = View.VISIBLE
                // result.progress is read as a fraction: 0.42 becomes 42, shown as "42%". The cast
                // truncates, so 0.999 shows 99.
                val progress: Int = (paintingProgress.result.progress * 100).toInt()
                mBinding.progress.progress = progress
                mBinding.tvProgress.text = "$progress%"
            }
            "done" -> {
                reset()
                this.dismiss()
            }
        }
    }

    /**
     * Puts the label, bar and text back to the waiting state, so the same instance starts clean if
     * shown again.
     */
    private fun reset() {
        mBinding.tvStatus.text = "等候中..."
        mBinding.progress.progress = 0
        mBinding.tvProgress.text = "0%"
        mBinding.progress.visibility = View.GONE
        mBinding.tvProgress.visibility = View.GONE
    }

}
