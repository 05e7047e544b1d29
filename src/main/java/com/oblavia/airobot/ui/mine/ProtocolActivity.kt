/*
 * Opens a titled web page in a WebView, with the title and URL passed as intent extras through
 * start. The back button closes the screen.
 */
package com.oblavia.airobot.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.obvelix.core.base.NoViewModel
import com.oblavia.airobot.basic.BaseActivity
import com.oblavia.airobot.databinding.ActivityFaqdetailBinding
import com.oblavia.airobot.ext.initWebview

class ProtocolActivity : BaseActivity<ActivityFaqdetailBinding, NoViewModel>() {

    companion object {
        /**
         * The "title" and "url" keys must match the ones read in onCreate.
         */
        fun start(context: Context, title: String, url: String) {
            context.startActivity(
                Intent(
                    context,
                    ProtocolActivity::class.java
                ).putExtra("title", title).putExtra("url", url)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStatusBar()
        mBinding.titleView.setBackListener {
            finish()
        }
        // A missing extra becomes an empty string, so the title is blank and no page is loaded.
        val title = intent.getStringExtra("title") ?: ""
        val urlData = intent.getStringExtra("url") ?: ""
        // The WebView is set up before any URL is loaded into it.
        mBinding.richText.initWebview()
        mBinding.titleView.setTitle(title)
        if (urlData.isNotEmpty()) {
            mBinding.richText.loadUrl(urlData)
        }
    }
}
