/*
 * Binds AIVideoBean items into item_ai_video rows, showing the name and loading the same cover_url
 * into two image views.
 */
package com.oblavia.airobot.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obvelix.core.imageloader.loadImage
import com.oblavia.airobot.R
import com.oblavia.airobot.bean.AIVideoBean

class AIVideoListAdapter : BaseQuickAdapter<AIVideoBean, BaseViewHolder>(
    R.layout.item_ai_video
), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: AIVideoBean) {
        holder.getViewOrNull<ImageView>(R.id.iv_image)?.loadImage(item.cover_url)
        holder.setText(R.id.tv_name, item.name)
        // Unlike iv_image above, iv_img is fetched with getView, so it must exist in the layout or
        // binding throws.
        holder.getView<ImageView>(R.id.iv_img).loadImage(item.cover_url)
    }
}
