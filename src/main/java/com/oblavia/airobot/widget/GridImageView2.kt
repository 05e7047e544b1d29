/*
 * Shows a five-column image grid over a second grid of 20 fixed empty placeholders, where the
 * image list grows as scans are added instead of filling fixed slots. addScanImgs appends scanning
 * items and sets the scan flag, which hides delete icons on done items; setDoneImgs replaces the
 * whole list and clears the flag. Deleting removes the item, so every later item moves up one
 * position.
 */
package com.oblavia.airobot.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obvelix.core.databinding.LayoutGridimageviewBinding
import com.obvelix.core.imageloader.loadImage
import com.oblavia.airobot.R

class GridImageView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {
    val mBinding: LayoutGridimageviewBinding = LayoutGridimageviewBinding.inflate(LayoutInflater.from(context), this,true)
    private val myImageAdapter by lazy {
        MyImageAdapter()
    }

    /**
     * Holds only the 20 empty placeholder items from createInitData, and no click listener is set
     * on it.
     */
    private val mPlaceHoldImageAdapter by lazy {
        MyImageAdapter()
    }
    private var moveListener: OnMoveListener? = null

    interface OnMoveListener {
        fun onMove(pos:Int,data:GridImageViewData)
    }

    init {
        mBinding.rlvImgs.layoutManager = GridLayoutManager(context, 5)
        mBinding.rlvImgs.adapter = myImageAdapter
        myImageAdapter.setOnItemChildClickListener { adapter, view, position ->
            Log.d("TAG", ": moveListener?.onMove")
            moveListener?.onMove(position,myImageAdapter.data[position])
        }
        mBinding.rlvPlacehold.layoutManager = GridLayoutManager(context, 5)
        mBinding.rlvPlacehold.adapter = mPlaceHoldImageAdapter
        createInitData()
    }

    fun setOnMoveListener(listener: OnMoveListener) {
        moveListener = listener
    }

    fun addScanImgs(path:List<String>) {
        val newData = path.map {
            GridImageViewData(it,GridImageViewData.SCAN)
        }.toMutableList()
        // Set before the refresh so done items already in the list rebind with their delete icons
        // hidden while scanning.
        myImageAdapter.isScaning = true
        myImageAdapter.addData(newData)
        myImageAdapter.notifyDataSetChanged()
    }

    fun setDoneImgs(datas:List<GridImageViewData>) {
        // Cleared before setList so the rebound done items show their delete icons again.
        myImageAdapter.isScaning = false
        myImageAdapter.setList(datas)
    }

    /**
     * Returns the adapter's own list, including scanning items, rather than a filtered copy.
     */
    fun getImageData() = myImageAdapter.data

    fun getDoneData() = getImageData().filter { it.status == GridImageViewData.DONE }.toMutableList()

    private fun createInitData() {
        val list = mutableListOf<GridImageViewData>()
        repeat(20) {
            list.add(GridImageViewData())
        }
        mPlaceHoldImageAdapter.setList(list)
    }

    fun getImgSize() = myImageAdapter.data.count { it.status == GridImageViewData.DONE }


    fun deleteImg(pos:Int) {
        // Positions at or past the end are ignored. After removeAt every later item moves down one
        // index, so a position kept from earlier may then point at a different image.
        if (pos >= myImageAdapter.data.size) return
        myImageAdapter.removeAt(pos)
        myImageAdapter.notifyDataSetChanged()
    }

    private class MyImageAdapter() :
        BaseQuickAdapter<GridImageViewData, BaseViewHolder>(R.layout.item_portray_step2_img) {

        var isScaning : Boolean = false
        init {
            addChildClickViewIds(R.id.iv_delete)
        }

        override fun convert(holder: BaseViewHolder, item: GridImageViewData) {
            val img = holder.getView<ImageView>(R.id.iv_img)
            holder.setGone(R.id.iv_delete,true)
            // 首先将scanview的动画停止
            val scanview = holder.getView<ScanView>(R.id.scanview)
            scanview.stopScan()
            when (item.status) {
                GridImageViewData.EMPTY -> {
                    img.setImageResource(R.color.color_f4)
                }
                GridImageViewData.SCAN -> {
                    loadImage(img,item.path)
                    scanview.startScan()
                }
                GridImageViewData.DONE -> {
                    // 加载图片
                    loadImage(img,item.path)
                    // 注意 将删除按钮属性赋值 因为是重用的
                    holder.setGone(R.id.iv_delete,isScaning)
                }
            }

        }
    }
}
