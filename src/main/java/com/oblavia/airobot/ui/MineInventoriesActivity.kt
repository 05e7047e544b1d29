/*
 * Shows a three-column grid of inventory covers for the type passed in the launch intent, loads it
 * page by page, and opens InventoryActivity for a tapped item. onCreate reads the type first, then
 * sets the title, wires up the grid, click and load-more listeners, and requests page 1. loadData
 * replaces the list for page 1 and appends later pages. It stores the page number only after a
 * successful load, so each load-more asks for mPage+1.
 */
package com.oblavia.airobot.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obvelix.core.base.NoViewModel
import com.obvelix.core.imageloader.loadImage
import com.obvelix.core.net.createApi
import com.obvelix.core.net.dataConvert
import com.obvelix.core.net.launch
import com.oblavia.airobot.R
import com.oblavia.airobot.api.ApiService
import com.oblavia.airobot.basic.BaseActivity
import com.oblavia.airobot.bean.Inventory
import com.oblavia.airobot.databinding.ActivityMineRecordsBinding

class MineInventoriesActivity : BaseActivity<ActivityMineRecordsBinding, NoViewModel>() {

    private var mPage = 1
    /**
     * The adapter is lazy, so it picks its layout from mType on first use. onCreate assigns mType
     * from the intent before binding the adapter; touching mAdapter any earlier would fix the
     * layout for type 1.
     */
    private val mAdapter: ListAdapter by lazy { ListAdapter(mType) }
    private var mType = 1
    companion object{
        fun start(context: Context, type: Int) =
            context.startActivity(Intent(context, MineInventoriesActivity::class.java)
                .putExtra("type", type))
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initStatusBar()
        mType = intent.getIntExtra("type",1)
        mBinding.titleView.setBackListener {
            finish()
        }
        // Type 5 and any unknown type share the same title.
        mBinding.titleView.setTitle(when(mType){
            2 -> "AI作画"
            5 -> "年龄穿越"
            6-> "动漫头像"
            4 -> "视频彩铃库"
            else -> {
                "年龄穿越"
            }
        })
        mBinding.rlvList.layoutManager = GridLayoutManager(this,3)
        mBinding.rlvList.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, view, position ->
            InventoryActivity.start(this,mAdapter.data[position])
        }
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            loadData(mPage+1)
        }
        loadData(1)
    }

    private fun loadData(page : Int){
        launch({
            val data = createApi<ApiService>().getInventories(mType,page).dataConvert()
            if (page == 1){
                mAdapter.setList(data.list)
            }else{
                mAdapter.addData(data.list)
            }
            // Ending the load-more stops further requests after the last page. Otherwise,
            // completing it lets the next scroll to the end call loadData again.
            if (data.isLast_page()){
                mAdapter.loadMoreModule.loadMoreEnd()
            }else{
                mAdapter.loadMoreModule.loadMoreComplete()
            }
            mAdapter.setEmptyView(R.layout.layout_empty)
            mPage = page

        },{code,msg ->
            loadFailed("loadData",code,msg)
            // mPage is left unchanged on failure, so a retried load-more asks for the same page
            // again.
            mAdapter.loadMoreModule.loadMoreFail()
        })
    }
    // Types 2 and 4 use the alternative item layout
    private class ListAdapter(type: Int = 1) :
        BaseQuickAdapter<Inventory, BaseViewHolder>(
            if (type == 2 || type == 4) R.layout.item_head_img2 else R.layout.item_head_img
        ), LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: Inventory) {
            holder.getView<ImageView>(R.id.iv_img).loadImage(item.cover_url)
        }
    }
}
