/*
 * Shows the about page as a standalone activity: onCreate calls initCreate, which wires the back
 * button to finish, prepares the richText web view and then fetches the about content.
 */
package com.oblavia.airobot.ui.mine

import android.os.Bundle
import com.obvelix.core.base.NoViewModel
import com.obvelix.core.net.createApi
import com.obvelix.core.net.dataConvert
import com.obvelix.core.net.launch
import com.oblavia.airobot.api.ApiService
import com.oblavia.airobot.basic.BaseActivity
import com.oblavia.airobot.databinding.FragmentAboutBinding
import com.oblavia.airobot.ext.initWebview
import com.oblavia.airobot.ext.setRichText

class AboutActivity : BaseActivity<FragmentAboutBinding, NoViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initCreate()
    }

    fun initCreate() {

        mBinding.titleView.setBackListener { finish() }

        mBinding.richText.initWebview()
        getAboutAs()
    }

    /**
     * 关于我们
     */
    private fun getAboutAs() {
        // Content is rendered only if the request and conversion complete in the block; otherwise
        // onError passes the code and message to loadFailed tagged "getdetail".
        launch(block = {
            val aboutAS = createApi<ApiService>().getAboutAs().dataConvert()
            mBinding.richText.setRichText(aboutAS.content)
        }, onError = { code: Int, msg: String -> loadFailed("getdetail", code, msg) })

    }

}
