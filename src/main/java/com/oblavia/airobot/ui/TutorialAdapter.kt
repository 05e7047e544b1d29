/*
 * Binds each Tutorial to the item_tutorial row, setting its title and subtitle text and loading
 * its image from image_url.
 */
package com.oblavia.airobot.ui

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obvelix.core.imageloader.loadImage
import com.oblavia.airobot.R
import com.oblavia.airobot.bean.Tutorial

/**
 * 使用教程列表 Adapter
 */
class TutorialAdapter : BaseQuickAdapter<Tutorial, BaseViewHolder>(R.layout.item_tutorial) {

    override fun convert(holder: BaseViewHolder, item: Tutorial) {
        holder.setText(R.id.tv_title, item.title)
            .setText(R.id.tv_subtitle, item.subtitle)
        holder.getView<ImageView>(R.id.iv_img).loadImage(item.image_url)
    }

}
