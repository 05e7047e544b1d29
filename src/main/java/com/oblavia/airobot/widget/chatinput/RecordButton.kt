/*
 * Records a voice clip while the button is held. A press without microphone permission only asks
 * for it. A press with permission stops any playing voice and starts a new WavAudioRecorder
 * writing to a cache file named by the current time. Release stops recording and reports the path
 * with the length in whole seconds, and cancel stops and deletes the file. Takes under one second
 * are deleted with a toast instead of reported.
 */
package com.oblavia.airobot.widget.chatinput

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import com.oblavia.airobot.utils.record.WavAudioRecorder
import java.io.File

/**
 * Hold to record, release to send: the take is written as WAV to the cache dir and handed over with its length
 * in seconds. No MP3 encoder is available, so setUseMP3 is kept but takes are always WAV (what the ASR call declares).
 */
class RecordButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    interface OnFinishedRecordListener {
        fun onFinishedRecord(audioPath: String, time: Int)
        fun onDeniedAudioPermission(isAll: Boolean)
    }

    private var useMP3 = false
    private var listener: OnFinishedRecordListener? = null
    private var recorder: WavAudioRecorder? = null
    private var fileName = ""
    private var startTime = 0L
    /**
     * Keeps the label from the layout, or a default one, so it can be restored after each take.
     */
    private val normalText: CharSequence = if (text.isNullOrEmpty()) "按住 说话" else text

    init {
        text = normalText
    }

    fun setUseMP3(useMP3: Boolean) {
        this.useMP3 = useMP3
    }

    fun setOnFinishedRecordListener(listener: OnFinishedRecordListener) {
        this.listener = listener
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                if (!XXPermissions.isGranted(context, Permission.RECORD_AUDIO)) {
                    XXPermissions.with(context).permission(Permission.RECORD_AUDIO)
                        .request(object : OnPermissionCallback {
                            // Granting does not start a take; the user has to press again.
                            override fun onGranted(permissions: MutableList<String>, all: Boolean) {}

                            override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                                listener?.onDeniedAudioPermission(never)
                            }
                        })
                    // The later ACTION_UP still arrives, and finishRecord then finds no recorder
                    // and returns.
                    return true
                }
                startRecord()
            }
            MotionEvent.ACTION_UP -> finishRecord()
            MotionEvent.ACTION_CANCEL -> cancelRecord()
        }
        return true
    }

    private fun startRecord() {
        MediaManager.reset()
        fileName = "${context.cacheDir.absolutePath}${File.separator}voice_${System.currentTimeMillis()}.wav"
        // prepare() and start() report failure by moving to ERROR instead of throwing;
        // stopRecord() checks for that.
        recorder = WavAudioRecorder.getInstanse().apply {
            setOutputFile(fileName)
            prepare()
            start()
        }
        startTime = System.currentTimeMillis()
        text = "松开 结束"
    }

    private fun stopRecord(): Boolean {
        val current = recorder ?: return false
        current.stop()
        current.release()
        recorder = null
        text = normalText
        // stop() acts only in RECORDING, so a take whose start failed stays in ERROR and is
        // dropped here.
        return current.state != WavAudioRecorder.State.ERROR
    }

    private fun finishRecord() {
        if (!stopRecord()) return
        // Integer division truncates: 1.9 s counts as 1, and 0.8 s counts as 0 and is rejected.
        val time = ((System.currentTimeMillis() - startTime) / 1000).toInt()
        if (time < 1) {
            ToastUtils.show("录音时间太短")
            File(fileName).delete()
            return
        }
        listener?.onFinishedRecord(fileName, time)
    }

    private fun cancelRecord() {
        stopRecord()
        File(fileName).delete()
    }
}
