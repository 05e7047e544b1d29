/*
 * Shows one FAQ entry in a title bar and a web view. The start helper passes the entry's id in the
 * "faq_id" extra, and onCreate reads it back. When the id is non-zero, the detail is fetched from
 * the API, its title goes into the title bar, and its content is rendered as rich text in the web
 * view.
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
import com.oblavia.airobot.databinding.ActivityFaqdetailBinding
import com.oblavia.airobot.ext.initWebview
import com.oblavia.airobot.ext.setRichText

/**
 * 常见问题详情页
 */
class FAQDetailActivity : BaseActivity<ActivityFaqdetailBinding, NoViewModel>() {

    companion object{
        /**
         * Stores faqId under "faq_id", the same key onCreate reads.
         */
        fun start(context: Context, faqId: Int){
            context.startActivity(Intent(context, FAQDetailActivity::class.java)
                .putExtra("faq_id", faqId))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStatusBar()
        mBinding.titleView.setBackListener { finish() }
        // The web view is set up before any request starts, because getFAQDetail later writes the
        // content into it.
        mBinding.richText.initWebview()
        // A missing extra yields 0, so a missing id and an id of 0 both leave the page empty with
        // no request.
        val id = intent.getIntExtra("faq_id", 0)
        if (id != 0){
            getFAQDetail(id)
        }
    }

    private fun getFAQDetail(faqId: Int){
        // Errors go to loadFailed tagged "getdetail"; on failure the title and content stay unset.
        launch({
            val api = createApi(ApiService::class.java)
            val detail = api.getFAQDetail(faqId).dataConvert()
            mBinding.titleView.setTitle(detail.title)
            mBinding.richText.setRichText(detail.content)
        }, {code, msg -> loadFailed("getdetail", code, msg)})
    }


}
