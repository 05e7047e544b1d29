/*
 * A card view that records WAV audio into the app cache directory and hands the finished file to
 * an OnFinishedRecordListener. startAudio checks the RECORD_AUDIO permission. It then calls
 * startRecording, which drives the shared WavAudioRecorder through prepare and start and launches
 * ObtainDecibelThread to watch the elapsed time against the 60-second limit. Finishing and
 * cancelling both pass through stopRecording. The output path is then switched to a new
 * timestamped file, so the next take never overwrites the one just delivered or deleted. The start
 * time and the running flag are shared between the UI thread and the watcher thread.
 */
package com.oblavia.airobot.widget

import android.content.Context
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import com.obvelix.core.ext.clickWithTrigger
import com.oblavia.airobot.databinding.ViewRecordBinding
import com.oblavia.airobot.utils.record.WavAudioRecorder
import com.oblavia.airobot.widget.chatinput.MediaManager
import java.io.File

class AudioRecordView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {
    val mBinding: ViewRecordBinding = ViewRecordBinding.inflate(LayoutInflater.from(context), this, true)


    private var mThread: ObtainDecibelThread? = null
    private var mRecorder: WavAudioRecorder? = null
    private var startTime: Long = 0
    /**
     * Path of the current take, in the form cacheDir/voice_<millis>.wav; updateFileName replaces
     * it after every finish or cancel that finds or removes the file.
     */
    private var mFileName: String = "${context.cacheDir.absolutePath}${File.separator}voice_${System.currentTimeMillis()}.wav"

    /**
     * Takes shorter than this are deleted in finishRecord instead of being delivered.
     */
    private val MIN_INTERVAL_TIME = 1000// 1s
    /**
     * The watcher thread ends the take once the elapsed time exceeds this.
     */
    private val MAX_INTERVAL_TIME = 60000// 60s
    @Volatile
    private var runningObtainDecibelThread = true
    private var isRecording = false
    private var finishedListener: OnFinishedRecordListener? = null

    @Volatile
    private var firstNotice = true

    init {
        mBinding.tvFinish.clickWithTrigger {
            finshAudio()
        }
        mBinding.tvCancel.clickWithTrigger {
            cancelAudio()
        }
        // Runs during construction, so the permission prompt can appear as soon as the view is
        // inflated; the recorder is obtained only once the permission is held.
        createAudioRecord()
    }

    fun setOnFinishedRecordListener(listener: OnFinishedRecordListener) {
        finishedListener = listener
    }

    private fun createAudioRecord() {
        if (!XXPermissions.isGranted(context, "android.permission.RECORD_AUDIO")) {
            XXPermissions.with(context).permission("android.permission.RECORD_AUDIO")
                .request(object : OnPermissionCallback {

                    override fun onGranted(permissions: List<String>, all: Boolean) {
                        mRecorder = WavAudioRecorder.getInstanse()
                        mRecorder?.setOutputFile(
                            mFileName
                        )
                    }

                    override fun onDenied(permissions: List<String>, never: Boolean) {
                        finishedListener?.onDeniedAudioPermission(never)
                    }
                })
        } else {

            mRecorder = WavAudioRecorder.getInstanse()
            mRecorder?.setOutputFile(
                mFileName
            )
        }
    }

    /**
     * Without the permission, this only requests it and starts no recording, so the caller must
     * call again after the grant. With it, the wave animation starts only when startRecording
     * really began a new take and the wave view is not already running.
     */
    fun startAudio() {
        MediaManager.reset()

        if (!XXPermissions.isGranted(context, "android.permission.RECORD_AUDIO")) {
            XXPermissions.with(context).permission("android.permission.RECORD_AUDIO")
                .request(object : OnPermissionCallback {

                    override fun onGranted(permissions: List<String>, all: Boolean) {
                    }

                    override fun onDenied(permissions: List<String>, never: Boolean) {
                        finishedListener?.onDeniedAudioPermission(never)
                    }
                })
        } else {
            if (startRecording()) {
                if (mBinding.waveView.state.not())
                    mBinding.waveView.start()
            }
        }
    }


    fun finshAudio() {
        finishRecord()
        mBinding.waveView.stop()
    }


    fun cancelAudio() {
        cancelRecord()
        mBinding.waveView.stop()
        finishedListener?.onCancel()
    }

