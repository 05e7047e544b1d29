/*
 * Collects app-wide helpers as top-level and extension functions. contentCensor sends text or
 * image data through BaiduAiService and reduces the reply to a Boolean. Two PictureSelector
 * launchers crop and compress one image and return its file path through a
 * SingleImagePathCallback. The remaining helpers set up WebView display and paint TextView text
 * with a horizontal gradient.
 */
package com.oblavia.airobot.ext

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.TextView

import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.obvelix.core.net.createApi
import com.obvelix.core.net.dataConvert
import com.oblavia.airobot.api.BaiduAiService
import com.oblavia.airobot.bean.CensorType
import com.oblavia.airobot.utils.GlideEngine
import com.oblavia.airobot.utils.PictureSelectorUtil

import java.util.ArrayList

/**
 * Only IMG selects the "Img" path with an "image" key; every other CensorType goes to "Text" with
 * a "text" key.
 */
suspend fun contentCensor(type: CensorType, base64OrText: String): Boolean {
    val map = mutableMapOf<String, String>()
    val path: String
    if (type == CensorType.IMG) {
        path = "Img"
        map["image"] = base64OrText
    } else {
        path = "Text"
        map["text"] = base64OrText
    }
    // The reply passes through dataConvert and then censorConvert to give the returned Boolean.
    return createApi(BaiduAiService::class.java).censorContent(path, map).dataConvert().censorConvert()
}
/** 打开图片选择并裁剪 */
fun openSingeImgWithCrop(context: Context, callback: PictureSelectorUtil.SingleImagePathCallback) {
    // Single gallery pick in a five-column grid with no camera tile; the image is cropped and
    // compressed before onResult.
    PictureSelector.create(context)
        .openGallery(SelectMimeType.ofImage())
        .setImageEngine(GlideEngine.createGlideEngine())
        .setSelectionMode(SelectModeConfig.SINGLE)
        .setCropEngine(ImageFileCropEngine())
        .setImageSpanCount(5)
        .isDisplayCamera(false)
        .setCompressEngine(PictureSelectorUtil.createCompressEngine())
        .forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>) {
                // Only the first item counts; an empty list still calls back with an empty string.
                val path: String = if (result.isNotEmpty()) {
                    val media = result[0]
                    when {
                        // A compressed file wins over a cropped one, then the original path is
                        // used.
                        media.isCompressed -> media.compressPath
                        media.isCut -> media.cutPath
                        else -> media.path
                    }
                } else ""
                callback.onResult(path)
            }

            override fun onCancel() {
            }
        })
}
/** 打开相机并裁剪 */
fun openCameraWithCrop(context: Context, callback: PictureSelectorUtil.SingleImagePathCallback) {
    // Photos go to the folder from getCustomCameraFolder; the final fallback below is realPath,
    // not path as in the gallery picker.
    PictureSelector.create(context)
        .openCamera(SelectMimeType.ofImage())
        .setCropEngine(ImageFileCropEngine())
        .setCompressEngine(PictureSelectorUtil.createCompressEngine())
        .setOutputCameraDir(PictureSelectorUtil.getCustomCameraFolder(context))
        .forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>) {
                val path: String = if (result.isNotEmpty()) {
                    val media = result[0]
                    when {
                        media.isCompressed -> media.compressPath
                        media.isCut -> media.cutPath
                        else -> media.realPath
                    }
                } else ""
                callback.onResult(path)
            }

            override fun onCancel() {
            }
        })
}
/**
 * Wide viewport plus overview mode fits the page to the view width; zoom works without on-screen
 * controls and text stays at 100 percent. Colour 0 makes the background transparent.
 */
fun WebView.initWebview() {
    val webSettings = settings
    webSettings.loadWithOverviewMode = true
    webSettings.setSupportZoom(true)
    webSettings.builtInZoomControls = false
    webSettings.textZoom = 100
    webSettings.textSize = WebSettings.TextSize.NORMAL
    webSettings.javaScriptEnabled = true
    webSettings.useWideViewPort = true
    setBackgroundColor(0)
}
fun WebView.setRichText(text: String) {
    // The viewport meta blocks user scaling, and the img rule caps images at the view width while
    // keeping their aspect ratio.
    val head =
        "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head>"
    val html = "<html>$head<body>$text</body></html>"
    loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
}
/**
 * 给文本颜色渐变
 * @param startColor 起始颜色
 * @param endColor 终点颜色
 */
fun TextView.setGradientColor(startColor: Int, endColor: Int) {
    // The gradient spans textSize times character count, e.g. 20 px text of 5 characters runs from
    // x 0 to 100; CLAMP holds endColor beyond that.
    val shader = LinearGradient(
        0f,
        0f,
        this.paint.textSize * this.text.length,
        0f,
        startColor,
        endColor,
        Shader.TileMode.CLAMP
    )
    this.paint.shader = shader
    invalidate()
}
