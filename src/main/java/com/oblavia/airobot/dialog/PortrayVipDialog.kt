/*
 * Shows a VIP prompt dialog with a close button and a VIP button. Only the VIP button notifies the
 * optional listener, and both buttons dismiss the dialog.
 */
package com.oblavia.airobot.dialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.obvelix.core.ext.clickWithTrigger
import com.obvelix.core.widget.dialog.BaseDialog
import com.oblavia.airobot.databinding.DialogPortrayVipBinding

class PortrayVipDialog {

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context){

        private val mBinding = DialogPortrayVipBinding.inflate(
            LayoutInflater.from(activity), FrameLayout(activity), false
        )

        /**
         * Left null unless setOnListener is called, so tapping VIP then only closes the dialog.
         */
        private var onResult: OnListener?= null

        init {
            setContentView(mBinding.root)

            mBinding.ivClose.clickWithTrigger {
                dismiss()
            }

            mBinding.tvVip.clickWithTrigger {
                // The listener runs before dismiss, while the dialog is still open.
                onResult?.onVip()
                dismiss()
            }
        }

        fun setOnListener(onResult: OnListener): Builder {
            this.onResult = onResult
            return this
        }

    }

    interface OnListener {
        fun onVip()
    }
}
