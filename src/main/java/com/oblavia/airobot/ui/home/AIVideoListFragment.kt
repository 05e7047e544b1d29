/*
 * Shows one style's video templates in a two-column staggered grid with paged loading. newInstance
 * stores the TypeBean under "item", onCreate reads it back, and lazyInit wires the list only when
 * that bean is present. getTemplate asks for 20 templates per page. Page 1 replaces the list and
 * later pages append. mPage records the last page that loaded, so load-more asks for the one after
 * it.
 */
package com.oblavia.airobot.ui.home

import android.os.Bundle
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.obvelix.core.base.NoViewModel
import com.obvelix.core.net.createApi
import com.obvelix.core.net.dataConvert
import com.obvelix.core.net.launch
import com.oblavia.airobot.R
import com.oblavia.airobot.adapter.AIVideoListAdapter
import com.oblavia.airobot.api.ApiService
import com.oblavia.airobot.basic.BaseLazyFragment
import com.oblavia.airobot.bean.AIVideoBean
import com.oblavia.airobot.bean.TypeBean
import com.oblavia.airobot.databinding.FragmentAiVideoListBinding
import com.oblavia.airobot.ui.aiplay.AIVideoActivity
import com.oblavia.airobot.utils.AppLogUtil

class AIVideoListFragment : BaseLazyFragment<FragmentAiVideoListBinding, NoViewModel>() {

    companion object {
        @JvmStatic
        fun newInstance(type: TypeBean): AIVideoListFragment {
            val fragment = AIVideoListFragment()
            val bundle = Bundle()
            // This key must match the one read in onCreate.
            bundle.putSerializable("item", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var typeBean: TypeBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            typeBean = it.getSerializable("item") as TypeBean
        }
    }

    private val mAdapter: AIVideoListAdapter by lazy {
        AIVideoListAdapter()
    }

    /**
     * Changes only in getTemplate's success path. A failed request leaves it as it was, so the
     * next load-more asks for the same page number again.
     */
    private var mPage = 1
    override fun lazyInit() {
        typeBean?.let {
            val lm = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            mBinding.rlvList.layoutManager = lm
            mBinding.rlvList.adapter = mAdapter
            // Logs the tapped template's name, then opens AIVideoActivity with that same item.
            mAdapter.setOnItemClickListener { adapter, view, position ->
                AppLogUtil.clickVideoTemplate((mAdapter.data[position] as AIVideoBean).name)
                AIVideoActivity.start(requireContext(),
                    mAdapter.data[position] as AIVideoBean)
            }
            mAdapter.loadMoreModule.setOnLoadMoreListener {
                getTemplate(mPage+1)
            }
            getTemplate(mPage)
        }
    }

    override fun onResume() {
        super.onResume()
        // Going back to page 1 on each resume makes the fetch replace the whole list instead of
        // appending to it.
        mPage = 1
        getTemplate(mPage)
    }

    private fun getTemplate(page: Int) = launch({
        val api = createApi(ApiService::class.java)
        // Example: with mPage at 2, load-more calls getTemplate(3). On success page 3's items are
        // appended and mPage becomes 3.
        val data = dataConvert(api.mergeVideoFaceGetTemplates(typeBean!!.id, page, 20))
        if (page == 1)
            mAdapter.setList(data.list)
        else {
            mAdapter.addData(data.list)
        }
        // The last page ends load-more so no further pages are requested. Otherwise
        // loadMoreComplete lets the next scroll to the end trigger another request.
        if (data.isLast_page) {
            mAdapter.loadMoreModule.loadMoreEnd()
        } else {
            mAdapter.loadMoreModule.loadMoreComplete()
        }
        mAdapter.setEmptyView(R.layout.layout_empty)
        mPage = page
    }, { code, message ->
        mAdapter.loadMoreModule.loadMoreFail()
        loadFailed("getTemplate", code, message)
    })
}
