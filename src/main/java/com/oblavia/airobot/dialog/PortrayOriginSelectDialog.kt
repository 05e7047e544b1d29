/*
 * Builds a bottom-sheet confirm dialog that previews an original image and asks the user to go
 * ahead. Callers chain setOnListener and setOriginImgUrl. The confirm button then notifies the
 * listener and closes, while cancel only closes.
 */
package com.oblavia.airobot.dialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.obvelix.core.ext.clickWithTrigger
import com.obvelix.core.imageloader.loadImage
import com.obvelix.core.widget.dialog.BaseDialog
import com.oblavia.airobot.databinding.DialogPortraySelectBinding

class PortrayOriginSelectDialog {
    interface OnListener {
        fun confirm()
    }

    class Builder(context: Context) : BaseDialog.Builder<Builder?>(context) {
        private val mBinding = DialogPortraySelectBinding.inflate(LayoutInflater.from(activity), FrameLayout(activity), false)
        private var onResult: OnListener? = null
        fun setOnListener(onResult: OnListener): Builder {
            this.onResult = onResult
            return this
        }
        /**
         * Loads the url into ivOrigin as soon as it is called, since the binding exists from
         * construction, and returns the builder for chaining.
         */
        fun setOriginImgUrl(url: String): Builder {
            mBinding?.let {
                it.ivOrigin.loadImage(url)
            }
            return this
        }
        init {
            setContentView(mBinding.root)
            setAnimStyle(ANIM_BOTTOM)

            mBinding.btnConfirm.clickWithTrigger {
                // The listener runs before dismiss. If none is set, confirm behaves like cancel.
                onResult?.confirm()
                dismiss()
            }
            mBinding.btnCancel.clickWithTrigger {
                dismiss()
            }

        }
    }
}
