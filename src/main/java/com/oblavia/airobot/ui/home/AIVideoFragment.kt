/*
 * Builds a tabbed pager of video styles. The list from mergeVideoFaceGetStyles gives each entry
 * one tab title and one AIVideoListFragment, and both go to a FragmentAdapter on the child
 * fragment manager. Loading starts from lazyInit, while onResume only sets the system bar style.
 */
package com.oblavia.airobot.ui.home

import com.gyf.immersionbar.ImmersionBar
import com.obvelix.core.base.NoViewModel
import com.obvelix.core.net.createApi
import com.obvelix.core.net.dataConvert
import com.obvelix.core.net.launch
import com.obvelix.core.widget.adapter.FragmentAdapter
import com.oblavia.airobot.R
import com.oblavia.airobot.api.ApiService
import com.oblavia.airobot.basic.BaseLazyFragment
import com.oblavia.airobot.databinding.FragmentAiVideoBinding

class AIVideoFragment : BaseLazyFragment<FragmentAiVideoBinding, NoViewModel>() {

    companion object {
        @JvmStatic
        fun newInstance(): AIVideoFragment {
            return AIVideoFragment()
        }
    }

    override fun lazyInit() {
        loadClassify()
    }

    private fun loadClassify() = launch({
        val api = createApi(ApiService::class.java)
        val data = dataConvert(api.mergeVideoFaceGetStyles())
        // Titles and fragments are mapped from the same list in the same order, so tab i always
        // labels the page built from entry i.
        val titles = data.map { it.name }.toTypedArray()
        val fragments = data.map { AIVideoListFragment.newInstance(it) }
        val adapter = FragmentAdapter(childFragmentManager, fragments, titles)
        mBinding.viewPager.adapter = adapter
        mBinding.tabLayout.setViewPager(mBinding.viewPager)
        mBinding.tabLayout.setIsGradient(true, com.obvelix.core.R.color.color_f081e8, com.obvelix.core.R.color.color_928df1)
    }, { code, message ->
        loadFailed("loadClassify", code, message)
    })

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so content draws under the status bar with dark icons and a white
        // navigation bar whenever this fragment returns.
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .init()
    }
}
