/*
 * Binds AIModule items into item_ai_play rows: each row gets its cover image plus title and
 * subtitle text, and LoadMoreModule adds load-more paging support to the list.
 */
package com.oblavia.airobot.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obvelix.core.imageloader.loadImage
import com.oblavia.airobot.R
import com.oblavia.airobot.bean.AIModule

class AIPlayAdapter : BaseQuickAdapter<AIModule, BaseViewHolder>(
    R.layout.item_ai_play
), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: AIModule) {
        // getViewOrNull lets a layout without iv_image skip loading the image instead of failing.
        holder.getViewOrNull<ImageView>(R.id.iv_image)?.loadImage(item.cover_url)
        holder.setText(R.id.tv_title, item.title).setText(R.id.tv_content, item.sub_title)
    }
}
