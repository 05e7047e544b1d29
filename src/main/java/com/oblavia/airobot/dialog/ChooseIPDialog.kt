/*
 * Shows a horizontal list of AvatarIP covers, lets the user pick one, and reports the pick through
 * OnListener. setIps hands the list to the private adapter. Item taps move the single check mark
 * via setCheck, and the set button reads the checked item with getCheck before dismissing. The
 * checked state lives on each AvatarIP's isCheck field, so the objects in the passed list are
 * changed in place.
 */
package com.oblavia.airobot.dialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obvelix.core.ext.clickWithTrigger
import com.obvelix.core.ext.dp
import com.obvelix.core.imageloader.loadImage
import com.obvelix.core.widget.dialog.BaseDialog
import com.ruffian.library.widget.RImageView
import com.oblavia.airobot.R
import com.oblavia.airobot.bean.AvatarIP
import com.oblavia.airobot.databinding.DialogIpBinding

class ChooseIPDialog {
    interface OnListener {
        fun chooseIp(avatarIP: AvatarIP?)
    }

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {
        private val mBinding: DialogIpBinding = DialogIpBinding.inflate(
            LayoutInflater.from(activity),
            FrameLayout(activity),
            false
        )
        private val mAdapter: IpAdapter = IpAdapter()
        private var onResult: OnListener? = null

        init {
            setContentView(mBinding.root)
            mBinding.btnSet.clickWithTrigger {
                // Passes null when the list is empty or nothing is checked yet. That holds until
                // the first tap, unless the supplied items already carry isCheck.
                onResult?.chooseIp(mAdapter.getCheck())
                dismiss()
            }
            mBinding.rlvIps.layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            mBinding.rlvIps.adapter = mAdapter
            mAdapter.setOnItemClickListener { _, _, position ->
                //这里需要判断是否为当前点击 如果是 则不能再执行点击
                if (mAdapter.data[position].isCheck) {
                    return@setOnItemClickListener
                }
                mAdapter.setCheck(position)
            }
        }

        fun setOnListener(onResult: OnListener): Builder {
            this.onResult = onResult
            return this
        }

        fun setIps(ips: List<AvatarIP>): Builder {
            mAdapter.setList(ips)
            return this
        }

        private class IpAdapter : BaseQuickAdapter<AvatarIP, BaseViewHolder>(R.layout.item_ip) {
            override fun convert(holder: BaseViewHolder, item: AvatarIP) {
                holder.getView<RImageView>(R.id.iv_thumbnailImageUrl).apply {
                    loadImage(item.cover_url)
                    borderColor = ContextCompat.getColor(this@IpAdapter.context, R.color.color_579)
                    // A 2dp border in color_579 marks the checked cover. Unchecked covers get zero
                    // width, so the color is set on every cover but only shows on the selected
                    // one.
                    borderWidth = if (item.isCheck) 2.dp else 0
                }
            }

            /**
             * 单选操作
             */
            fun setCheck(pos: Int) {
                //越界了 直接return
                if (pos >= data.size) return
                //重置所有数据状态
                for ((i, _) in data.withIndex()) {
                    // Every item is rewritten, so any earlier marks are cleared, including ones
                    // that came in with the list. A negative pos leaves nothing checked.
                    data[i].isCheck = i == pos
                }
                // A full refresh, because both the old and the new selection must be redrawn.
                notifyDataSetChanged()
            }

            fun getCheck(): AvatarIP? {
                if (data.isEmpty()) return null
                var ip: AvatarIP? = null
                for (avatarIP in data) {
                    if (avatarIP.isCheck) {
                        // There is no break, so if several items are checked the last one wins.
                        ip = avatarIP
                    }
                }
                return ip
            }
        }

    }


}
