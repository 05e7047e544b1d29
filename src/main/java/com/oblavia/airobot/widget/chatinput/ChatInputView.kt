/*
 * Provides a chat input bar that switches between typed text and voice recording and reports
 * results through OnInputListener. Checking the audio box hides the text field and shows one of
 * two record controls, chosen by recordFile. tvRecordAudio records to a file and forwards its path
 * and time. tvRecordAudio1 checks the record-audio permission, then opens a RecordingDialog that
 * reports an empty path and zero time. The host must set the listener through setOnInputListener,
 * or every callback is dropped.
 */
package com.oblavia.airobot.widget.chatinput

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import android.widget.LinearLayout
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.obvelix.core.ext.clickWithTrigger
import com.obvelix.core.widget.dialog.BaseDialog
import com.oblavia.airobot.databinding.ViewChatInputBinding
import com.oblavia.airobot.dialog.RecordingDialog

class ChatInputView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val mBinding: ViewChatInputBinding
    /**
     * This flag is read only inside the checkbox listener, so a change applies at the next toggle.
     * A control already shown stays visible.
     */
    private var recordFile: Boolean
    fun setNeedRecordFile(needRecordFile: Boolean) {
        recordFile = needRecordFile
    }

    internal var mOnInputListener: OnInputListener? = null

    interface OnInputListener {
        fun send(text: String)
        /**
         * The empty default body lets implementers skip it. It is called just before the recording
         * dialog is shown.
         */
        fun recordAudio() {}
        fun onFinishedRecord(audioPath: String, time: Int)
        fun onDeniedAudioPermission(isAll: Boolean)
    }

    /**
     * The dialog is created on the first permitted tap of tvRecordAudio1 and reused afterwards, so
     * only the first listener stays attached.
     */
    private var mRecordingDialog: BaseDialog? = null

    init {
        val inflater = LayoutInflater.from(context)
        mBinding = ViewChatInputBinding.inflate(inflater, this, true)
        recordFile = true
        mBinding.cbAudio.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
            mBinding.etText.visibility = if (isChecked) GONE else VISIBLE
            if (recordFile) {
                mBinding.tvRecordAudio.visibility = if (isChecked) VISIBLE else GONE
            } else {
                mBinding.tvRecordAudio1.visibility = if (isChecked) VISIBLE else GONE
            }

        }
        mBinding.ivSend.clickWithTrigger {
            // Taps are ignored in audio mode. Otherwise the text is passed as typed, even when it
            // is empty.
            if (!mBinding.cbAudio.isChecked) {
                mOnInputListener?.send(mBinding.etText.text.toString())
            }
        }
        mBinding.tvRecordAudio.setUseMP3(true)
        mBinding.tvRecordAudio.setOnFinishedRecordListener(object :
            RecordButton.OnFinishedRecordListener {
            override fun onFinishedRecord(audioPath: String, time: Int) {
                mOnInputListener?.onFinishedRecord(audioPath, time)
            }

            override fun onDeniedAudioPermission(isAll: Boolean) {
                mOnInputListener?.onDeniedAudioPermission(isAll)
            }
        })

        mBinding.tvRecordAudio1.clickWithTrigger {
            // Without permission, a tap only requests it and returns. onGranted does nothing, so
            // the user must tap again to record, and a denial forwards the library's never flag.
            if (!XXPermissions.isGranted(
                    getContext(),
                    Permission.RECORD_AUDIO
                )
            ) {
                XXPermissions.with(getContext())
                    .permission(Permission.RECORD_AUDIO)
                    .request(object : OnPermissionCallback {
                        override fun onGranted(
                            permissions: MutableList<String?>,
                            all: Boolean
                        ) {
                        }

                        override fun onDenied(
                            permissions: MutableList<String?>,
                            never: Boolean
                        ) {
                            mOnInputListener?.onDeniedAudioPermission(never)
                        }
                    })
                return@clickWithTrigger
            }
            mOnInputListener?.recordAudio()
            if (mRecordingDialog == null) {
                mRecordingDialog = RecordingDialog.Builder(context)
                    .setOnFinishedRecordListener(object : RecordingDialog.OnFinishedRecordListener {
                        override fun onFinishedRecord() {
                            // This path gives no file, so listeners receive an empty path and zero
                            // duration.
                            mOnInputListener?.onFinishedRecord("", 0);
                        }
                    })
                    .create()
            }
            mRecordingDialog?.show()
        }
    }

    fun setOnInputListener(listener: OnInputListener) {
        mOnInputListener = listener
    }

    fun getText(): String {
        return mBinding.etText.text.toString()
    }

    fun setText(text: String) {
        mBinding.etText.setText(text)
    }

    /**
     * This does nothing when no dialog has been created yet.
     */
    fun hideDialog() {
        mRecordingDialog?.dismiss()
    }

}
