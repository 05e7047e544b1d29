/*
 * Binds VideoDetail items to cards showing the cover, name, play count and expiry date.
 * LoadMoreModule gives the adapter a paging footer that the hosting list drives.
 */
package com.oblavia.airobot.ui.crbt

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obvelix.core.imageloader.loadImage
import com.oblavia.airobot.R
import com.oblavia.airobot.bean.VideoDetail

internal class VideoTemplateAdapter :
    BaseQuickAdapter<VideoDetail, BaseViewHolder>(R.layout.item_crbt),
    LoadMoreModule {
    init {
        // Taps on tv_set go to the item-child click listener instead of the item click listener.
        addChildClickViewIds(R.id.tv_set)
    }

    override fun convert(holder: BaseViewHolder, item: VideoDetail) {
        val videoImage = holder.getView<ImageView>(R.id.iv_img)
        videoImage.loadImage(item.video_cover_image_url)
        holder.setText(R.id.tv_title, item.video_name)
            .setText(R.id.tv_count, item.play_times.toString())
            .setText(R.id.tv_date_expired, "有效期至${item.date_expired}")
            .setGone(R.id.tv_date_expired, item.date_expired.isEmpty())
    }
}
