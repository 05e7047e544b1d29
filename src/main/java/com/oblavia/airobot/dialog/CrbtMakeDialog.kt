/*
 * Shows a fixed-content dialog with a single got-it button, and the layout is inflated when the
 * builder is created. Pressing the button calls the listener, if one was set, and then dismisses.
 */
package com.oblavia.airobot.dialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.obvelix.core.ext.clickWithTrigger
import com.obvelix.core.widget.dialog.BaseDialog
import com.oblavia.airobot.databinding.DialogCrbtMakeBinding

class CrbtMakeDialog {
    interface OnListener {
        fun gotIt()
    }

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {
        private val mBinding: DialogCrbtMakeBinding = DialogCrbtMakeBinding.inflate(
            LayoutInflater.from(activity),
            FrameLayout(activity),
            false
        )
        private var onResult: OnListener? = null

        init {
            setContentView(mBinding.root)
            mBinding.btnGotIt.clickWithTrigger {
                // The listener runs while the dialog is still showing. Without a listener, the
                // button only closes the dialog.
                onResult?.gotIt()
                dismiss()
            }
        }

        fun setOnListener(onResult: OnListener): Builder {
            this.onResult = onResult
            return this
        }

    }
}
