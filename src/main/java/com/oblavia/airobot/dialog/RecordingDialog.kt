/*
 * Shows a recording dialog whose wave animation runs only while the dialog is visible. It starts
 * on show and stops on dismiss. The finish button dismisses the dialog and then notifies the
 * optional listener, which receives no recording data.
 */
package com.oblavia.airobot.dialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.obvelix.core.ext.clickWithTrigger
import com.obvelix.core.widget.dialog.BaseDialog
import com.oblavia.airobot.databinding.DialogRecordingBinding

class RecordingDialog {

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context){

        private val mBinding = DialogRecordingBinding.inflate(
            LayoutInflater.from(activity), FrameLayout(activity), false
        )

        private var onFinishedRecordListener: OnFinishedRecordListener?= null

        init {
            setContentView(mBinding.root)

            mBinding.tvFinish.clickWithTrigger {
                dismiss()
                // The dialog is dismissed first, and only then is the listener told.
                onFinishedRecordListener?.onFinishedRecord()
            }

            addOnShowListener {
                mBinding.waveView.start()
            }

            // Paired with the show listener, so the wave also stops when the dialog closes without
            // the finish button.
            addOnDismissListener {
                mBinding.waveView.stop()
            }
        }

        fun setOnFinishedRecordListener(listener: OnFinishedRecordListener): Builder {
            this.onFinishedRecordListener = listener
            return this
        }

    }

    interface OnFinishedRecordListener {
        fun onFinishedRecord()
    }
}
