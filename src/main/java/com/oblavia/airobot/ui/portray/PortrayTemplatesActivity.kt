/*
 * Fetches the template categories from the API and shows one TemplatesFragment per category in a
 * tabbed ViewPager. onCreate sets up the status bar and the back button, then starts the load. The
 * category list drives both the tab titles and the pages. Errors are passed to loadFailed with
 * their code and message.
 */
package com.oblavia.airobot.ui.portray

import android.os.Bundle

import com.obvelix.core.base.NoViewModel
import com.obvelix.core.net.createApi
import com.obvelix.core.net.dataConvert
import com.obvelix.core.net.launch
import com.obvelix.core.widget.adapter.FragmentAdapter
import com.oblavia.airobot.api.ApiService
import com.oblavia.airobot.basic.BaseActivity
import com.oblavia.airobot.bean.TemplateClassify
import com.oblavia.airobot.databinding.ActivityPortrayTemplatesBinding
import com.oblavia.airobot.ui.TemplatesFragment

class PortrayTemplatesActivity : BaseActivity<ActivityPortrayTemplatesBinding, NoViewModel>(){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStatusBar()
        mBinding.titleView.setBackListener {
            finish()
        }
        loadClassify()
    }

    private fun loadClassify() {
        launch({
            val result = createApi<ApiService>().getV2PhotoTemplatesClassify().dataConvert<List<TemplateClassify>>()
            // Titles and fragments are mapped from the same list in the same order, so tab i
            // labels fragment i. An empty list gives a pager with no tabs.
            val titles = result.map { it.name }.toTypedArray()
            val fragments = result.map {
                TemplatesFragment.newInstance(it)
            }
            mBinding.viewPager.adapter = FragmentAdapter(supportFragmentManager,fragments,titles)
            mBinding.tabLayout.setViewPager(mBinding.viewPager)

        },{ code, message ->
            loadFailed("loadClassify",code,message)
        })
    }
}
