/*
 * Fills each item_question row with only the FAQ's title; BaseQuickAdapter inflates the layout and
 * calls convert once per item.
 */
package com.oblavia.airobot.ui

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.oblavia.airobot.R
import com.oblavia.airobot.bean.FAQ

/**
 * 常见问题列表 Adapter
 */
class FaqAdapter : BaseQuickAdapter<FAQ, BaseViewHolder>(R.layout.item_question) {

    override fun convert(holder: BaseViewHolder, item: FAQ) {
        holder.setText(R.id.tv_title, item.title)
    }
}
