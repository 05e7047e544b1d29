/*
 * Asks the user to pick male or female and reports the choice as a Boolean through OnListener. The
 * choice and the page entry are both logged via AppLogUtil.
 */
package com.oblavia.airobot.dialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.obvelix.core.ext.clickWithTrigger
import com.obvelix.core.other.helper.RadioButtonGroupHelper
import com.obvelix.core.widget.dialog.BaseDialog
import com.oblavia.airobot.databinding.DialogGenderBinding
import com.oblavia.airobot.utils.AppLogUtil

class GenderDialog {
    interface OnListener {
        fun gotIt(gender: Boolean)
    }

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {
        private val mBinding: DialogGenderBinding = DialogGenderBinding.inflate(
            LayoutInflater.from(activity),
            FrameLayout(activity),
            false
        )
        private var onResult: OnListener? = null

        init {
            setContentView(mBinding.root)
            mBinding.btnGotIt.clickWithTrigger {
                AppLogUtil.chooseSex(if(mBinding.ivFemale.isChecked) "女" else "男")
                // true means the female option is checked. With neither option checked the result
                // is false, the same as male.
                onResult?.gotIt(mBinding.ivFemale.isChecked)
                dismiss()
            }
            RadioButtonGroupHelper(*arrayOf(mBinding.ivMale, mBinding.ivFemale))
            // Logged when the builder is constructed, before show() and whether or not it is ever
            // called.
            AppLogUtil.enterPage(this)
        }

        fun setOnListener(onResult: OnListener): Builder {
            this.onResult = onResult
            return this
        }

    }
}
