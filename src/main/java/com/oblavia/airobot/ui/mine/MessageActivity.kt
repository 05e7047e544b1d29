/*
 * Shows a paged list of notifications from message type group 1, requesting 20 items per page from
 * the API service. Page 1 is loaded on creation, and each load-more event asks for the page after
 * the last one that loaded. Success replaces the list for page 1 (and marks the group read) or
 * appends later pages, then updates the load-more state.
 */
package com.oblavia.airobot.ui.mine

import android.os.Bundle
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obvelix.core.base.NoViewModel
import com.obvelix.core.net.createApi
import com.obvelix.core.net.dataConvert
import com.obvelix.core.net.launch
import com.obvelix.core.net.noDataConvert
import com.oblavia.airobot.R
import com.oblavia.airobot.api.ApiService
import com.oblavia.airobot.basic.BaseActivity
import com.oblavia.airobot.bean.Notification
import com.oblavia.airobot.databinding.ActivityMessageBinding

class MessageActivity : BaseActivity<ActivityMessageBinding, NoViewModel>() {

    private val mMessageAdapter by lazy { MessageAdapter() }
    /**
     * Last page that loaded successfully. It changes only after a successful response, so a failed
     * load-more retries the same page number.
     */
    var mPage = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStatusBar()
        mBinding.titleView.setBackListener {
            finish()
        }
        val manager = LinearLayoutManager(this)
        // With both flags set, adapter position 0 sits at the bottom and later items stack upward,
        // so appended pages appear above earlier ones.
        manager.reverseLayout = true
        manager.stackFromEnd = true
        mBinding.rlvList.layoutManager = manager
        mBinding.rlvList.adapter = mMessageAdapter
        // Keeps load-more from firing when the first page does not fill the screen.
        mMessageAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        mMessageAdapter.loadMoreModule.setOnLoadMoreListener {
            loadMessage(mPage + 1)
        }
        loadMessage(mPage)
    }

    /**
     * The parameter shadows the field, so this@MessageActivity.mPage below is the field.
     */
    private fun loadMessage(mPage: Int) {
        launch({
            val result = createApi<ApiService>().getMessageList(
                mapOf(
                    "page_index" to mPage,
                    "page_size" to 20,
                    "message_type_group_id" to 1
                )
            ).dataConvert()
            // For example, a load-more after page 2 requests page 3, and the field becomes 3 only
            // here.
            this@MessageActivity.mPage = mPage
            if (this@MessageActivity.mPage == 1) {
                mMessageAdapter.setList(result.list)
                // The read-all call runs only when page 1 is loaded, not for appended pages.
                readAllMessage()
            } else {
                mMessageAdapter.addData(result.list)
            }
            if (result.total_count == 0) {
                mMessageAdapter.setEmptyView(R.layout.layout_empty)
            }
            // loadMoreEnd(true) hides the load-more footer after the last page. Otherwise
            // loadMoreComplete lets the listener fire again.
            if (result.isLast_page) mMessageAdapter.loadMoreModule.loadMoreEnd(true)
            else mMessageAdapter.loadMoreModule.loadMoreComplete()
        }, { code, message ->
            mMessageAdapter.loadMoreModule.loadMoreFail()
            loadFailed("loadMessage", code, message)
        })
    }

    fun readAllMessage() {
        launch({
            // A failure here is only logged, and the list stays as loaded.
            createApi<ApiService>().getReadAll(
                mapOf("message_type_group_id" to 1)
            ).noDataConvert()
        }, { code, message ->
            Log.d("tag", "readAllMessage: ")
        })
    }

    class MessageAdapter :
        BaseQuickAdapter<Notification, BaseViewHolder>(R.layout.item_message), LoadMoreModule {

        override fun convert(holder: BaseViewHolder, item: Notification) {
            holder.setText(R.id.tv_content, item.content)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d("aaaaa", "onDestroy: ")
    }
}
