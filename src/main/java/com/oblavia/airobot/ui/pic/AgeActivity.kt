/*
 * Turns a picked photo into an age-edited face. A camera or gallery pick passes a file path to
 * generate, which shows the photo and shrinks and Base64-encodes it. Inside launch, generate then
 * shows a shared progress dialog, calls contentCensor and sends the image with a type of 1 or 2 to
 * editFaceAttr. The returned Base64 image is decoded into the avatar view, and tryAgain switches
 * the screen to a save mode whose generate button stores that bitmap in the album. Failures close
 * the dialog and branch by code into a retry dialog, a purchase prompt or loadFailed.
 */
package com.oblavia.airobot.ui.pic

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import com.obvelix.core.base.NoViewModel
import com.obvelix.core.ext.clickWithMultiView
import com.obvelix.core.ext.clickWithTrigger
import com.obvelix.core.imageloader.loadImage
import com.obvelix.core.net.createApi
import com.obvelix.core.net.dataConvert
import com.obvelix.core.net.launch
import com.obvelix.core.other.helper.RadioButtonGroupHelper
import com.obvelix.core.widget.dialog.BaseDialog
import com.oblavia.airobot.R
import com.oblavia.airobot.api.BaiduAiService
import com.oblavia.airobot.basic.BaseActivity
import com.oblavia.airobot.bean.CensorType
import com.oblavia.airobot.databinding.ActivityAgeBinding
import com.oblavia.airobot.dialog.GenerateProDialog
import com.oblavia.airobot.dialog.NoCountDialog
import com.oblavia.airobot.dialog.NoFaceDialog
import com.oblavia.airobot.dialog.PicsSelectDialog
import com.oblavia.airobot.ext.contentCensor
import com.oblavia.airobot.ui.vipcenter.BuyVipActivity
import com.oblavia.airobot.utils.BitmapUtils
import com.oblavia.airobot.utils.PictureSelectorUtil
import java.io.File

class AgeActivity : BaseActivity<ActivityAgeBinding, NoViewModel>() {

    /**
     * Built on first use inside generate and kept for later runs, so repeated generations reuse
     * one progress dialog; both the success and error paths dismiss it.
     */
    private var mGenerateProDia: BaseDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStatusBar()
        mBinding.titleView.setBackListener { finish() }
        initSwitch()

        // Both buttons start a new pick at first; after a result, tryAgain rebinds btnGenerate to
        // saving, leaving only btnAgain to pick again.
        clickWithMultiView(mBinding.btnAgain, mBinding.btnGenerate) { takePic() }
    }

    private fun takePic() {
        PicsSelectDialog.Builder(this@AgeActivity)
            .setOnListener(object : PicsSelectDialog.OnListener {
                override fun select(type: Int) {
                    // Type 0 opens the camera; any other value opens the single-image gallery
                    // picker, and both hand the chosen path to generate.
                    if (type == 0) {
                        PictureSelectorUtil.openCamera(this@AgeActivity) { generate(it) }
                    } else {
                        PictureSelectorUtil.selectorSingeImg(this@AgeActivity) { generate(it) }
                    }

                }
            })
            .show()
    }

    private fun generate(filePath: String) {
        // The original photo is shown before processing, so it stays visible if encoding fails and
        // nothing is sent.
        mBinding.ivAvatar.loadImage(filePath)
        val bmp64 = processingPhoto(filePath)
        // An empty string from processingPhoto means the file was missing or could not be resized
        // or encoded, so no request is made.
        if (bmp64.isNotEmpty()) {
            //生成进度条
            launch({
                if (mGenerateProDia == null) {
                    mGenerateProDia =
                        GenerateProDialog.Builder(this@AgeActivity).create()
                }
                mGenerateProDia?.show()
                contentCensor(CensorType.IMG, bmp64)
                // A checked ivYoung sends type 1; otherwise type 2 is sent.
                val map = mapOf("image" to bmp64, "type" to if(mBinding.ivYoung.isChecked) 1 else 2)
                val service = createApi(BaiduAiService::class.java)
                val bean = dataConvert(service.editFaceAttr(map))

                val toBitmap = BitmapUtils.base64ToBitmap(bean.result.image)
                mBinding.ivAvatar.loadImage(toBitmap)

                tryAgain(toBitmap)
                mGenerateProDia?.dismiss()
            }, { code, msg ->
                mGenerateProDia?.dismiss()
                // 222202 opens NoFaceDialog, whose button restarts picking; -1 opens
                // NoCountDialog, leading to BuyVipActivity; any other code goes to loadFailed
                // tagged "generate".
                when (code) {
                    222202 -> {
                        showNoface()
                    }

                    -1 -> {
                        showNoCount()
                    }

                    else -> loadFailed("generate", code, msg)
                }

            })
        }
    }

    private fun tryAgain(toBitmap: Bitmap) {
        mBinding.clAge.visibility = View.GONE
        mBinding.btnAgain.visibility = View.VISIBLE
        mBinding.btnGenerate.text = resources.getString(R.string.save_pic)
        // This replaces the earlier takePic click on this button; the toast appears only when
        // saveBitmapToAlbum returns true.
        mBinding.btnGenerate.clickWithTrigger {
            if (BitmapUtils.saveBitmapToAlbum(this, toBitmap)) showToast(R.string.saved)
        }
    }

    private fun processingPhoto(filerPath: String): String {
        // An empty path or a file that does not exist yields an empty string without any toast.
        if (filerPath.isNullOrEmpty() || File(filerPath).exists().not()) {
            return ""
        }

        val reduceBitmap = BitmapUtils.resizeBitmapSize(filerPath, 5000)
        // A null result from resizeBitmapSize is reported with the pic_error toast before
        // returning empty.
        if (reduceBitmap == null) {
            showToast(R.string.pic_error)
            return ""
        }

        val bitmap64 = BitmapUtils.bitmapToBase64(reduceBitmap)
        return if (bitmap64.isNotEmpty()) {
            // Once encoded, the reduced bitmap is recycled before the string is returned.
            BitmapUtils.recycle(reduceBitmap)
            bitmap64
        } else ""
    }

    private fun initSwitch() {
        // The helper is created for its effect on the two views and is not stored.
        RadioButtonGroupHelper(mBinding.ivYoung, mBinding.ivOld)
    }

    private fun showNoface() {
        NoFaceDialog.Builder(this)
            .setOnListener(object : NoFaceDialog.OnListener {
                override fun gotIt() {
                    takePic()
                }

            })
            .show()
    }

    private fun showNoCount() {
        NoCountDialog.Builder(this@AgeActivity)
            .setOnListener(object : NoCountDialog.OnListener {
                override fun gotIt() {
                    startActivity(BuyVipActivity::class.java)
                }
            })
            .show()
    }
}
