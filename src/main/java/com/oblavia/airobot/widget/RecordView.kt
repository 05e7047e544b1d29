/*
 * Records microphone audio into a cache file, shows a wave animation while recording, and reports
 * the result to a listener. startAudio checks the RECORD_AUDIO permission, then startRecording
 * configures a MediaRecorder and starts a background thread that polls it and ends the recording
 * once the maximum time passes. The finish and cancel buttons lead to finishRecord and
 * cancelRecord, and both go through stopRecording to clear the thread flag and release the
 * recorder. mFileName is shared state: after a cancel, or a finish that finds the file, it moves
 * to a new timestamped name so the next recording does not overwrite the old file.
 */
package com.oblavia.airobot.widget

import android.content.Context
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import com.obvelix.core.ext.clickWithTrigger
import com.oblavia.airobot.databinding.ViewRecordBinding
import com.oblavia.airobot.widget.chatinput.MediaManager
import java.io.File

class RecordView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    CardView(context, attrs, defStyleAttr) {
    val mBinding: ViewRecordBinding
    /**
     * Volatile because the polling thread reads this while the main thread creates and clears it.
     */
    @Volatile
    private var mRecorder: MediaRecorder? = null
    /**
     * Path the current or next recording writes to, under the cache directory with a millisecond
     * timestamp in the name.
     */
    private var mFileName: String
    private var mThread: ObtainDecibelThread? = null
    /**
     * A finished recording shorter than 1000 ms is deleted instead of reported, and the polling
     * thread ends any recording that runs past 60000 ms.
     */
    private val MIN_INTERVAL_TIME = 1000
    private val MAX_INTERVAL_TIME = 60000
    private var finishedListener: OnFinishedRecordListener? = null
    /**
     * Loop flag for ObtainDecibelThread; startRecording sets it to true before each thread starts,
     * and stopRecording sets it to false.
     */
    private var runningObtainDecibelThread = true
    /**
     * Set only after the recorder starts successfully; finishRecord uses it for the elapsed time,
     * and the polling thread uses it for the time limit.
     */
    private var startTime: Long = 0
    val TAG: String = javaClass.name

    init {
        mBinding = ViewRecordBinding.inflate(LayoutInflater.from(context), this, true)
        mFileName = context.cacheDir.absolutePath + File.separator + "voice_" + System.currentTimeMillis() + ".wav"
        mBinding.tvFinish.clickWithTrigger { finshAudio() }
        mBinding.tvCancel.clickWithTrigger { cancelAudio() }
    }

    interface OnFinishedRecordListener {
        fun onFinishedRecord(audioPath: String, time: Int)
        fun onDeniedAudioPermission(isAll: Boolean)
        fun onCancel()
    }

    fun setOnFinishedRecordListener(listener: OnFinishedRecordListener) {
        this.finishedListener = listener
    }

