/*
 * Builds a message dialog with a title, content, sub-content and a confirm label, each set by its
 * own chainable setter on a layout inflated when the builder is created. It opens with the
 * ANIM_IOS animation, and its button notifies the optional listener and then dismisses.
 */
package com.oblavia.airobot.dialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.obvelix.core.ext.clickWithTrigger
import com.obvelix.core.widget.dialog.BaseDialog
import com.obvelix.core.widget.dialog.action.AnimAction
import com.oblavia.airobot.databinding.DialogNoVipBinding

class CustomMessageDialog {
    interface OnListener {
        fun gotIt()
    }

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {
        private val mBinding: DialogNoVipBinding = DialogNoVipBinding.inflate(
            LayoutInflater.from(activity),
            FrameLayout(activity),
            false
        )
        private var onResult: OnListener? = null

        init {
            setContentView(mBinding.root)
            setAnimStyle(AnimAction.ANIM_IOS)
            mBinding.btnGotIt.clickWithTrigger {
                onResult?.gotIt()
                dismiss()
            }
        }

        fun setOnListener(onResult: OnListener): Builder {
            this.onResult = onResult
            return this
        }

        /**
         * Each setter writes straight into the inflated view, so calls may come in any order and a
         * repeated call replaces the earlier text. Fields left unset keep the layout's own text.
         */
        fun setTitle(title: String): Builder {
            mBinding.tvTitle.text = title
            return this
        }

        fun setContent(content: String): Builder {
            mBinding.tvContent.text = content
            return this
        }

        fun setSubContent(subContent: String): Builder {
            mBinding.tvSubcontent.text = subContent
            return this
        }

        fun setConfirmText(confirm: String): Builder {
            mBinding.btnGotIt.text = confirm
            return this
        }
    }
}
