/*
 * Shows the current user's stored chat history. On creation it sets up the status bar and a back
 * button that closes the screen, then loads the records in a launched block.
 */
package com.oblavia.airobot.ui.secretary

import android.os.Bundle
import com.obvelix.core.base.NoViewModel
import com.obvelix.core.net.launch
import com.obvelix.core.other.manager.UserManager
import com.oblavia.airobot.basic.BaseActivity
import com.oblavia.airobot.databinding.ActivityChatRecordBinding
import com.oblavia.airobot.room.ChatEntityManage

/**
 * 聊天记录
 */
class ChatRecordActivity : BaseActivity<ActivityChatRecordBinding, NoViewModel>() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStatusBar()

        with(mBinding.titleView) {
            setBackListener {
                finish()
            }
        }


        loadRecord()
    }

    /**
     * Queries the records saved for UserManager.userId through ChatEntityManage and hands the
     * whole list to the message view in one addMessages call.
     */
    private fun loadRecord() {
        launch({
            val list = ChatEntityManage.instance
                .queryRecordsByUser(this@ChatRecordActivity, UserManager.userId)
            mBinding.rlvMessage.addMessages(list)
        })
    }
}
