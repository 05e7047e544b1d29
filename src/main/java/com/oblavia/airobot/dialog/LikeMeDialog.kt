/*
 * Builds a dialog that shows a fixed layout with one action: tapping the close icon dismisses it,
 * and no listener or result goes back to the caller.
 */
package com.oblavia.airobot.dialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.obvelix.core.ext.clickWithTrigger
import com.obvelix.core.widget.dialog.BaseDialog
import com.oblavia.airobot.databinding.DialogLikeMeBinding

class LikeMeDialog {
    class Builder(context: Context) : BaseDialog.Builder<Builder?>(context) {
        private val mBinding = DialogLikeMeBinding.inflate(LayoutInflater.from(activity), FrameLayout(activity), false)

        init {
            setContentView(mBinding.root)

            mBinding.ivClose.clickWithTrigger {
                dismiss()
            }
        }

    }
}
