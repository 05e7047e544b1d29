/*
 * Builds a non-cancelable dialog with a title, a message and one confirm button, used through
 * BaseDialog's builder chain. The layout is inflated once when the builder is made. setContent
 * fills its texts, and pressing the button notifies any registered listener before the dialog
 * closes.
 */
package com.oblavia.airobot.dialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.obvelix.core.ext.clickWithTrigger
import com.obvelix.core.widget.dialog.BaseDialog
import com.oblavia.airobot.databinding.DialogBindSuccessBinding

class BindSuccessDialog {
    interface OnListener {
        fun gotIt()
    }

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {
        private val mBinding: DialogBindSuccessBinding =
            DialogBindSuccessBinding.inflate(
                LayoutInflater.from(activity),
                FrameLayout(activity),
                false
            )
        private var onResult: OnListener? = null

        init {
            setContentView(mBinding.root)
            // Not cancelable, which leaves the confirm button as the way out.
            setCancelable(false)
            mBinding.btnConfirm.clickWithTrigger {
                onResult?.gotIt()
                dismiss()
            }
        }

        fun setOnListener(onResult: OnListener): Builder {
            this.onResult = onResult
            return this
        }

        /**
         * The button label keeps its default text unless a third argument is given.
         */
        fun setContent(title: String, message: String, confirm: String = "知道啦") : Builder{
            mBinding.apply {
                tvTitle.text = title
                tvMessage.text = message
                btnConfirm.text = confirm
            }
            return this
        }
    }
}
