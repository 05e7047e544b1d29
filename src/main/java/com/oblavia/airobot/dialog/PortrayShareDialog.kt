/*
 * Builds a bottom-animated share dialog whose card shows a picture and, when a link is given, a QR
 * code for that link. setImgurl fills the card, loading the picture asynchronously with Glide and
 * drawing the QR code right away. The first two options render the card view clShare into a bitmap
 * and pass it to the listener with position 0 or 1. The third passes position 2 with no bitmap.
 * Every option, cancel included, then dismisses the dialog.
 */
package com.oblavia.airobot.dialog

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.king.zxing.util.CodeUtils
import com.obvelix.core.ext.clickWithTrigger
import com.obvelix.core.imageloader.loadImage
import com.obvelix.core.widget.dialog.BaseDialog
import com.oblavia.airobot.databinding.DialogPortrayShareBinding

class PortrayShareDialog {

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context){

        private val mBinding = DialogPortrayShareBinding.inflate(
            LayoutInflater.from(activity), FrameLayout(activity), false
        )

        /**
         * Stays null until setOnListener is called, so until then the share options only close the
         * dialog.
         */
        private var onResult: OnListener?= null

        init {
            setContentView(mBinding.root)
            setAnimStyle(BaseDialog.ANIM_BOTTOM)

            mBinding.tvFriend.clickWithTrigger {
                // The card is captured before dismiss, while clShare still has its laid-out size.
                onResult?.share(0, createBitmap())
                dismiss()
            }

            mBinding.tvWechat.clickWithTrigger {
                onResult?.share(1, createBitmap())
                dismiss()
            }

            mBinding.tvLink.clickWithTrigger {
                // No snapshot is made for this option, so the listener must accept a null bitmap.
                onResult?.share(2, null)
                dismiss()
            }

            mBinding.tvCancel.clickWithTrigger {
                dismiss()
            }
        }

        fun setOnListener(onResult: OnListener): Builder {
            this.onResult = onResult
            return this
        }

        fun setImgurl(path: String, shareLink: String): Builder {
            // The picture arrives later in the callback, so a share tapped before it loads
            // captures the card without it.
            Glide.with(context).asBitmap().load(path)
                .into(object: SimpleTarget<Bitmap?>(){
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap?>?
                    ) {
                        mBinding.ivImg.loadImage(resource)
                    }
                })

            // An empty link skips QR generation and leaves ivCode as the layout defines it.
            if (shareLink.isNotEmpty()) {
                // The QR bitmap is requested with size 256.
                mBinding.ivCode.loadImage(
                    CodeUtils.createQRCode(shareLink, 256))
            }
            return this
        }

        // Renders the share card layout into a bitmap
        private fun createBitmap(): Bitmap {
            // If clShare has not been laid out, its width or height is 0 and Bitmap.createBitmap
            // throws IllegalArgumentException.
            val bitmap = Bitmap.createBitmap(mBinding.clShare.width, mBinding.clShare.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            mBinding.clShare.draw(canvas)
            return bitmap
        }

    }

    /**
     * pos is 0 or 1 with a card bitmap, or 2 with null.
     */
    interface OnListener {
        fun share(pos: Int, bitmap: Bitmap?)
    }
}
