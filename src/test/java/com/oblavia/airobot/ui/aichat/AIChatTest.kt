package com.oblavia.airobot.ui.aichat

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.oblavia.airobot.AppTest
import com.oblavia.airobot.R
import com.oblavia.airobot.widget.ChatMessageListView
import com.oblavia.airobot.widget.chatinput.ChatInputView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import java.time.Duration

class AIChatTest : AppTest() {

    private fun bubbles(): List<String> =
        top().findViewById<ChatMessageListView>(R.id.rlv_message).mAdapter.data.map { it.message }

    /** Lays the chat list out now, as the next frame would. */
    private fun layoutNow() {
        val v = top().window.decorView
        v.measure(View.MeasureSpec.makeMeasureSpec(v.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(v.height, View.MeasureSpec.EXACTLY))
        v.layout(0, 0, v.width, v.height)
    }

    /** The host opens the topics; the user picks one and lands in its chat. */
    private fun openTopic(pos: Int = 0): AIChatActivity {
        enterMain()
        start(AIChatQuestionsActivity::class.java)
        tap(top().findViewById<RecyclerView>(R.id.rlv_question).getChildAt(pos), 1500)
        return top() as AIChatActivity
    }

    /** D1: the topic grid lists the server's chat types; a tap opens the chat with that topic as its title. */
    @Test
    fun pickTopic() {
        enterMain()
        start(AIChatQuestionsActivity::class.java)
        assertTrue(texts().toString(), texts().containsAll(listOf("写作助手", "旅行规划", "规划行程", "帮你安排行程与攻略")))
        tap(top().findViewById<RecyclerView>(R.id.rlv_question).getChildAt(1), 1500)
        assertTrue(top() is AIChatActivity)
        assertTrue("旅行规划" in texts())
    }

    /** D2: a typed question is answered over the websocket, streamed into a thinking bubble; the next carries the history. */
    @Test
    fun chatByText() {
        openTopic()
        val input = top().findViewById<ChatInputView>(R.id.et_input_text)
        input.setText("怎么写周报")
        tap(input.mBinding.ivSend, 0)
        assertEquals(listOf("怎么写周报", ""), bubbles())
        layoutNow()
        assertTrue(texts().toString(), "正在思考中..." in texts())
        // a second question while the answer streams is refused
        ShadowSystemClock.advanceBy(Duration.ofMillis(700))
        input.setText("还有呢")
        input.mBinding.ivSend.performClick()
        assertEquals("正在对话中，请稍后~", ShadowToast.getTextOfLatestToast())
        settle(1500)
        val answer = bubbles()[1]
        assertTrue(answer, answer.startsWith("【写作助手】你问的是“怎么写周报”。"))
        assertTrue(answer.endsWith("遇到问题随时再问我。"))
        assertEquals("还有呢", input.getText())
        input.setText("")
        tap(input.mBinding.ivSend)
        assertEquals("请输入对话内容", ShadowToast.getTextOfLatestToast())
        assertEquals(2, bubbles().size)
        input.setText("再短一点")
        tap(input.mBinding.ivSend, 1500)
        assertTrue(bubbles()[3].contains("这是我们聊的第2个问题，接着上一个问题“怎么写周报”来说"))
    }
}
