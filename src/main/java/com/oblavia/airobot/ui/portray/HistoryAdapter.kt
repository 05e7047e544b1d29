/*
 * Shows a list of portrait history entries, each row holding a theme name, its latest time and up
 * to four thumbnails, with load-more paging mixed in. Each bind first clears all four image slots
 * and then fills them from the entry's images in order, so a recycled row never keeps pictures
 * from an earlier entry.
 */
package com.oblavia.airobot.ui.portray

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obvelix.core.imageloader.loadImage
import com.ruffian.library.widget.RImageView
import com.oblavia.airobot.R
import com.oblavia.airobot.bean.PortrayHistory

/**
 * Rows use the item_portray_history layout, and LoadMoreModule adds the base adapter's load-more
 * support to this list.
 */
class HistoryAdapter : BaseQuickAdapter<PortrayHistory, BaseViewHolder>(R.layout.item_portray_history),
    LoadMoreModule {

    init {
        // 注册需要响应点击事件的子控件
        addChildClickViewIds(R.id.tv_more)
    }

    override fun convert(holder: BaseViewHolder, item: PortrayHistory) {
        holder.setText(R.id.tv_name, item.theme)
            .setText(R.id.tv_create_time, item.latest_time)

        // A resource id of 0 removes the current drawable, so every slot starts blank before the
        // fill below.
        holder.getView<RImageView>(R.id.iv_img1).setImageResource(0)
        holder.getView<RImageView>(R.id.iv_img2).setImageResource(0)
        holder.getView<RImageView>(R.id.iv_img3).setImageResource(0)
        holder.getView<RImageView>(R.id.iv_img4).setImageResource(0)
        // Slots are filled in order from the first image, for example two images fill iv_img1 and
        // iv_img2 and leave the other two blank. Six images show only the first four, and an empty
        // list leaves all slots cleared.
        if (item.images.size == 1) {
            holder.getView<ImageView>(R.id.iv_img1).loadImage(item.images[0])
        } else if (item.images.size == 2) {
            holder.getView<ImageView>(R.id.iv_img1).loadImage(item.images[0])
            holder.getView<ImageView>(R.id.iv_img2).loadImage(item.images[1])
        } else if (item.images.size == 3) {
            holder.getView<ImageView>(R.id.iv_img1).loadImage(item.images[0])
            holder.getView<ImageView>(R.id.iv_img2).loadImage(item.images[1])
            holder.getView<ImageView>(R.id.iv_img3).loadImage(item.images[2])
        } else if (item.images.size > 3) {
            holder.getView<ImageView>(R.id.iv_img1).loadImage(item.images[0])
            holder.getView<ImageView>(R.id.iv_img2).loadImage(item.images[1])
            holder.getView<ImageView>(R.id.iv_img3).loadImage(item.images[2])
            holder.getView<ImageView>(R.id.iv_img4).loadImage(item.images[3])
        }
    }
}
