/*
 * Wraps an AudioRecordView in a non-cancelable dialog that starts recording as soon as it is
 * shown. The view's finish, permission-denied and cancel callbacks all close the dialog. Only a
 * finished recording is forwarded to the caller's listener, as a file path and a time.
 */
package com.oblavia.airobot.dialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.obvelix.core.widget.dialog.BaseDialog
import com.oblavia.airobot.databinding.DialogRecordAudioBinding
import com.oblavia.airobot.widget.AudioRecordView

class RecordAudioDialog {

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context){

        private val mBinding = DialogRecordAudioBinding.inflate(
            LayoutInflater.from(activity), FrameLayout(activity), false
        )

        private var onFinishedRecordListener: OnFinishedRecordListener?= null

        init {
            setContentView(mBinding.root)
            // Back and outside taps are blocked, so the recording view's callbacks are the only
            // way the dialog closes.
            setCancelable(false)

            // Recording starts on show rather than at build time, so nothing is captured before
            // the dialog appears.
            addOnShowListener { mBinding.recordView.startAudio() }

            mBinding.recordView.setOnFinishedRecordListener(object :
                AudioRecordView.OnFinishedRecordListener {
                override fun onFinishedRecord(audioPath: String, time: Int) {
                    onFinishedRecordListener?.onFinishedRecord(audioPath, time)
                    dismiss()
                }
                // Denied permission closes the dialog without telling the caller's listener.
                override fun onDeniedAudioPermission(isAll: Boolean) {
                    dismiss()
                }
                override fun onCancel() {
                    dismiss()
                }
            })
        }

        fun setOnFinishedRecordListener(listener: OnFinishedRecordListener): Builder {
            this.onFinishedRecordListener = listener
            return this
        }

    }

    interface OnFinishedRecordListener {
        fun onFinishedRecord(audioPath: String, time: Int)
    }

}
