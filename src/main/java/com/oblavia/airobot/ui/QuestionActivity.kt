/*
 * Fetches the FAQ list once when the screen is created and shows it as a vertical list. Tapping an
 * entry opens FAQDetailActivity with that entry's faq_id. A failed request goes to loadFailed and
 * leaves the list empty.
 */
package com.oblavia.airobot.ui

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvelix.core.base.NoViewModel
import com.obvelix.core.net.createApi
import com.obvelix.core.net.dataConvert
import com.obvelix.core.net.launch
import com.oblavia.airobot.api.ApiService
import com.oblavia.airobot.basic.BaseActivity
import com.oblavia.airobot.databinding.ActivityFaqBinding

class QuestionActivity : BaseActivity<ActivityFaqBinding, NoViewModel>() {
    private val mAdapter: FaqAdapter by lazy { FaqAdapter() }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStatusBar()

        mBinding.titleView.setBackListener {
            finish()
        }
        mBinding.rlvFaq.adapter = mAdapter
        mBinding.rlvFaq.layoutManager = LinearLayoutManager(this)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            FAQDetailActivity.start(this, mAdapter.data[position].faq_id)
        }
        getFAQList()
    }

    private fun getFAQList() {
        launch({
            val data = createApi<ApiService>().getFAQList().dataConvert()
            // setList replaces the whole list, so calling getFAQList again does not duplicate
            // entries.
            mAdapter.setList(data.list)
        }, { code, msg ->
            loadFailed("getfaq", code, msg)
        })
    }

}
