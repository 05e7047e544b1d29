/*
 * Builds a one-button notice dialog that lets the caller react when the user acknowledges it.
 * setOnListener stores the callback, and the got-it button reports to it and then dismisses.
 */
package com.oblavia.airobot.dialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.obvelix.core.ext.clickWithTrigger
import com.obvelix.core.widget.dialog.BaseDialog
import com.oblavia.airobot.databinding.DialogNoCountBinding

class NoCountDialog {

    interface OnListener {
        fun gotIt()
    }

    class Builder(context: Context) : BaseDialog.Builder<Builder?>(context) {
        private val mBinding = DialogNoCountBinding.inflate(LayoutInflater.from(activity), FrameLayout(activity), false)
        private var onResult: OnListener? = null
        fun setOnListener(onResult: OnListener): Builder {
            this.onResult = onResult
            return this
        }
        init {
            setContentView(mBinding.root)
            mBinding.btnGotIt.clickWithTrigger {
                // The listener is optional. With none set, the button still closes the dialog.
                onResult?.gotIt()
                dismiss()
            }
        }
    }
}