    //开始录音
    fun startAudio() {
        MediaManager.reset()
        // Without the permission, this call only asks for it and does not record; a later
        // startAudio call records once the permission is granted.
        if (!XXPermissions.isGranted(context, Permission.RECORD_AUDIO)) {
            XXPermissions.with(context).permission(Permission.RECORD_AUDIO)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    }

                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        // The callback's never flag is passed through as isAll.
                        finishedListener?.onDeniedAudioPermission(never)
                    }

                })
        } else {
            if (startRecording()) {
                // The wave is started only when its state flag is false, so repeated starts do not
                // start it twice.
                if (!mBinding.waveView.state)
                    mBinding.waveView.start()
            }
        }
    }

    //结束录音
    fun finshAudio() {
        finishRecord()
        mBinding.waveView.stop()
    }

    //取消录音
    fun cancelAudio() {
        cancelRecord()
        mBinding.waveView.stop()
        finishedListener?.onCancel()
    }

    private fun updateFileName() {
        mFileName = context.cacheDir.absolutePath + File.separator + "voice_" + System.currentTimeMillis() + ".wav"
    }

    @Volatile
    private var firstNotice = true
    private fun finishRecord() {
        // The polling thread can call this at the time limit, so the call is reposted to the main
        // thread, where the recorder and views are handled.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            post {
                finishRecord()
            }
            return
        }
        // Elapsed milliseconds; for example, 800 ms is under MIN_INTERVAL_TIME and takes the
        // too-short branch below.
        val seconds = System.currentTimeMillis() - startTime
        firstNotice = true
        val path = mFileName
        val file = File(path)
        // The recorder is stopped before the file is used; if no file was written, the method
        // returns without notifying anyone.
        stopRecording()
        if (!file.exists()) {
            return
        }
        // The name moves on here so the too-short branch also leaves a fresh path for the next
        // recording.
        updateFileName()
        if (seconds < MIN_INTERVAL_TIME) {
            ToastUtils.show("录音时间太短")
            mBinding.tvStateText.text = "录音时间太短"
            file.delete()
            return
        }
        //播放获取时长
        val mPlayer = MediaPlayer()
        // The elapsed time is the fallback when MediaPlayer cannot read the file.
        var duration = seconds.toInt()
        try {
            mPlayer.setDataSource(path)
            mPlayer.prepare()
            duration = mPlayer.duration
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            mPlayer.release()
        }
        // Without a listener, the file is kept and nothing is reported.
        val listener = finishedListener ?: return
        // Integer division truncates: a duration of 59800 ms is reported as 59 seconds.
        listener.onFinishedRecord(path, (duration / 1000))
        updateFileName()
    }

    /**
     * Deletes the current file whether or not anything was recorded, and does not notify the
     * listener; cancelAudio adds the onCancel call.
     */
    fun cancelRecord() {
        stopRecording()
        val file = File(mFileName)
        file.delete()
        updateFileName()
    }

    private fun startRecording(): Boolean {
        // An existing recorder is reset to its initial state so it can be configured again.
        if (mRecorder != null)
            mRecorder?.reset()
        else {
            mRecorder = MediaRecorder()
        }
        File(mFileName)
        // MediaRecorder requires the source before the output format, and the encoder and output
        // file after the format, all before prepare.
        mRecorder?.apply {
            setAudioSource(MediaRecorder.AudioSource.MIC)// 获取输入声音的来源
            setOutputFormat(MediaRecorder.OutputFormat.DEFAULT)//设置输出音频文件的格式
            setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)//指定所有音频数据都使用AMR-NB 编码器进行编码
            setAudioSamplingRate(16000)
            mRecorder?.setOutputFile(mFileName)
        }
        try {
            mRecorder?.prepare()
            mRecorder?.start()
            startTime = System.currentTimeMillis()
        } catch (e: Exception) {
            e.printStackTrace()
            mRecorder?.release()
            mRecorder = null
            Log.e(TAG, "录音启动失败[" + e.message + "]")
            return false
        }
        runningObtainDecibelThread = true
        //调用获取声音大小线程
        mThread = ObtainDecibelThread()
        mThread?.start()
        return true
    }

    inner class ObtainDecibelThread() : Thread() {
        override fun run() {
            // The loop stops when the flag is cleared, the recorder is cleared, maxAmplitude
            // throws, or the time limit passes.
            while (runningObtainDecibelThread && mRecorder != null) {
                if (runningObtainDecibelThread) {
                    val recorder = mRecorder ?: break
                    var value: Int = try {
                        recorder.maxAmplitude / 35
                    } catch (e: RuntimeException) {
                        break
                    }
                    if (value > 200) {
                        value = 200
                    }
                }
                // After 60000 ms, the thread ends the recording itself; finishRecord reposts this
                // work to the main thread.
                if (System.currentTimeMillis() - startTime > MAX_INTERVAL_TIME) {
                    finishRecord()//结束录制
                    break
                }
            }
        }
    }

    private fun stopRecording() {
        // Clearing the flag lets the polling loop exit on its next check; the thread is dropped,
        // not joined.
        runningObtainDecibelThread = false
        if (mThread != null) {
            mThread = null
        }
        if (mRecorder != null) {
            // A RuntimeException from stop, reset or release is caught and printed.
            try {
                mRecorder?.apply {
                    stop()//调用stop()停止
                    reset()
                    release()//释放mediarecorder资源
                    mRecorder = null
                }
            } catch (e: RuntimeException) {
                e.printStackTrace()
            }
        }
        mBinding.waveView.stop()
    }
}
