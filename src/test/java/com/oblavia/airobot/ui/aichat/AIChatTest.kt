package com.oblavia.airobot.ui.aichat

import android.Manifest
import android.content.ClipboardManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.oblavia.airobot.AppTest
import com.oblavia.airobot.R
import com.obvelix.core.other.manager.UserManager
import com.oblavia.airobot.room.AppDatabase
import com.oblavia.airobot.room.entity.ChatEntity
import com.oblavia.airobot.ui.secretary.ChatRecordActivity
import com.oblavia.airobot.widget.ChatMessageListView
import com.oblavia.airobot.widget.CopyPopupWindow
import com.oblavia.airobot.widget.chatinput.ChatInputView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import kotlin.math.PI
import kotlin.math.sin

class AIChatTest : AppTest() {

    private fun bubbles(): List<String> =
        top().findViewById<ChatMessageListView>(R.id.rlv_message).mAdapter.data.map { it.message }

    /** Runs the app until a question was asked and its streamed answer has ended. */
    private fun awaitAnswer() {
        val list = top().findViewById<ChatMessageListView>(R.id.rlv_message)
        repeat(100) { if (list.mAdapter.data.isNotEmpty() && !list.isThinking()) return; settle(100) }
    }

    /** Lays the chat list out now, as the next frame would. */
    private fun layoutNow() {
        val v = top().window.decorView
        v.measure(View.MeasureSpec.makeMeasureSpec(v.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(v.height, View.MeasureSpec.EXACTLY))
        v.layout(0, 0, v.width, v.height)
    }

    /** The host opens the topics; the user picks one and lands in its chat. */
    private fun openTopic() {
        enterMain()
        start(AIChatQuestionsActivity::class.java)
        tap(top().findViewById<RecyclerView>(R.id.rlv_question).getChildAt(0), 1500)
    }

    /** Opens a topic, types [question] and sends it, then waits for the answer. */
    private fun askInTopic(question: String) {
        openTopic()
        val input = top().findViewById<ChatInputView>(R.id.et_input_text)
        input.setText(question)
        tap(input.mBinding.ivSend)
        awaitAnswer()
    }

    /** The topic grid lists the server's chat types; a tap opens the chat with that topic as its title. */
    @Test
    fun pickTopic() {
        enterMain()
        start(AIChatQuestionsActivity::class.java)
        assertTrue(texts().toString(), texts().containsAll(listOf("写作助手", "旅行规划", "规划行程", "帮你安排行程与攻略")))
        tap(top().findViewById<RecyclerView>(R.id.rlv_question).getChildAt(1), 1500)
        assertTrue(top() is AIChatActivity)
        assertTrue("旅行规划" in texts())
    }

    /** A typed question is answered over the websocket, streamed into a thinking bubble; the next carries the history. */
    @Test
    fun chatByText() {
        openTopic()
        val input = top().findViewById<ChatInputView>(R.id.et_input_text)
        assertFalse(input.mBinding.tvRecordAudio.isShown)
        input.setText("怎么写周报")
        tap(input.mBinding.ivSend, 0)
        assertEquals(listOf("怎么写周报", ""), bubbles())
        layoutNow()
        assertTrue(texts().toString(), "正在思考中..." in texts())
        // a second question while the answer streams is refused
        ShadowSystemClock.advanceBy(Duration.ofMillis(700))
        input.setText("还有呢")
        tap(input.mBinding.ivSend, 0, guardMs = 0)
        assertEquals("正在对话中，请稍后~", ShadowToast.getTextOfLatestToast())
        awaitAnswer()
        val answer = bubbles()[1]
        assertTrue(answer, answer.startsWith("【写作助手】你问的是“怎么写周报”。"))
        assertTrue(answer.endsWith("遇到问题随时再问我。"))
        assertEquals("还有呢", input.getText())
        input.setText("")
        tap(input.mBinding.ivSend)
        assertEquals("请输入对话内容", ShadowToast.getTextOfLatestToast())
        assertEquals(2, bubbles().size)
        input.setText("再短一点")
        tap(input.mBinding.ivSend)
        awaitAnswer()
        assertTrue(bubbles()[3].contains("这是我们聊的第2个问题，接着上一个问题“怎么写周报”来说"))
    }

    /** The host's microphone: [amp] loud 300 Hz tone in real time (16 kHz mono 16-bit: 32 bytes a millisecond). */
    private fun microphone(amp: Double) {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInByteArray(b: ByteArray, off: Int, size: Int, blocking: Boolean): Int {
                Thread.sleep(size / 32L)
                for (i in 0 until size / 2) {
                    val s = (sin(i * 2 * PI * 300 / 16000) * amp * 32767).toInt()
                    b[off + 2 * i] = s.toByte()
                    b[off + 2 * i + 1] = (s shr 8).toByte()
                }
                return size
            }
        })
    }

    /** Holds the hold-to-talk button for [ms] of real time, then lets go. */
    private fun holdToTalk(input: ChatInputView, ms: Long) {
        if (!input.mBinding.cbAudio.isChecked) tap(input.mBinding.cbAudio, 0, guardMs = 0)
        val button = input.mBinding.tvRecordAudio
        assertTrue(button.isShown)
        val t = SystemClock.uptimeMillis()
        button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        Thread.sleep(ms)
        button.dispatchTouchEvent(MotionEvent.obtain(t, t + ms, MotionEvent.ACTION_UP, 10f, 10f, 0))
    }

    /** A held voice question is recorded, recognised by the server and asked like a typed one. */
    @Test
    fun chatByVoice() {
        openTopic()
        microphone(0.3)
        holdToTalk(top().findViewById(R.id.et_input_text), 1200)
        awaitAnswer()
        val b = bubbles()
        assertTrue(b.toString(), b[0].matches(Regex("（[0-9]\\.[0-9]秒语音）请帮我解答这个问题")))
        assertTrue(b[1].startsWith("【写作助手】你问的是“${b[0]}”。"))
    }

    /** Voice question errors: a silent take gets the server's message and asks nothing; a take while an answer streams is refused. */
    @Test
    fun voiceErrors() {
        openTopic()
        val input = top().findViewById<ChatInputView>(R.id.et_input_text)
        microphone(0.0)
        holdToTalk(input, 1100)
        settle(1500)
        assertEquals("未识别到语音，请大声一点", ShadowToast.getTextOfLatestToast())
        assertEquals(0, bubbles().size)
        tap(input.mBinding.cbAudio, 0)
        input.setText("你好")
        tap(input.mBinding.ivSend, 0)
        microphone(0.3)
        holdToTalk(input, 1100)
        assertEquals("正在对话中，请稍后~", ShadowToast.getTextOfLatestToast())
        awaitAnswer()
        assertEquals(2, bubbles().size)
    }

    /** Long-pressing a bubble offers copy (to the clipboard) and delete (from the list and the stored chat). */
    @Test
    fun copyAndDelete() {
        askInTopic("怎么写周报")
        layoutNow()
        val rv = top().findViewById<ChatMessageListView>(R.id.rlv_message).mBinding.rlvMessage
        val answer = bubbles()[1]
        rv.getChildAt(1).performLongClick()
        val copy = shadowOf(app).latestPopupWindow as CopyPopupWindow
        assertTrue(copy.isShowing)
        tap(copy.mBinding.tvCopy)
        val clip = app.getSystemService(ClipboardManager::class.java).primaryClip!!
        assertEquals(answer, clip.getItemAt(0).text)
        assertEquals("复制成功~", ShadowToast.getTextOfLatestToast())
        assertFalse(copy.isShowing)
        rv.getChildAt(0).performLongClick()
        tap((shadowOf(app).latestPopupWindow as CopyPopupWindow).mBinding.tvDelete)
        assertEquals(listOf(answer), bubbles())
        assertEquals(listOf(answer), stored().map { it.message })
    }

    /** The chat record shows this user's stored chat, in order, and no one else's. */
    @Test
    fun chatRecord() {
        askInTopic("怎么写周报")
        val chat = bubbles()
        AppDatabase.getInstance(app).chatEntityDao().insertChatEntity(ChatEntity.createUserMsg("别人的问题").apply { userId = "someone-else" })
        start(ChatRecordActivity::class.java)
        assertEquals(chat, bubbles())
        layoutNow()
        assertTrue(texts().containsAll(chat))
    }

    private fun stored() = AppDatabase.getInstance(app).chatEntityDao().getChatEntitiesByUser(UserManager.userId)

    /** Each test starts on a new device: the chat database of the last one is closed and forgotten. */
    @After
    fun closeChatDb() {
        ShadowAudioRecord.clearSource()
        AppDatabase::class.java.getDeclaredField("instance").run {
            isAccessible = true
            (get(null) as AppDatabase?)?.close()
            set(null, null)
        }
    }
}
