/*
 * Lets the user take or pick a photo and shows an anime-style version of it. The photo is encoded
 * as base64, passed to contentCensor and then to the selfieAnime call of BaiduAiService, and the
 * decoded result replaces the preview. The flow runs from takePic through the chooser dialog to
 * generate, which calls processingPhoto before starting the request. On success, tryAgain turns
 * the generate button into a save button. Error codes open dialogs that either restart the photo
 * flow or open the VIP purchase screen.
 */
package com.oblavia.airobot.ui.pic

import android.os.Bundle
import android.view.View
import com.obvelix.core.base.NoViewModel
import com.obvelix.core.ext.clickWithTrigger
import com.obvelix.core.imageloader.loadImage
import com.obvelix.core.net.createApi
import com.obvelix.core.net.dataConvert
import com.obvelix.core.net.launch
import com.obvelix.core.widget.dialog.BaseDialog
import com.oblavia.airobot.R
import com.oblavia.airobot.api.BaiduAiService
import com.oblavia.airobot.basic.BaseActivity
import com.oblavia.airobot.bean.AIAvatarBean
import com.oblavia.airobot.bean.CensorType
import com.oblavia.airobot.databinding.ActivityAvatarBinding
import com.oblavia.airobot.dialog.GenerateProDialog
import com.oblavia.airobot.dialog.NoCountDialog
import com.oblavia.airobot.dialog.NoFaceDialog
import com.oblavia.airobot.dialog.PicsSelectDialog
import com.oblavia.airobot.ext.contentCensor
import com.oblavia.airobot.ui.vipcenter.BuyVipActivity
import com.oblavia.airobot.utils.BitmapUtils
import com.oblavia.airobot.utils.PictureSelectorUtil
import android.graphics.Bitmap
import java.io.File

class AvatarActivity : BaseActivity<ActivityAvatarBinding, NoViewModel>() {

    /**
     * Created on the first generate and reused on later attempts; both the success and failure
     * paths dismiss it.
     */
    private var mGenerateProDia: BaseDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStatusBar()
        mBinding.titleView.setBackListener {
            finish()
        }
        mBinding.btnAgain.clickWithTrigger { takePic() }
        // At first both buttons start the same flow. Once tryAgain replaces btnGenerate's handler
        // with saving, btnAgain is the only way to pick a new photo.
        mBinding.btnGenerate.clickWithTrigger { takePic() }
    }

    private fun takePic() {
        PicsSelectDialog.Builder(this)
            .setOnListener(object : PicsSelectDialog.OnListener {
                override fun select(type: Int) {
                    // Type 0 opens the camera and any other value opens the single-image picker;
                    // either way the chosen path goes to generate.
                    if (type == 0) {
                        PictureSelectorUtil.openCamera(this@AvatarActivity) {
                            generate(it)
                        }
                    } else {
                        PictureSelectorUtil.selectorSingeImg(this@AvatarActivity) {
                            generate(it)
                        }
                    }
                }

            })
            .show()

    }

    private fun generate(filePath: String) {
        // The local preview is set first, so the chosen photo is visible even if encoding fails
        // and no request is sent.
        mBinding.ivAvatar.loadImage(filePath)
        val base64 = processingPhoto(filePath)
        // An empty string means the file was missing or could not be decoded or encoded, so
        // nothing is requested.
        if (base64.isNotEmpty()) {
            launch({
                if (mGenerateProDia == null) {
                    mGenerateProDia =
                        GenerateProDialog.Builder(this@AvatarActivity).create()
                }
                mGenerateProDia?.show()
                contentCensor(CensorType.IMG, base64)
                val result =
                    createApi<BaiduAiService>().selfieAnime(mapOf("image" to base64))
                        .dataConvert<AIAvatarBean>()
                // The response holds the result image as base64; the decoded bitmap is both shown
                // and kept for saving.
                val bmp = BitmapUtils.base64ToBitmap(result.image)
                mBinding.ivAvatar.loadImage(bmp)
                tryAgain(bmp)
                mGenerateProDia?.dismiss()
            }, { code, msg ->
                mGenerateProDia?.dismiss()
                // -1: no free uses left, 222202: no face found in the picture
                when (code) {
                    -1 -> showNoCount()
                    222202 -> showNoface()
                    else -> loadFailed("generate", code, msg)
                }
            })
        }
    }

    private fun tryAgain(bmp: Bitmap) {
        mBinding.btnAgain.visibility = View.VISIBLE
        mBinding.btnGenerate.setText(R.string.save_pic)
        // This replaces the earlier takePic handler, and each successful generate rebinds it with
        // the newest bitmap.
        mBinding.btnGenerate.clickWithTrigger {
            if (BitmapUtils.saveBitmapToAlbum(this@AvatarActivity, bmp)) {
                // The toast appears only when saveBitmapToAlbum returns true; a false result shows
                // nothing.
                showToast(R.string.saved)
            }
        }
    }

    private fun processingPhoto(filePath: String): String {
        if (filePath.isNotEmpty() && File(filePath).exists()) {
            // The file is loaded through resizeBitmapSize with a limit of 5000, and a null result
            // shows the picture error toast and stops the flow.
            val bitmap = BitmapUtils.resizeBitmapSize(filePath, 5000)
            if (bitmap == null) {
                showToast(getString(R.string.pic_error))
                return ""
            }
            val base64 = BitmapUtils.bitmapToBase64(bitmap)
            if (base64.isEmpty()) {
                return ""
            }
            BitmapUtils.recycle(bitmap)
            return base64
        } else {
            return ""
        }
    }

    private fun showNoface() {
        NoFaceDialog.Builder(this)
            .setOnListener(object : NoFaceDialog.OnListener {
                override fun gotIt() {
                    // Dismissing the no-face notice reopens the chooser so another photo can be
                    // tried.
                    takePic()
                }

            })
            .show()
    }

    private fun showNoCount() {
        NoCountDialog.Builder(this)
            .setOnListener(object : NoCountDialog.OnListener {
                override fun gotIt() {
                    // With no uses left, acknowledging the dialog sends the user to
                    // BuyVipActivity.
                    startActivity(BuyVipActivity::class.java)
                }

            })
            .show()


    }
}
