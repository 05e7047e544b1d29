/*
 * Shows a two-column staggered grid of photo templates for one template category, loaded from the
 * API 20 at a time. onCreate reads the category from the fragment arguments. lazyInit then sets up
 * the grid, the click and load-more listeners, and requests the first page. onResume requests page
 * 1 again. getTemplate replaces the list for page 1 and appends for later pages, and mPage tracks
 * the last page that loaded.
 */
package com.oblavia.airobot.ui

import android.os.Bundle
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.obvelix.core.base.NoViewModel
import com.obvelix.core.net.createApi
import com.obvelix.core.net.dataConvert
import com.obvelix.core.net.launch
import com.obvelix.retrofit.base.BaseList
import com.oblavia.airobot.R
import com.oblavia.airobot.adapter.PhotoTemplateAdapter
import com.oblavia.airobot.api.ApiService
import com.oblavia.airobot.basic.BaseLazyFragment
import com.oblavia.airobot.bean.PhotoTemplate
import com.oblavia.airobot.bean.TemplateClassify
import com.oblavia.airobot.databinding.FragmentTemplatesBinding
import com.oblavia.airobot.ui.portray.PortrayTemplateDetailActivity
import com.oblavia.airobot.utils.AppLogUtil

/**
 * 模板列表
 */
class TemplatesFragment : BaseLazyFragment<FragmentTemplatesBinding, NoViewModel>() {

    /**
     * newInstance puts the category under the "temp" key, which is the key onCreate reads back
     * from the arguments.
     */
    companion object {
        @JvmStatic
        fun newInstance(temp: TemplateClassify): TemplatesFragment {
            val fragment = TemplatesFragment()
            val bundle = Bundle()
            bundle.putSerializable("temp", temp)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * This stays null when no arguments were set, and lazyInit then sets up nothing.
     */
    private var templateClassify: TemplateClassify? = null
    private val mAdapter by lazy { PhotoTemplateAdapter() }

    /**
     * This is the last page that loaded successfully. It is only assigned in the success branch,
     * so a failed load-more asks for the same page number again next time.
     */
    private var mPage = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            templateClassify = it.getSerializable("temp") as TemplateClassify
        }
    }

    override fun lazyInit() {
        if (templateClassify != null) {
            mBinding.rlvList.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            mBinding.rlvList.adapter = mAdapter
            // A tap logs the item's main field and opens the detail screen with the tapped
            // PhotoTemplate.
            mAdapter.setOnItemClickListener { _, _, position ->
                AppLogUtil.clickTemplate(mAdapter.data[position].main)
                PortrayTemplateDetailActivity.start(requireContext(), mAdapter.data[position])
            }
            // The next page is derived from mPage. For example, after pages 1 and 2 have loaded,
            // mPage is 2 and this requests page 3.
            mAdapter.loadMoreModule.setOnLoadMoreListener {
                getTemplate(mPage + 1)
            }
            getTemplate(mPage)
        }
    }

    override fun onResume() {
        super.onResume()
        // Resetting mPage and requesting page 1 replaces the adapter's list, so paging restarts
        // from the first page.
        mPage = 1
        getTemplate(1)
    }

    private fun getTemplate(page: Int) {
        launch(
            {
                val api = createApi(ApiService::class.java)
                val data = api.getV2PhotoTemplates(templateClassify!!.param, page, 20)
                with(data.dataConvert<BaseList<PhotoTemplate>>()) {
                    if (page == 1) {
                        mAdapter.setList(list)
                    } else {
                        mAdapter.addData(list)
                    }
                    // On the last page, loadMoreEnd stops further load-more requests. Otherwise,
                    // loadMoreComplete lets scrolling trigger the next page.
                    if (isLast_page) {
                        mAdapter.loadMoreModule.loadMoreEnd()
                    } else {
                        mAdapter.loadMoreModule.loadMoreComplete()
                    }
                    // The empty layout is shown by the adapter only while its data list is empty.
                    mAdapter.setEmptyView(R.layout.layout_empty)
                    mPage = page
                }
            },
            { code, msg ->
                if (page > 1) {
                    mAdapter.loadMoreModule.loadMoreFail()
                }
                loadFailed("getTemplate", code, msg)
            }
        )
    }

}
