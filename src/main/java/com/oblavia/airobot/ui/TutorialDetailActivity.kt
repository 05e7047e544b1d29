/*
 * Shows one tutorial's title and rich-text body, fetched by the id that start() passes in the
 * "tutorial_id" extra. onCreate prepares the title bar and WebView before requesting the detail,
 * and the response fills both.
 */
package com.oblavia.airobot.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.obvelix.core.base.NoViewModel
import com.obvelix.core.net.createApi
import com.obvelix.core.net.dataConvert
import com.obvelix.core.net.launch
import com.oblavia.airobot.api.ApiService
import com.oblavia.airobot.basic.BaseActivity
import com.oblavia.airobot.bean.Tutorial
import com.oblavia.airobot.databinding.ActivityTutorialdetailBinding
import com.oblavia.airobot.ext.initWebview
import com.oblavia.airobot.ext.setRichText

/**
 * 使用教程详情
 */
class TutorialDetailActivity : BaseActivity<ActivityTutorialdetailBinding, NoViewModel>() {

    companion object {
        fun start(context: Context, tutorial_id: Int) {
            context.startActivity(
                Intent(context, TutorialDetailActivity::class.java).putExtra(
                    "tutorial_id", tutorial_id
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStatusBar()
        mBinding.titleView.setBackListener { finish() }
        // The WebView is configured before getDetail runs, because the response writes its content
        // straight into it.
        mBinding.webview.initWebview()

        // A missing extra reads as 0. In that case no request is made and the screen keeps its
        // empty WebView.
        val tutorial_id = intent.getIntExtra("tutorial_id", 0)
        if (tutorial_id != 0) {
            getDetail(tutorial_id)
        }
    }

    private fun getDetail(tutorial_id: Int) {
        launch(
            {
                val api = createApi(ApiService::class.java)
                val data = api.getTutorialDetail(tutorial_id)
                with(data.dataConvert<Tutorial>()) {
                    // The title bar shows the tutorial's own title, and the content string is
                    // rendered in the WebView through setRichText.
                    mBinding.titleView.setTitle(title)
                    mBinding.webview.setRichText(content)
                }
            },
            { code, msg ->
                loadFailed("getdetail", code, msg)
            }
        )
    }

}
