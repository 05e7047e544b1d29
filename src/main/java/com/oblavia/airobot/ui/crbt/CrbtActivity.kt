/*
 * Shows video categories as a horizontal tab list above a pager holding one VideosFragment per
 * category. The view model loads the categories, and each time its live data emits, the tabs and
 * the pager are rebuilt from that same list, so a tab's index is also its page's index. Tapping an
 * unchecked tab checks it and moves the pager to that index.
 */
package com.oblavia.airobot.ui.crbt

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvelix.core.ext.clickWithTrigger
import com.obvelix.core.widget.adapter.FragmentAdapter
import com.oblavia.airobot.basic.BaseActivity
import com.oblavia.airobot.bean.VideoStyle
import com.oblavia.airobot.databinding.ActivityCrbtBinding
import com.oblavia.airobot.widget.TitleView

class CrbtActivity : BaseActivity<ActivityCrbtBinding, CrbtViewModel>() {


    private val mTypeAdapter by lazy { VideoTypeAdapter() }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStatusBar()
        initView()
        initLivedata()
    }

    private fun initLivedata() {
        mBinding.ivUploadVideo.clickWithTrigger {
            showToast("暂未开放，敬请期待~")
        }
        // Each emission builds a new FragmentAdapter from the list, so an empty list leaves the
        // pager with no pages.
        mViewModel.mVideoTypes.observe(this) {
            mTypeAdapter.setTypeList(it)
            initViewPager(it)
        }
    }

    private fun initViewPager(tags: List<VideoStyle>) {
        val fragments = tags.map {
            VideosFragment.newInstance(it.video_style_id)
        }
        val mAdapter = FragmentAdapter(supportFragmentManager, fragments)
        mBinding.viewPager.adapter = mAdapter
    }

    private fun initView() {
        val titleView: TitleView = mBinding.titleView
        titleView.setBackListener {
            finish()
        }
        mBinding.rlvType.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mBinding.rlvType.adapter = mTypeAdapter
        // Tapping the tab that is already checked does nothing; tapping position 2 checks the
        // third tab and shows the third page.
        mTypeAdapter.setOnItemClickListener { _, _, position ->
            val currentType = mTypeAdapter.data[position]
            if (currentType.isCheck) return@setOnItemClickListener
            mTypeAdapter.setCheck(position)
            mBinding.viewPager.currentItem = position
        }
        // This request starts before initLivedata registers its observer, but LiveData still
        // delivers its latest value once the activity is started.
        mViewModel.getVideoType()
    }
}
