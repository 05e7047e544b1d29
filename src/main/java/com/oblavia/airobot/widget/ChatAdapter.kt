/*
 * A list adapter for chat bubbles that styles each ChatEntity by sender and keeps at most one
 * trailing robot placeholder with status 0, which stands for a reply in progress. addMessage
 * removes any such placeholder before it appends. It can then append a new placeholder that copies
 * the chat and question-group fields of the message it follows.
 */
package com.oblavia.airobot.widget

import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.oblavia.airobot.R
import com.oblavia.airobot.room.entity.ChatEntity

class ChatAdapter : BaseQuickAdapter<ChatEntity, BaseViewHolder>(R.layout.item_chat) {
    override fun convert(holder: BaseViewHolder, item: ChatEntity) {
        holder.getView<TextView>(R.id.tv_chat_message).apply {
            setTextColor(
                ContextCompat.getColor(
                    context,
                    if (item.isUserMessage()) R.color.white else com.obvelix.core.R.color.colorMainText
                )
            )
            (layoutParams as FrameLayout.LayoutParams).gravity =
                if (item.isUserMessage()) Gravity.END else Gravity.START
            setBackgroundResource(if (item.isUserMessage()) R.drawable.shape_item_chat_right else R.drawable.shape_item_chat_left)
            // A status-0 message with empty text shows the thinking label; once streamed text
            // arrives, that text is shown instead.
            text = if (item.status == 0 && item.message.isEmpty()) "正在思考中..." else item.message
        }
    }

    fun addMessage(entity: ChatEntity, needAddThinkStatus: Boolean = false) {
        removeThinkFoot()
        data.add(entity)
        if (needAddThinkStatus) {
            createThinkMessage().apply {
                chatContentId = entity.chatContentId
                chatContentName = entity.chatContentName
                questionGroupId = entity.questionGroupId
                data.add(this)
            }
        }
        // The whole list is redrawn, because an item may have been removed as well as added.
        notifyDataSetChanged()
    }

    private fun createThinkMessage(): ChatEntity {
        return ChatEntity.createRobotMsg("").apply {
            status = 0
        }
    }

    fun removeThinkFoot() {
        if (isLastThinkData()) {
            // Only the trailing placeholder is ever removed here, so a finished robot reply is
            // left in place.
            data.removeLast()
        }
    }


    /**
     * 最后一条消息是否为思考状态
     */
    fun isLastThinkData(): Boolean {
        return if (data.isEmpty()) {
            false
        } else !data.last().isUserMessage() && data.last().status == 0
    }
}
