/*
 * Shows the list of usage tutorials in a vertical list, fetched once when the activity is created.
 * Tapping a row opens TutorialDetailActivity with that row's tutorial_id.
 */
package com.oblavia.airobot.ui

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvelix.core.base.NoViewModel
import com.obvelix.core.net.createApi
import com.obvelix.core.net.dataConvert
import com.obvelix.core.net.launch
import com.obvelix.retrofit.base.BaseList
import com.oblavia.airobot.api.ApiService
import com.oblavia.airobot.basic.BaseActivity
import com.oblavia.airobot.bean.Tutorial
import com.oblavia.airobot.databinding.ActivityTutorialBinding

/**
 * 使用教程列表
 */
class TutorialActivity : BaseActivity<ActivityTutorialBinding, NoViewModel>() {

    private val mAdapter by lazy {
        TutorialAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStatusBar()
        mBinding.titleView.setBackListener { finish() }

        mBinding.rlvList.adapter = mAdapter
        mBinding.rlvList.layoutManager = LinearLayoutManager(this)
        // The position indexes mAdapter.data, so the id always comes from the row that is
        // currently bound.
        mAdapter.setOnItemClickListener { _, _, position ->
            TutorialDetailActivity.start(this@TutorialActivity, mAdapter.data[position].tutorial_id)
        }

        getTutorialList()
    }

    /**
     * The whole list comes from a single request with no paging, and setList replaces whatever the
     * adapter held. Errors are passed to loadFailed under the "getfaq" tag.
     */
    private fun getTutorialList() {
        launch(
            {
                val api = createApi(ApiService::class.java)
                val data = api.getTutorialList()
                with(data.dataConvert<BaseList<Tutorial>>()) {
                    mAdapter.setList(list)
                }
            },
            { code, msg ->
                loadFailed("getfaq", code, msg)
            }
        )
    }

}
