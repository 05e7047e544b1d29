/*
 * Shows a paged list of diamond records in a RecyclerView, fetching each page through ApiService
 * and appending it as the user scrolls. onCreate attaches the adapter's load-more listener, which
 * requests mPage + 1, and then loads page 1. loadData replaces or extends the list and tells the
 * load-more module whether more pages remain.
 */
package com.oblavia.airobot.ui.mine

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.obvelix.core.base.NoViewModel
import com.obvelix.core.net.createApi
import com.obvelix.core.net.dataConvert
import com.obvelix.core.net.launch
import com.obvelix.retrofit.base.BaseList
import com.oblavia.airobot.R
import com.oblavia.airobot.api.ApiService
import com.oblavia.airobot.basic.BaseActivity
import com.oblavia.airobot.bean.DiamondRecord
import com.oblavia.airobot.databinding.ActivityDiamondListBinding

class DiamondListActivity : BaseActivity<ActivityDiamondListBinding, NoViewModel>() {

    private val mAdapter: DiamondRecordAdapter by lazy { DiamondRecordAdapter() }
    /**
     * Last page loaded successfully. It is only updated after a fetch succeeds, so a failed
     * load-more asks for the same page number again.
     */
    var mPage: Int = 1;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
        mBinding.titleView.setBackListener {
            finish()
        }
        mBinding.rlvList.layoutManager = LinearLayoutManager(this)
        mBinding.rlvList.adapter = mAdapter
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            loadData(mPage + 1)
        }
        loadData(1)
    }

    private fun loadData(page: Int) {
        launch({
            val data =
                createApi(ApiService::class.java).getDiamondRecords(page).dataConvert<BaseList<DiamondRecord>>()
            // Page 1 replaces the current rows, which covers the first load. Later pages are
            // appended to the end.
            if (page == 1) {
                mAdapter.setList(data.list)
            } else {
                mAdapter.addData(data.list)
            }
            // On the last page the load-more module is told the list has ended. Otherwise it is
            // marked complete, so the next scroll can request mPage + 1.
            if (data.isLast_page) {
                mAdapter.loadMoreModule.loadMoreEnd()
            } else {
                mAdapter.loadMoreModule.loadMoreComplete()
            }
            // The empty layout is set only once a response has been handled.
            mAdapter.setEmptyView(R.layout.layout_empty)
            mPage = page
        }, onError = { errCode, errMsg ->
            mAdapter.loadMoreModule.loadMoreFail()
            loadFailed("loadData",errCode,errMsg)
        })
    }

    class DiamondRecordAdapter :
        BaseQuickAdapter<DiamondRecord, BaseViewHolder>(R.layout.item_diamond), LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: DiamondRecord) {
            holder.setText(R.id.tv_title, item.note).setText(R.id.tv_time, item.created_time)
                .setText(R.id.tv_value, if (item.type == 1) "+" + item.value else "-" + item.value)
        }

    }
}
