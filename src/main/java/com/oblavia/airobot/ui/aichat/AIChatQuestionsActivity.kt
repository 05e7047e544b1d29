/*
 * Shows a two-column grid of question cards loaded from the server, and opens AIChatActivity for
 * the card the user taps. onCreate sets up the title bar's back action, attaches the grid and
 * adapter, and registers the click listener before calling loadFaqList. The adapter's data is
 * therefore empty until the request succeeds. On failure, loadFailed receives the error code and
 * message under the tag "getlist".
 */
package com.oblavia.airobot.ui.aichat

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obvelix.core.base.NoViewModel
import com.obvelix.core.imageloader.loadImage
import com.obvelix.core.net.createApi
import com.obvelix.core.net.dataConvert
import com.obvelix.core.net.launch
import com.oblavia.airobot.R
import com.oblavia.airobot.api.ApiService
import com.oblavia.airobot.basic.BaseActivity
import com.oblavia.airobot.databinding.ActivityAichatQuestionsBinding

class AIChatQuestionsActivity : BaseActivity<ActivityAichatQuestionsBinding, NoViewModel>() {
    private val mAdapter by lazy { QuestionAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStatusBar()

        mBinding.titleView.apply {
            setBackListener { finish() }
        }

        mBinding.rlvQuestion.layoutManager = GridLayoutManager(this,2)
        mBinding.rlvQuestion.adapter = mAdapter

        // The tapped card's ChatContent is read from the adapter's current list at the clicked
        // position and passed to AIChatActivity.start.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            AIChatActivity.start(this,mAdapter.data[position])
        }

        loadFaqList()
    }

    private fun loadFaqList(){
        // The first lambda runs the request; if it fails, the second lambda gets the code and
        // message.
        launch({
            val service = createApi(ApiService::class.java)
            val data = service.getAIFaqType().dataConvert()
            // setList replaces the whole list rather than appending, so calling this again leaves
            // no duplicate cards.
            mAdapter.setList(data)

        }, { code: Int, message: String ->
            loadFailed("getlist", code, message)
        })

    }

    class QuestionAdapter : BaseQuickAdapter<ChatContent,BaseViewHolder>(R.layout.item_chat_content) {

        override fun convert(holder: BaseViewHolder, item: ChatContent) {
            holder.setText(R.id.tv_name,item.name)
                .setText(R.id.tv_description,item.description)
                .setText(R.id.tv_btn_name,item.btn_text)
            holder.getView<ImageView>(R.id.iv_pic).loadImage(item.icon_url)
        }


        /**
         * getIdentifier returns 0 when no drawable has that name; both that case and any thrown
         * exception return def.
         */
        private fun getDrawableRes(context: Context, weather:String, def: Int):Int{
            return try {
                val res = context.resources.getIdentifier(weather, "drawable", context.packageName)
                if(res != 0) res else def
            }catch (e:Exception){
                Log.e("wu", "获取资源失败：$weather")
                def
            }
        }
    }
}
