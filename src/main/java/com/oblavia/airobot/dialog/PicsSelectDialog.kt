/*
 * Builds a bottom sheet that offers two image sources, camera and gallery, and reports the choice
 * to a listener as an integer code. Each tap first goes through a permission check. When the
 * permission is already granted, the choice is reported and the sheet closes at once. Otherwise a
 * MessageDialog explains the use, and only its confirm button carries the choice on. Cancelling
 * that message leaves the sheet open and reports nothing.
 */
package com.oblavia.airobot.dialog

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.obvelix.core.ext.clickWithTrigger
import com.obvelix.core.widget.dialog.BaseDialog
import com.obvelix.core.widget.dialog.MessageDialog
import com.oblavia.airobot.R
import com.oblavia.airobot.databinding.DialogAddPicBinding

class PicsSelectDialog {

    interface OnListener {
        fun select(type: Int)
    }

    class Builder(context: Context) : BaseDialog.Builder<Builder?>(context) {
        private val mBinding = DialogAddPicBinding.inflate(LayoutInflater.from(activity), FrameLayout(activity), false)
        /**
         * This field is public, so callers can also assign it directly instead of through
         * setOnListener.
         */
        var onResult: OnListener? = null
        fun setOnListener(onResult: OnListener): Builder {
            this.onResult = onResult
            return this
        }
        init {
            setContentView(mBinding.root)
            setAnimStyle(ANIM_BOTTOM)

            mBinding.flCamera.clickWithTrigger {
                checkCameraPermission {
                    // Code 0 means the camera choice, and the gallery tap below sends 1.
                    onResult?.select(0)
                    dismiss()
                }
            }
            mBinding.flPics.clickWithTrigger {
                checkPermission {
                    onResult?.select(1)
                    dismiss()
                }
            }
        }

        /**
         * 检查权限，未授权时先提示用途
         */
        private fun checkPermission(block: () -> Unit) {
            // From API 33 the gallery check uses READ_MEDIA_IMAGES. Below that it falls back to
            // READ_EXTERNAL_STORAGE, so an API 32 device checks the storage permission.
            val permission = if (Build.VERSION.SDK_INT >= 33) { // Android 13
                mutableListOf(Permission.READ_MEDIA_IMAGES)
            } else {
                mutableListOf(Permission.READ_EXTERNAL_STORAGE)
            }
            if (XXPermissions.isGranted(context, permission)) {
                block()
            } else {
                MessageDialog.Builder(context)
                    .setMessage(
                        getString(R.string.app_name) + " 将要申请访问您的储存权限/媒体权限"
                                + "用于读取相册列表上传照片"
                    )
                    .setListener(object : MessageDialog.OnListener {
                        override fun onConfirm(dialog: BaseDialog?) {
                            block()
                        }

                        // Cancel does nothing: block never runs, so no select is reported and this
                        // sheet stays open.
                        override fun onCancel(dialog: BaseDialog?) {
                        }

                    })
                    .show()
            }
        }

        private fun checkCameraPermission(block: () -> Unit) {
            // Follows the same flow as checkPermission, but checks only the CAMERA permission and
            // shows its own explanatory message.
            if (XXPermissions.isGranted(context, Permission.CAMERA)) {
                block()
            } else {
                MessageDialog.Builder(context)
                    .setMessage(
                        getString(R.string.app_name) + " 将要申请访问您的摄像头权限"
                                + "用于拍摄照片上传"
                    )
                    .setListener(object : MessageDialog.OnListener {
                        override fun onConfirm(dialog: BaseDialog?) {
                            block()
                        }

                        override fun onCancel(dialog: BaseDialog?) {
                        }

                    })
                    .show()
            }
        }

    }
}
