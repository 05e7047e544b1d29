/*
 * Binds PhotoTemplate items into item_portray_template rows, setting both text lines, the cover
 * image and the generate button's visibility, then reshapes the image card by position so the
 * first row is square and every later row is taller than it is wide.
 */
package com.oblavia.airobot.adapter

import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obvelix.core.imageloader.loadImage
import com.oblavia.airobot.R
import com.oblavia.airobot.bean.PhotoTemplate

/**
 * When false, the default, every row hides btn_generate.
 */
class PhotoTemplateAdapter(val showBtn: Boolean = false) :
    BaseQuickAdapter<PhotoTemplate, BaseViewHolder>(
        R.layout.item_portray_template
    ), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: PhotoTemplate) {
        holder
            .setText(R.id.tv_name, item.main)
            .setText(R.id.tv_sub, item.sub)
            .setGone(R.id.btn_generate, !showBtn)
        val cvImg = holder.getView<CardView>(R.id.cv_img)
        holder.getView<ImageView>(R.id.iv_img).loadImage(item.cover_image)
        val imgLayoutParams = cvImg.layoutParams as ConstraintLayout.LayoutParams
        // Both branches assign a ratio because rows are recycled and would otherwise keep an old
        // shape; with "h,3:4" the height follows the width, so a card 300 px wide becomes 400 px
        // tall.
        if (holder.layoutPosition == 0) {
            imgLayoutParams.dimensionRatio = "h,1:1"
        } else {
            imgLayoutParams.dimensionRatio = "h,3:4"
        }
        cvImg.layoutParams = imgLayoutParams
    }
}
