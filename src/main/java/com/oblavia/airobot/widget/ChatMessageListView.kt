/*
 * A RecyclerView-based chat list that saves new messages through the Room DAO and shows them
 * through ChatAdapter. addMessage stores the entity before displaying it and can append a thinking
 * placeholder. refreshMessage then fills that placeholder with streamed text until the stop marker
 * sets status 1 and saves it. historiesMessage and isThinking read the adapter's list, so they
 * reflect what addMessages last loaded plus any later additions.
 */
package com.oblavia.airobot.widget

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.toast.ToastUtils
import com.oblavia.airobot.databinding.LayoutMessageListBinding
import com.oblavia.airobot.room.AppDatabase
import com.oblavia.airobot.room.entity.ChatEntity
import java.util.UUID

/**
 * 聊天内容列表视图
 */
class ChatMessageListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?=null, defStyleAttr: Int=0
) : FrameLayout(context, attrs, defStyleAttr) {
    val mBinding = LayoutMessageListBinding.inflate(LayoutInflater.from(context), this, true)

    val mAdapter = ChatAdapter()

    init {
        mBinding.rlvMessage.layoutManager = LinearLayoutManager(context)
        mBinding.rlvMessage.adapter = mAdapter
    }

    /**
     * 添加消息
     *
     * @param text 消息内容
     * @param isUser 是否是用户
     */
    fun addMessage(
        text: String,
        isUser: Boolean = true,
        addThink: Boolean = false,
        chatContentId: Int = 0,
        chatContentName: String = ""
    ) {
        val chat: ChatEntity = (if (isUser) {
            ChatEntity.createUserMsg(
                text,
                chatContentId,
                chatContentName
            )
        } else {
            ChatEntity.createRobotMsg(
                text,
                chatContentId,
                chatContentName
            )
        }).apply { questionGroupId = UUID.randomUUID().toString() }
        // Saved before any placeholder exists, so only the real message is stored at this point;
        // the placeholder is stored later by refreshMessage.
        AppDatabase.getInstance(context).chatEntityDao().insertChatEntity(chat)
        mAdapter.addMessage(
            chat,
            addThink
        )
        // Registered again on every addMessage, replacing the earlier listener; the item is read
        // by the long-clicked position when a popup action is chosen.
        mAdapter.setOnItemLongClickListener { adapter, view, position ->

            val window = CopyPopupWindow(context)
            window.setListener(object : CopyPopupWindow.OnClickListener {
                override fun copy() {
                    (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?)?.setPrimaryClip(
                        ClipData.newPlainText(
                            "message", mAdapter.data[position].message
                        )
                    )
                    window.dismiss()
                    ToastUtils.show("复制成功~")
                }

                // Removes the row from the database and from the list, using the position captured
                // at the long click.
                override fun delete() {
                    AppDatabase.getInstance(context)
                        .chatEntityDao()
                        .deleteChatEntity(mAdapter.data[position])
                    mAdapter.remove(mAdapter.data[position])
                    mAdapter.notifyDataSetChanged()
                    window.dismiss()
                }
            })
            window.showUp(view)
            // Returning false reports the long click as not consumed.
            return@setOnItemLongClickListener false
        }
    }

    /**
     * 添加一组消息
     */
    fun addMessages(chatEntities: List<ChatEntity>) {
        mAdapter.setList(chatEntities)
        mBinding.rlvMessage.scrollToPosition(chatEntities.size - 1)
    }

    /**
     * 刷新思考中的消息
     */
    fun refreshMessage(message: String) {
        // Does nothing unless the last item is a thinking placeholder.
        if (mAdapter.isLastThinkData()) {
            mAdapter.data.last().apply {
                // The stop marker ends the stream: status becomes 1 and the filled message is
                // inserted. Any other chunk is appended, so "Hel" then "lo" gives "Hello".
                if (message == "<rdfast stop>") {
                    this.status = 1
                    AppDatabase.getInstance(context).chatEntityDao().insertChatEntity(this)
                } else this.message += message
            }
            mAdapter.notifyDataSetChanged()
            mBinding.rlvMessage.scrollToPosition(mAdapter.data.size - 1)
        }
    }

    /**
     * 获取到当前轮的消息内容
     */
    val historiesMessage: List<ChatEntity> get() {
        val msgs = mutableListOf<ChatEntity>()
        mAdapter.data.forEach {
            // Every message with a status other than 0 is kept; status-0 messages are kept only
            // when messageType is 1.
            if (it.status != 0) {
                msgs += it
            } else {
                // 还在思考中，只添加 messageType 为 1 的消息
                if (it.messageType == 1) {
                    msgs += it
                }
            }
        }
        return msgs
    }

    /**
     * 滚动到列表最后
     */
    fun scrollToLast() {
        mBinding.rlvMessage.scrollToPosition(mAdapter.data.size - 1)
    }

    fun isThinking(): Boolean {
        return mAdapter.isLastThinkData()
    }


    /**
     * 主动结束思考
     */
    fun endThink() {
        // Sends the same stop marker as the end of a stream, so the partial text is kept and
        // saved.
        refreshMessage("<rdfast stop>")
    }
}
