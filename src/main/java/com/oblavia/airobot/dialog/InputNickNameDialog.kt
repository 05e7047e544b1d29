/*
 * Builds an input dialog with confirm and cancel buttons on top of BaseDialog.Builder. setContent
 * pre-fills the field, and setListener receives the typed text on confirm. Each button calls the
 * listener first, then dismisses unless setAutoDismiss(false) was called.
 */
package com.oblavia.airobot.dialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.obvelix.core.widget.dialog.BaseDialog
import com.oblavia.airobot.databinding.DialogInputNickNameBinding

/**
 * 修改昵称: the caller validates the text; with autoDismiss off it also dismisses.
 */
class InputNickNameDialog {
    interface OnListener {
        fun onConfirm(dialog: BaseDialog, content: String)

        fun onCancel(dialog: BaseDialog)
    }

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {
        /**
         * Inflated against a throwaway FrameLayout so the root's layout params resolve, but left
         * unattached until setContentView.
         */
        private val mBinding: DialogInputNickNameBinding = DialogInputNickNameBinding.inflate(
            LayoutInflater.from(activity),
            FrameLayout(activity),
            false
        )
        /**
         * Stays null until setListener is called; a button press then only dismisses, and only
         * when auto-dismiss is on.
         */
        private var mListener: OnListener? = null
        private var mAutoDismiss = true

        init {
            setContentView(mBinding.root)
            mBinding.tvInputConfirm.setOnClickListener {
                // The text is read at click time, so it is what the user typed, not the setContent
                // value, and it may be empty.
                mListener?.onConfirm(dialog, mBinding.tvInputMessage.text.toString())
                if (mAutoDismiss) {
                    dismiss()
                }
            }
            mBinding.tvInputCancel.setOnClickListener {
                mListener?.onCancel(dialog)
                if (mAutoDismiss) {
                    dismiss()
                }
            }
        }

        fun setContent(content: String): Builder {
            mBinding.tvInputMessage.setText(content)
            return this
        }

        fun setAutoDismiss(autoDismiss: Boolean): Builder {
            mAutoDismiss = autoDismiss
            return this
        }

        fun setListener(listener: OnListener): Builder {
            mListener = listener
            return this
        }
    }
}
