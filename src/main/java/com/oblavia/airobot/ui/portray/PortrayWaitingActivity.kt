/*
 * Shows a waiting screen for a portray request and polls its progress until the server reports it
 * done, then closes. The training passed in through the intent supplies the request id. The
 * main-thread handler drives two loops on it. Message 1 polls the API every five seconds through
 * requestPro, and message 2 runs a one-second countdown shown in the tips text. requestPro starts
 * a countdown only when none is queued, onDestroy clears both loops, and four scan views begin
 * animating shortly after the screen opens.
 */
package com.oblavia.airobot.ui.portray

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.obvelix.core.base.NoViewModel
import com.obvelix.core.net.createApi
import com.obvelix.core.net.dataConvert
import com.obvelix.core.net.launch
import com.oblavia.airobot.api.ApiService
import com.oblavia.airobot.basic.BaseActivity
import com.oblavia.airobot.bean.PortrayGeneratePro
import com.oblavia.airobot.bean.PortrayTraining
import com.oblavia.airobot.databinding.ActivityPortrayWaitingBinding
import java.lang.ref.WeakReference
import kotlinx.coroutines.delay

@Deprecated("")
class PortrayWaitingActivity : BaseActivity<ActivityPortrayWaitingBinding, NoViewModel>() {

    /**
     * Read once from the intent extra in onCreate; if the extra is missing it stays null, and then
     * no polling or scan animation starts.
     */
    private var portrayTraining: PortrayTraining? = null

    companion object {
        /**
         * Stores the training as a serializable extra under the same key that onCreate reads back.
         */
        fun start(context: Context, portrayTraining: PortrayTraining) {
            context.startActivity(
                Intent(context, PortrayWaitingActivity::class.java).putExtra(
                    "portrayTraining",
                    portrayTraining
                )
            )
        }
    }

    /**
     * Lazy, so the handler is built on first use; it holds this activity only through a weak
     * reference.
     */
    private val mProHandler by lazy { MyHandler(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.titleView.setBackListener {
            finish()
        }
        portrayTraining =
            intent.getSerializableExtra("portrayTraining") as PortrayTraining?
        portrayTraining?.let {
            // The first poll runs one second after creation; requestPro queues each later poll.
            val message = Message()
            message.what = 1
            message.obj = it.request_id
            mProHandler.sendMessageDelayed(message, 1000)
            launch({
                delay(800)
                mBinding.scanview1.startScan()
                mBinding.scanview2.startScan()
                mBinding.scanview3.startScan()
                mBinding.scanview4.startScan()
            })
        }

    }

    /**
     * A positive time shows the remaining seconds; zero, which is the last countdown tick,
     * switches to the general busy-queue message.
     */
    private fun showCurrentTime(time: Int) {
        mBinding.tvTips.isVisible = true
        if (time > 0) {
            mBinding.tvTips.text = "排队等待中，预计需要${time}秒"
        } else {
            mBinding.tvTips.text = "当前排排队人数较多 请耐心等待一下~"
        }
    }

    fun showStatus(training: PortrayGeneratePro) {
        // A pending count of 3, for example, shows 90s; a count of zero hides the tips.
        if (training.pending_count == 0) {
            mBinding.tvTips.isGone = true
        } else {
            mBinding.tvTips.isVisible = true
            mBinding.tvTips.text = "排队等待中，预计需要${training.pending_count * 30}s"
        }
    }

    private fun requestPro(requestId: String) {
        launch({
            // An empty id returns before queuing another poll, so polling ends here.
            if (requestId.isEmpty()) return@launch

            val portrayGeneratePro = createApi(ApiService::class.java).portrayGeneratePro(requestId).dataConvert()
            // Any status other than "done" keeps the loop going; on done, queued polls are dropped
            // before closing.
            if (portrayGeneratePro.status == "done") {
                mProHandler.removeMessages(1)
                finish()
            } else {
                showStatus(portrayGeneratePro)
                val message = Message()
                message.what = 1
                message.obj = requestId
                mProHandler.sendMessageDelayed(message, 5000)
                // A queued message 2 means a countdown is still ticking, so a new one starts only
                // after the previous one reaches zero. Index 0 gives 30 seconds and index 2 gives
                // 90. Because it is sent without delay, its text replaces what showStatus just
                // set.
                if (!mProHandler.hasMessages(2)) {
                    val message2 = Message()
                    message2.what = 2
                    message2.obj = (portrayGeneratePro.index + 1) * 30
                    mProHandler.sendMessage(message2)
                }
            }

        }, { code, message -> loadFailed ("requestPro", code, message) })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes every queued poll and countdown tick so that none reaches the handler after
        // destruction.
        mProHandler.removeCallbacksAndMessages(null)
    }

    internal class MyHandler(activity: PortrayWaitingActivity) : Handler(Looper.getMainLooper()) {
        private val mActivityWeakReference: WeakReference<PortrayWaitingActivity> =
            WeakReference<PortrayWaitingActivity>(activity)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Messages that arrive after the activity has been collected are ignored.
            val activity = mActivityWeakReference.get()
            if (activity != null) {
                when (msg.what) {
                    1 -> {
                        activity.requestPro(msg.obj.toString())
                    }
                    2 -> {
                        val time = msg.obj as Int
                        activity.showCurrentTime(time)
                        // Starting from 30, this shows 30, 29 and so on down to 0, then stops
                        // posting.
                        val time2 = time -1
                        if (time2 >=0) {
                            val message2 = Message()
                            message2.what = 2
                            message2.obj = time2
                            sendMessageDelayed(message2, 1000)
                        }
                    }
                }

            }
        }
    }


}
