/*
 * Renders video style tabs as a single-choice list. The selection lives in each VideoStyle's
 * isCheck flag, and convert colours the checked tab white on color_579 and the others color_97 on
 * white.
 */
package com.oblavia.airobot.ui.crbt

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ruffian.library.widget.RTextView
import com.oblavia.airobot.R
import com.oblavia.airobot.bean.VideoStyle

internal class VideoTypeAdapter :
    BaseQuickAdapter<VideoStyle, BaseViewHolder>(R.layout.item_video_template),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: VideoStyle) {
        holder.setText(R.id.tv_type, item.video_style_name)
        val view = holder.getView<RTextView>(R.id.tv_type)
        if (item.isCheck) {
            view.helper.setTextColorNormal(ContextCompat.getColor(context, R.color.white))
            view.helper.setBackgroundColorNormal(ContextCompat.getColor(context, R.color.color_579))
        } else {
            view.helper.setTextColorNormal(ContextCompat.getColor(context, R.color.color_97))
            view.helper.setBackgroundColorNormal(ContextCompat.getColor(context, R.color.white))

        }
    }

    /**
     * Checks the first style before display, so a non-empty list starts with one selection; an
     * empty list starts with none.
     */
    fun setTypeList(types: List<VideoStyle>) {
        if (types.isNotEmpty()) types[0].isCheck = true
        setList(types)
    }

    /**
     * With 5 items and pos 2, only index 2 ends up checked and every row is redrawn. A pos of 5 or
     * more changes nothing, and a negative pos clears every check.
     */
    fun setCheck(pos: Int) {
        if (pos < data.size) {
            data.forEachIndexed { index, item ->
                item.isCheck = pos == index
            }
            notifyDataSetChanged()
        }
    }
}
