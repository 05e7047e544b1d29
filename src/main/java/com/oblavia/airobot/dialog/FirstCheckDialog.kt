/*
 * Gates app use on agreeing to the user and privacy terms, and remembers consent in the
 * "first_run_app" preference. checkFirstRun either shows the agreement dialog or, if consent is
 * already stored, calls agree straight away. The dialog's confirm button stores the flag and calls
 * agree(true), while cancel exits the app.
 */
package com.oblavia.airobot.dialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.obvelix.core.ext.clickWithTrigger
import com.obvelix.core.other.helper.ActivityHelper
import com.obvelix.core.utils.SpUtil
import com.obvelix.core.widget.dialog.BaseDialog
import com.oblavia.airobot.databinding.DialogFirstCheckBinding

class FirstCheckDialog {
    companion object {
        /**
         * Returns true when the dialog was shown. Returns false when the stored flag let it call
         * agree() with its default of false.
         */
        fun checkFirstRun(activity: AppCompatActivity, listener: OnListener): Boolean {
            val isFirstRun = SpUtil.getBoolean("first_run_app")
            if (!isFirstRun) {
                Builder(activity).setOnListener(listener).show()
            } else {
                listener.agree()
            }
            return !isFirstRun
        }

        /**
         * Returns the stored consent flag as is.
         */
        fun isAgree(): Boolean {
            val isFirstRun = SpUtil.getBoolean("first_run_app")
            return isFirstRun
        }
    }

    interface OnListener {
        fun checkAgreement(pos: Int)
        fun agree(isFirst: Boolean = false)
    }

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {
        private val mBinding: DialogFirstCheckBinding = DialogFirstCheckBinding.inflate(
            LayoutInflater.from(activity),
            FrameLayout(activity),
            false
        )
        private var onResult: OnListener? = null

        init {
            setCancelable(false)
            setContentView(mBinding.root)
            mBinding.tvUser.clickWithTrigger {
                // The listener tells the two links apart only by these codes, 1 and 2.
                onResult?.checkAgreement(1)
            }
            mBinding.tvPrivacy.clickWithTrigger {
                onResult?.checkAgreement(2)
            }
            mBinding.tvMessageConfirm.clickWithTrigger {
                //点击同意协议书啥的
                SpUtil.save("first_run_app", true)
                dismiss()
                onResult?.agree(true)
            }
            mBinding.tvMessageCancel.clickWithTrigger {
                //退出APP
                ActivityHelper.getInstance().AppExit(this@Builder.context)
            }
        }

        fun setOnListener(onResult: OnListener): Builder {
            this.onResult = onResult
            return this
        }

    }


}
