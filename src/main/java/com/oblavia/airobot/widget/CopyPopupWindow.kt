/*
 * Shows a popup with copy and delete actions centered above a given view, and forwards taps to the
 * listener set through setListener. The content is measured once in init so that showUp can use
 * its size to place the window, and a tap outside dismisses it.
 */
package com.oblavia.airobot.widget

import android.content.Context
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import com.obvelix.core.ext.clickWithTrigger
import com.oblavia.airobot.R
import com.oblavia.airobot.databinding.PopupCopyBinding

class CopyPopupWindow(context: Context) : PopupWindow(context) {
    val mBinding: PopupCopyBinding = PopupCopyBinding.inflate(LayoutInflater.from(context), null, false)
    private var mListener: OnClickListener? = null

    private var popupWidth = 0
    private var popupHeight = 0

    interface OnClickListener {
        fun copy()
        fun delete()
    }


    init {
        contentView = mBinding.root
        setBackgroundDrawable(ContextCompat.getDrawable(context,R.drawable.ic_popup_copy))
        // 设置点击窗口外边窗口消失
        isOutsideTouchable = true
        if (Build.VERSION.SDK_INT >= 23) {
            overlapAnchor = true
        }

        //窗口宽高
        popupWidth = mBinding.root.measuredWidth
        mBinding.root.measure(0, 0)
        // 设置宽高
        popupHeight = mBinding.root.measuredHeight
        // Read again after measure(0, 0), which measures without size limits, so showUp uses the
        // content's own width.
        popupWidth = mBinding.root.measuredWidth


        mBinding.tvCopy.clickWithTrigger {
            mListener?.copy()
        }

        mBinding.tvDelete.clickWithTrigger {
            mListener?.delete()
        }
    }




    fun showUp(v: View) {
        val location = IntArray(2)
        v.getLocationOnScreen(location)

        // Centers the popup over v and puts its bottom edge at v's top: with v at x 100 and 200
        // wide, v's top at 500, and a popup 120 wide and 80 tall, it shows at x 140, y 420.
        showAtLocation(v,Gravity.NO_GRAVITY,location[0]+v.width/2 - popupWidth / 2,location[1]-popupHeight)
    }

     fun setListener(listener: OnClickListener) {
        mListener = listener
    }
}
