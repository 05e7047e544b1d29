/*
 * Runs a chat screen over a WebSocket. Typed or transcribed voice input becomes a JSON prompt
 * carrying earlier question/answer pairs, sent as one text frame. Each text frame received is
 * posted to a main-thread handler, which passes it to the message list. The socket listener keeps
 * an open flag. From onOpen onward, a 5-second heartbeat on the handler checks that flag and calls
 * wsConnect once it has gone false. onDestroy clears pending handler work and then closes the
 * socket.
 */
package com.oblavia.airobot.ui.aichat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.obvelix.core.base.NoViewModel
import com.obvelix.core.net.createApi
import com.obvelix.core.net.dataConvert
import com.obvelix.core.net.launch
import com.oblavia.airobot.api.BaiduAiService
import com.oblavia.airobot.basic.BaseActivity
import com.oblavia.airobot.bean.AudioTranscriptionbean
import com.oblavia.airobot.databinding.ActivityAichatBinding
import com.oblavia.airobot.utils.BitmapUtils
import com.oblavia.airobot.widget.chatinput.ChatInputView
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString

/**
 * Handler code for the heartbeat. While the socket is open it re-posts itself every 5 s; otherwise
 * it reconnects.
 */
private const val HEART_CODE = 1

/**
 * Handler code whose Message.obj holds a received text frame to show on the main thread.
 */
private const val MESSAGE_CODE = 2

/**
 * Read from a JVM system property when the file's class loads, with the literal as the fallback
 * when the property is unset.
 */
private val WS_URL = System.getProperty("airobot.ws_url", "ws://203.0.113.10:8095")

class AIChatActivity : BaseActivity<ActivityAichatBinding, NoViewModel>() {

