/*
 * Shows the same about content as AboutActivity, but in a fragment inside a navigation graph. Its
 * initCreate override makes back pop the back stack instead of finishing, sets up the richText web
 * view, and then fetches and renders the about content.
 */
package com.oblavia.airobot.ui.mine

import androidx.navigation.fragment.findNavController
import com.obvelix.core.base.NoViewModel
import com.obvelix.core.net.createApi
import com.obvelix.core.net.dataConvert
import com.obvelix.core.net.launch
import com.oblavia.airobot.api.ApiService
import com.oblavia.airobot.basic.BaseFragment
import com.oblavia.airobot.databinding.FragmentAboutBinding
import com.oblavia.airobot.ext.initWebview
import com.oblavia.airobot.ext.setRichText

class AboutFragment : BaseFragment<FragmentAboutBinding, NoViewModel>() {

    companion object {
        /**
         * newInstance takes no arguments, so every instance is configured the same way.
         */
        @JvmStatic
        fun newInstance() = AboutFragment()
    }


    override fun initCreate() {

        mBinding.titleView.setBackListener { findNavController().popBackStack() }

        mBinding.richText.initWebview()
        getAboutAs()
    }

    /**
     * 关于我们
     */
    private fun getAboutAs() {
        launch(block = {
            val aboutAS = createApi<ApiService>().getAboutAs().dataConvert()
            mBinding.richText.setRichText(aboutAS.content)
        }, onError = { code: Int, msg: String -> loadFailed("getdetail", code, msg) })

    }

}
