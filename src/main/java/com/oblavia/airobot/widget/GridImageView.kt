/*
 * Shows up to 20 image slots in a five-column grid, where each slot is empty, scanning while its
 * upload runs, or done. Callers add an image with setImgs, keep the slot index it returns, and
 * later report the upload result with setUploadStauts, which marks the slot done or empties it
 * again. addDoneImgs resets the grid and fills it from finished data. getImgDatas and getImgSize
 * read only done slots, which need not sit next to each other.
 */
package com.oblavia.airobot.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obvelix.core.databinding.LayoutGridimageviewBinding
import com.obvelix.core.imageloader.loadImage
import com.oblavia.airobot.R

class GridImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {
    val mBinding: LayoutGridimageviewBinding = LayoutGridimageviewBinding.inflate(LayoutInflater.from(context), this,true)
    private val myImageAdapter by lazy {
        MyImageAdapter()
    }
    private var moveListener: OnMoveListener? = null

    interface OnMoveListener {
        fun onMove(pos:Int,data:GridImageViewData)
    }


    init {
        mBinding.rlvImgs.layoutManager = GridLayoutManager(context, 5)
        mBinding.rlvImgs.adapter = myImageAdapter
        // Only iv_delete is registered as a child click view, so this fires when a done image's
        // delete icon is tapped and passes the slot index and its item. Removing the image is left
        // to the listener, for example through deleteImg.
        myImageAdapter.setOnItemChildClickListener { adapter, view, position ->
            moveListener?.onMove(position,myImageAdapter.data[position])
        }
    }

    fun setOnMoveListener(listener: OnMoveListener) {
        moveListener = listener
    }

    fun setImgs(path:String):Int {
        // 一张张地更新
        val pos = myImageAdapter.addImgs(path)
        return pos
    }

    /**
     * Positions stay valid while an upload runs, because delete empties a slot in place and no
     * other slot moves.
     */
    fun setUploadStauts(pos:Int,success:Boolean,uploadName:String) {
        if (success) {
            // 上传成功 标记为完成
            myImageAdapter.doneUpload(pos,uploadName)
        } else {
            // 上传失败 直接删除
            myImageAdapter.delete(pos)
        }
    }

    fun addDoneImgs(paths:List<GridImageViewData>) {
        myImageAdapter.addDoneImgs(paths)
    }

    /**
     * Builds a new list of only the done items, so empty and scanning slots are skipped and
     * indices in this list do not match grid positions.
     */
    fun getImgDatas() = myImageAdapter.data.filter { it.status == GridImageViewData.DONE }.toMutableList()

    fun getImgSize() = myImageAdapter.data.count { it.status == GridImageViewData.DONE }

    fun deleteImg(pos:Int) {
        myImageAdapter.delete(pos)
    }


    private class MyImageAdapter() :
        BaseQuickAdapter<GridImageViewData, BaseViewHolder>(R.layout.item_portray_step2_img) {

        init {
            // The list always holds 20 slots, because delete empties a slot in place.
            createInitData()
            addChildClickViewIds(R.id.iv_delete)
        }

        private fun createInitData() {
            val list = mutableListOf<GridImageViewData>()
            repeat(20) {
                list.add(GridImageViewData())
            }
            setList(list)
        }

        override fun convert(holder: BaseViewHolder, item: GridImageViewData) {
            val img = holder.getView<ImageView>(R.id.iv_img)
            holder.setGone(R.id.iv_delete,true)
            // 首先将scanview的动画停止
            val scanview = holder.getView<ScanView>(R.id.scanview)
            // Stopped on every bind so a recycled holder does not keep animating; only SCAN items
            // start it again.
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
                    holder.setGone(R.id.iv_delete,false)
                }

            }

        }

        fun addDoneImgs(paths: List<GridImageViewData>) {
            // 先生成20个空的
            createInitData()
            val pathsSize = paths.size
            // With more than 20 items only the first 20 fill the slots, because data holds 20;
            // with 3 items, slots 0 to 2 become done and the rest stay empty.
            if (pathsSize > 20) {
                data.forEachIndexed { index, gridImageViewData ->
                    gridImageViewData.path = paths[index].path
                    gridImageViewData.uploadName = paths[index].uploadName
                    gridImageViewData.status = GridImageViewData.DONE
                }
            } else {
                repeat(paths.size) {
                    data.get(it).path = paths[it].path
                    data.get(it).uploadName = paths[it].uploadName
                    data.get(it).status = GridImageViewData.DONE
                }
            }

            notifyDataSetChanged()
        }

        /**
         * @return 返回最新的位置
         */
        fun addImgs(path:String):Int {
            // Fills the first empty slot, which may be a gap left by delete: with slots 0 to 3
            // filled and slot 1 deleted, the next image goes to slot 1 and 1 is returned.
            data.forEachIndexed { i, gridImageViewData ->
                // 空位置才能填充新数据
                if (gridImageViewData.status == GridImageViewData.EMPTY) {
                    gridImageViewData.path = path
                    gridImageViewData.status = GridImageViewData.SCAN
                    notifyDataSetChanged()
                    return i
                }
            }
            notifyDataSetChanged()
            return -1
        }

        fun doneUpload(pos: Int,uploadName:String) {
            // Positions at or past the end are ignored. The upload name is stored on the done
            // item, so getImgDatas returns it with the path.
            if (pos >= data.size) return
            data[pos].status = GridImageViewData.DONE
            data[pos].uploadName = uploadName
            notifyDataSetChanged()
        }

        fun delete(pos:Int) {
            if (pos >= data.size) return
            // The slot becomes empty where it is, so a position that an upload still holds stays
            // right.
            data[pos] = GridImageViewData()
            notifyDataSetChanged()
        }
    }
}