    companion object {
        /**
         * Passes ChatContent as a Serializable extra under the same key that onCreate reads back.
         */
        fun start(context: Context, chatContent: ChatContent) {
            context.startActivity(
                Intent(context, AIChatActivity::class.java).putExtra(
                    "chat_content", chatContent
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStatusBar()
        mBinding.titleView.setBackListener {
            finish()
        }
        // The extra may be absent. In that case the title, id and name below fall back to
        // defaults.
        mChatContent = intent.getSerializableExtra("chat_content") as ChatContent?
        mBinding.titleView.setTitle(mChatContent?.name ?: "AI问答")
        // Connects at once. The heartbeat, which also drives reconnects, starts only when onOpen
        // fires.
        initWebSocket()
        mBinding.etInputText.setOnInputListener(object : ChatInputView.OnInputListener {
            override fun send(text: String) {
                // Both text and voice input are refused while the list reports it is still waiting
                // on a reply.
                if (mBinding.rlvMessage.isThinking()) {
                    showToast("正在对话中，请稍后~")
                    return
                }
                if (text.isEmpty()) {
                    showToast("请输入对话内容")
                    return
                }
                // sendMessage reads historiesMessage before addMessage runs, so this text goes
                // only in prompt, not in the history it sends.
                sendMessage(text)
                mBinding.rlvMessage.addMessage(text, true, true, mChatContent?.id?:0, mChatContent?.name?:"")
                mBinding.etInputText.setText("")
            }

            override fun onFinishedRecord(audioPath: String, time: Int) {
                if (mBinding.rlvMessage.isThinking()) {
                    showToast("正在对话中，请稍后~")
                    return
                }
                audio2Text(audioPath)
            }

            override fun onDeniedAudioPermission(isAll: Boolean) = Unit
        })
        // Scrolls to the newest message whenever the soft keyboard shows or hides.
        KeyboardUtils.registerSoftInputChangedListener(this) {
            mBinding.rlvMessage.scrollToLast()
        }
    }

    var mChatContent: ChatContent? = null

    private fun initWebSocket() {
        mClient =
            OkHttpClient.Builder().pingInterval(30, TimeUnit.SECONDS).build()
        wsConnect()
    }

    private var mClient: okhttp3.OkHttpClient? = null
    private var mWebSocket: WebSocket? = null
    private var isSocketOpen = false
    private var mWsListener: WsListener? = null

    private fun wsConnect() {
        // Drops any pending heartbeat or queued received text, so the loop stays stopped until
        // this connection's onOpen restarts it.
        mMessageHandler.removeCallbacksAndMessages(null)
        val request = Request.Builder().url(WS_URL).build()
        mWsListener = WsListener()
        mWebSocket = mClient?.newWebSocket(request, mWsListener!!)
    }

    private fun refreshMessage(message: String) {
        mBinding.rlvMessage.refreshMessage(message)
    }

    // Groups histories by questionGroupId and keeps only groups with exactly two entries, each as
    // its message strings in list order. For example, groups A=[q1,a1] and B=[q2] give history
    // [[q1,a1]]. With no histories, an empty list is sent instead.
    fun sendMessage(message: String) {
        val map = mutableMapOf<String, Any>(
            "prompt" to message,
            "theme" to (mChatContent?.name ?: "")
        )
        if (mBinding.rlvMessage.historiesMessage.isNotEmpty()) {
            val groupMap = mBinding.rlvMessage.historiesMessage.groupBy {
                it.questionGroupId
            }
            val history = mutableListOf<MutableList<String>>()
            for (item in groupMap) {
                if (item.value.size == 2) {
                    history.add(item.value.map { it.message }.toMutableList())
                }
            }
            map["history"] = history
        } else map["history"] = mutableListOf<String>()
        val jsonStr = GsonUtils.toJson(map)
        LogUtils.dTag("WS发送消息：", jsonStr)
        // Fails when there is no socket or when send returns false, for instance after close.
        // Posting to the main-looper handler keeps the UI calls on the main thread whatever thread
        // this runs on.
        if (mWebSocket?.send(jsonStr) != true) {
            mMessageHandler.post {
                mBinding.rlvMessage.endThink()
                showToast("连接已断开，请稍后重试")
            }
        }
    }

    fun disconnect(code: Int, reason: String) {
        mWebSocket?.close(code, reason)
    }

    override fun onDestroy() {
        // Cleared first so a pending heartbeat cannot call wsConnect once the socket is closed
        // below.
        mMessageHandler.removeCallbacksAndMessages(null)
        // 1000 is the WebSocket normal-closure code.
        disconnect(1000, "")
        mWsListener = null
        super.onDestroy()
    }

    private val mMessageHandler by lazy { MessageHandler(this) }

    // Holds the activity weakly so delayed heartbeats do not keep a finished activity alive.
    // Messages that arrive after it is collected do nothing.
    private class MessageHandler constructor(activity: AIChatActivity) :
        Handler(Looper.getMainLooper()) {
        private val weakActivity = WeakReference(activity)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            weakActivity.get()?.run {
                when (msg.what) {
                    HEART_CODE -> {// 心跳
                        if (isSocketOpen) {
                            // Re-arms every 5 s while the socket is open; the first post comes
                            // from onOpen.
                            sendEmptyMessageDelayed(HEART_CODE, 1000L * 5)
                        } else {
                            // A close or failure cleared the flag, so this tick reconnects.
                            // wsConnect empties the queue, which ends this loop.
                            wsConnect()
                        }
                    }
                    MESSAGE_CODE -> {// 接收到消息
                        // obj is the text set in WsListener.onMessage.
                        refreshMessage(msg.obj.toString())
                    }
                }
            }
        }
    }


    // An empty base64 result stops here with a toast. Otherwise the service call runs inside
    // launch and dataConvert unwraps the response. The transcription is then sent and listed like
    // typed text, and failures go to loadFailed under the action name.
    private fun audio2Text(audioPath: String) {
        val audioBase64 = BitmapUtils.fileToBase64(audioPath)
        if (audioBase64.isEmpty()) {
            showToast("录音出错，请重新录音")
            return
        }
        launch({
            val baiduAiService = createApi(BaiduAiService::class.java)
            val params = mapOf(
                "audio" to audioBase64,
                "audio_format" to "wav",
                "punc" to true,
                "lang" to "zh_cn",
            )
            val resultData: AudioTranscriptionbean = dataConvert(baiduAiService.audio2Text(params))
            sendMessage(resultData.transcription)
            mBinding.rlvMessage.addMessage(resultData.transcription, true, true, mChatContent?.id?:0, mChatContent?.name?:"")
        }, { code, message ->
            loadFailed("audio2Text", code, message)
        })
    }

    // Keeps the base handling and also shows the message as a toast.
    override fun loadFailed(actionType: String, code: Int, message: String?) {
        super.loadFailed(actionType, code, message)
        showToast("$message")
    }

    // These callbacks run on OkHttp's threads, so UI work goes through runOnUiThread or the
    // handler. isSocketOpen is written here and read by the heartbeat on the main thread.
    private inner class WsListener : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            super.onOpen(webSocket, response)
            LogUtils.dTag("WsListener", "连接开启:")
            isSocketOpen = true
            mMessageHandler.sendEmptyMessage(HEART_CODE)
            // Stores the socket that actually opened, replacing the one newWebSocket returned.
            mWebSocket = webSocket
        }

        /**
         * Binary frames are only passed to super; just text frames reach the list.
         */
        override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
            super.onMessage(webSocket, bytes)
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            super.onClosing(webSocket, code, reason)
            // Clearing the flag lets the next heartbeat tick reconnect. endThink lifts the input
            // gate so the user can ask again.
            isSocketOpen = false
            runOnUiThread {
                mBinding.rlvMessage.endThink()
            }
            LogUtils.eTag("WsListener", "主动关闭！$code")
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            super.onFailure(webSocket, t, response)
            isSocketOpen = false
            runOnUiThread {
                mBinding.rlvMessage.endThink()
            }
            LogUtils.eTag("WsListener", "WS连接错误！错误信息：${t.message}")
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            super.onMessage(webSocket, text)
            LogUtils.dTag("WsListener", "WS收到消息:$text")
            // Any received text also marks the socket as open.
            isSocketOpen = true
            val message = Message()
            message.what = MESSAGE_CODE
            message.obj = text
            mMessageHandler.sendMessage(message)
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            super.onClosed(webSocket, code, reason)
            isSocketOpen = false
            runOnUiThread {
                mBinding.rlvMessage.endThink()
            }
            LogUtils.eTag("WsListener", "WS连接关闭！$code${reason}")
        }
    }

}
