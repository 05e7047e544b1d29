/*
 * Lists the video templates of one style in a two-column grid. newInstance stores the style id in
 * the arguments and onCreate reads it. In lazyInit the fragment sets up the list and requests the
 * first page. Results come back through the mVideoTemplates LiveData, and item taps open
 * VideoDetailActivity.
 */
package com.oblavia.airobot.ui.crbt

import android.os.Bundle
import android.util.Log
import androidx.recyclerview.widget.GridLayoutManager
import com.oblavia.airobot.basic.BaseLazyFragment
import com.oblavia.airobot.databinding.FragmentVideoTemplatesBinding

class VideosFragment : BaseLazyFragment<FragmentVideoTemplatesBinding, CrbtViewModel>() {

    companion object {
        @JvmStatic
        fun newInstance(styleId: Int): VideosFragment {
            val fragment = VideosFragment()
            val args = Bundle()
            args.putInt("style_id", styleId)
            fragment.arguments = args
            return fragment
        }

    }

    private var mStyleId = 0
    /**
     * Pages start at 1; the observer replaces the list on page 1 and appends to it on any other
     * page.
     */
    private var mPageIndex = 1
    private val mAdapter by lazy { VideoTemplateAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments mStyleId stays 0.
        arguments?.let {
            mStyleId = it.getInt("style_id", 0)
        }
    }

    override fun lazyInit() {
        Log.d("TAG", "lazyInit: " + mStyleId)
        // The observer is attached before the request so that the response reaches it.
        initLiveData()
        mBinding.rlvList.layoutManager = GridLayoutManager(requireContext(), 2)
        mBinding.rlvList.adapter = mAdapter
        // Opens the detail screen with the tapped item's video_id, not its position.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            VideoDetailActivity.start(requireContext(), mAdapter.data[position].video_id)

        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            showToast("暂未开放，敬请期待~")

        }

        mAdapter.loadMoreModule.setOnLoadMoreListener {

        }
        mViewModel.getVideos(mStyleId, mPageIndex)
    }


    private fun initLiveData() {
        mViewModel.mVideoTemplates.observe(this) {
            if (mPageIndex == 1) mAdapter.setList(it.list)
            else mAdapter.addData(it.list)
            // On the last page load-more is ended and its end view is kept, since gone is false.
            // Otherwise the load is marked complete so a later scroll can trigger the next one.
            if (it.isLast_page) mAdapter.loadMoreModule.loadMoreEnd(false)
            else mAdapter.loadMoreModule.loadMoreComplete()
        }
    }

}