    private fun updateFileName() {
        mFileName = "${context.cacheDir.absolutePath}${File.separator}voice_${System.currentTimeMillis()}.wav"
        mRecorder?.setOutputFile(
            mFileName
        )
    }

    /**
     * May be reached from the watcher thread, so it reposts itself to the main thread before it
     * touches the recorder and the views.
     */
    private fun finishRecord() {
        if (Looper.myLooper() !== Looper.getMainLooper()) {
            post { finishRecord() }
            return
        }
        val recordTime = System.currentTimeMillis() - startTime
        firstNotice = true
        // The path is captured before updateFileName swaps mFileName, so the file that is checked,
        // delivered or deleted is the one just recorded.
        val fileName = mFileName
        val file = File(fileName)
        stopRecording()
        // If no file was written, the path is kept and nothing is reported.
        if (!file.exists()) {
            return
        }
        updateFileName()
        // Example: an 800 ms take is below 1000, so the file is deleted and a short-recording
        // message is shown; a 2500 ms take is delivered with time 2.
        if (recordTime < MIN_INTERVAL_TIME) {
            ToastUtils.show("录音时间太短")
            mBinding.tvStateText.text = "录音时间太短"
            file.delete()
        } else {
            // The time argument is the measured recordTime in whole seconds, as RecordView gives it.
            finishedListener?.onFinishedRecord(
                fileName, (recordTime / 1000).toInt()
            ) ?: return

        }
    }

    /**
     * Deletes the current take before a new path is set, so cancelling leaves no file behind;
     * cancelAudio adds the wave stop and the onCancel callback.
     */
    fun cancelRecord() {
        stopRecording()
        File(mFileName).delete()
        updateFileName()
    }

    /**
     * Returns false, and changes nothing, while a take is already in progress; the isRecording
     * flag is what keeps a second watcher thread from starting.
     */
    private fun startRecording(): Boolean {
        if (isRecording.not()) {
            isRecording = true

            startTime = System.currentTimeMillis()
            // An INITIALIZING recorder is started. After ERROR it is replaced with a new
            // instance, given the output file, and started in this call.
            if (WavAudioRecorder.State.INITIALIZING === mRecorder?.state) {
                mRecorder?.prepare()
                mRecorder?.start()
            } else if (WavAudioRecorder.State.ERROR === mRecorder?.state) {
                mRecorder?.release()
                mRecorder = WavAudioRecorder.getInstanse()
                mRecorder?.setOutputFile(
                    mFileName
                )
                mRecorder?.prepare()
                mRecorder?.start()
            }


            // Set back to true before the new thread starts, because the previous stopRecording
            // left it false, which would end the new loop at once.
            runningObtainDecibelThread = true
            mThread = ObtainDecibelThread()
            mThread?.start()

            return true
        } else {
            return false
        }
    }

    private fun stopRecording() {
        // Clearing the flag ends the watcher loop on its next check; the thread is only
        // dereferenced, not joined.
        runningObtainDecibelThread = false
        if (mThread != null)
            mThread = null
        isRecording = false
        mRecorder?.stop()
        mRecorder?.reset()
        mBinding.waveView.stop()
    }

    /**
     * Polls the elapsed time without pausing and calls finishRecord once the take passes
     * MAX_INTERVAL_TIME; for a take started at t, that happens at t + 60001 ms or later.
     */
    inner class ObtainDecibelThread : Thread() {
        override fun run() {
            // 录音超过最长时长时自动结束
            while (runningObtainDecibelThread && mRecorder != null && runningObtainDecibelThread) {
                if (System.currentTimeMillis() - startTime > MAX_INTERVAL_TIME) {
                    finishRecord()
                    break
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mRecorder?.release()
        mRecorder = null
    }

    /**
     * Callbacks for the host: onFinishedRecord gets the WAV path and whole seconds, onCancel
     * follows cancelAudio, and onDeniedAudioPermission gets the never flag from the permission
     * callback.
     */
    interface OnFinishedRecordListener {
        fun onFinishedRecord(audioPath: String, time: Int)
        fun onCancel()
        fun onDeniedAudioPermission(isAll: Boolean)
    }

    val TAG = this::class.java.name

}
