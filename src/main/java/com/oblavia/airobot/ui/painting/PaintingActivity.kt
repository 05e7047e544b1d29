/*
 * Screen that collects either a text prompt or a reference image, plus a drawing style, a shape
 * choice and a face-restore flag, and submits a painting job to a remote service. onCreate wires
 * the controls and loads the style list for the current type, and the Generate button routes to
 * text2Img or img2Img according to mPaintingType. Both paths validate their input, run
 * contentCensor, post the job and pass the returned request_id to requestPro. requestPro shows a
 * progress dialog and schedules itself again through MyHandler every 1000 ms until the status is
 * "done". It then posts a sticky PaintingResultEvent, finishes and opens PaintingDetailActivity,
 * while onDestroy clears any poll that is still pending.
 */
package com.oblavia.airobot.ui.painting

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obvelix.core.base.NoViewModel
import com.obvelix.core.ext.clickWithTrigger
import com.obvelix.core.ext.dp
import com.obvelix.core.imageloader.loadImage
import com.obvelix.core.net.createApi
import com.obvelix.core.net.dataConvert
import com.obvelix.core.net.launch
import com.ruffian.library.widget.RImageView
import com.oblavia.airobot.R
import com.oblavia.airobot.api.BaiduAiService
import com.oblavia.airobot.basic.BaseActivity
import com.oblavia.airobot.bean.AudioTranscriptionbean
import com.oblavia.airobot.bean.CensorType
import com.oblavia.airobot.bean.PaintingProgress
import com.oblavia.airobot.bean.PaintingRequest
import com.oblavia.airobot.bean.PaintingStyleBean
import com.oblavia.airobot.bean.RandomDescription
import com.oblavia.airobot.bean.event.PaintingResultEvent
import com.oblavia.airobot.databinding.ActivityPaintingBinding
import com.oblavia.airobot.dialog.PaintingProDialog
import com.oblavia.airobot.dialog.PicsSelectDialog
import com.oblavia.airobot.dialog.RecordAudioDialog
import com.oblavia.airobot.ext.contentCensor
import com.oblavia.airobot.ui.TutorialActivity
import com.oblavia.airobot.ui.TutorialDetailActivity
import com.oblavia.airobot.utils.BitmapUtils
import com.oblavia.airobot.utils.PictureSelectorUtil
import com.oblavia.airobot.utils.TTSUtils
import java.io.File
import java.lang.ref.WeakReference
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus

class PaintingActivity : BaseActivity<ActivityPaintingBinding, NoViewModel>() {
    private val mProportion = arrayListOf("[512,512]", "[768,512]", "[512,768]")
    private var mProportionIndex = 0
    private var mRedrawFace = false
    /**
     * "1" means text-to-image and "2" means image-to-image; the value is sent to aiDrawStyle and
     * decides which submit path Generate takes.
     */
    private var mPaintingType = "1"
    /**
     * The selected style is not kept here but as the isCheck flag on the adapter's beans, which
     * getCheck reads back.
     */
    private val mStyleAdapter by lazy { StyleAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Two callbacks are passed: one opens TutorialActivity and the other finishes this screen.
        mBinding.titleView.setBackListener({ startActivity(TutorialActivity::class.java) }) { finish() }
        initStatusBar()
        initView()
        // Loads the styles for the default type "1" to match the text panel that is shown first.
        getDrawStyle()
    }

    private fun initView() {
        mBinding.tvTutorial.clickWithTrigger {
            TutorialDetailActivity.start(this, 2)
        }
        // Styles are requested per type, so every switch reloads the list, and that reload resets
        // the selection to the first style.
        mBinding.rgType.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_text2pic -> {
                    //文生图
                    mBinding.clImg.isVisible = false
                    mBinding.clText.isVisible = true
                    mPaintingType = "1"
                    getDrawStyle()
                }
                R.id.rb_pic2pic -> {
                    //图生图
                    mBinding.clImg.isVisible = true
                    mBinding.clText.isVisible = false
                    mPaintingType = "2"
                    getDrawStyle()
                }
            }
        }
        mBinding.tvRandomText.clickWithTrigger {
            randomText()
        }
        mBinding.tvClearText.clickWithTrigger {
            mBinding.etInputText.setText("")
        }
        // runOnUiThread starts the transcription on the main thread whatever thread the dialog
        // reports from, because audio2Text shows toasts and writes to the input field.
        mBinding.ivVoice.clickWithTrigger {
            RecordAudioDialog.Builder(this)
                .setOnFinishedRecordListener(object : RecordAudioDialog.OnFinishedRecordListener {
                    override fun onFinishedRecord(audioPath: String, recordTime: Int) {
                        runOnUiThread { audio2Text(audioPath) }
                    }
                })
                .show()
        }
        // Only a counter: at 205 characters it shows "205/200" in the error color, and the text
        // itself is not cut, so text2Img has to reject the overlong prompt.
        mBinding.etInputText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                mBinding.tvInputEms.text = "${s.toString().length}/200"
                mBinding.tvInputEms.setTextColor(
                    ContextCompat.getColor(
                        this@PaintingActivity,
                        if (s.toString().length > 200) R.color.color_F23530 else R.color.color_97
                    )
                )
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        mBinding.rlvStyle.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mBinding.rlvStyle.adapter = mStyleAdapter
        // Tapping a style makes it the only checked one and redraws the borders.
        mStyleAdapter.setOnItemClickListener { adapter, view, position ->
            mStyleAdapter.setCheck(position)
        }
        mBinding.rgProportion.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_proportion_square -> {
                    mProportionIndex = 0
                }
                R.id.rb_proportion_hor -> {
                    mProportionIndex = 1
                }
                R.id.rb_proportion_ver -> {
                    mProportionIndex = 2
                }
            }
        }
        // The flag is sent to the service as restore_faces by both submit paths.
        mBinding.rgRedraw.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_face_standard -> {
                    mRedrawFace = false
                }
                R.id.rb_face_repair -> {
                    mRedrawFace = true
                }
            }
        }
        mBinding.btnGenerate.clickWithTrigger {
            if (mPaintingType == "1") {
                text2Img()
            } else {
                img2Img()
            }
        }

        // The camera and album paths behave the same: both store the path, show the preview and
        // reveal the close button.
        mBinding.ivReferenceImg.clickWithTrigger {
            //选择摄像头 相册
            PicsSelectDialog.Builder(this)
                .setOnListener(object : PicsSelectDialog.OnListener {
                    override fun select(type: Int) {
                        if (type == 0) {//相机
                            PictureSelectorUtil.openCamera(this@PaintingActivity) {
                                mReferenceImgPath = it
                                mBinding.ivReferenceImg.loadImage(mReferenceImgPath)
                                mBinding.ivPicClose.isVisible = true
                            }
                        } else {//相册
                            PictureSelectorUtil.selectorSingeImg(this@PaintingActivity) {
                                mReferenceImgPath = it
                                mBinding.ivReferenceImg.loadImage(mReferenceImgPath)
                                mBinding.ivPicClose.isVisible = true
                            }
                        }
                    }
                })
                .show()
        }
        mBinding.ivPicClose.clickWithTrigger {
            // An empty path is what img2Img treats as "no reference image".
            mReferenceImgPath = ""
            mBinding.ivReferenceImg.setImageResource(R.drawable.ic_painting_add_pic)
            mBinding.ivPicClose.isVisible = false
        }
    }

    /**
     * Fetches a random description and overwrites whatever is in the input field.
     */
    private fun randomText() {
        launch({
            val mBaiduService = createApi(BaiduAiService::class.java)
            val response: RandomDescription =
                mBaiduService.randomDescription().dataConvert()
            mBinding.etInputText.setText(response.description)
        }, { code, message ->
            loadFailed("randomText", code, message)
        })
    }

    /*
    语音转文字
     */
    private fun audio2Text(audioPath: String) {
        Log.d("audio2Text", "audio2Text: $audioPath")
        // Plays the recording back before encoding it, and the request only goes out when the file
        // encodes to a non-empty base64 string.
        TTSUtils.getInstance().playVoice(audioPath, null)
        val base64String = BitmapUtils.fileToBase64(audioPath)
        if (base64String.isEmpty()) {
            showToast("录音出错，请重新录音")
            return
        }
        // The audio is sent as wav with punctuation on and lang zh_cn, and the transcription
        // replaces the current input text.
        launch({
            val mBaiduService = createApi(BaiduAiService::class.java)
            val response: AudioTranscriptionbean =
                mBaiduService.audio2Text(
                    mapOf(
                        "audio" to base64String,
                        "audio_format" to "wav",
                        "punc" to true,
                        "lang" to "zh_cn"
                    )
                ).dataConvert()
            mBinding.etInputText.setText(response.transcription)
        }, { code, message ->
            loadFailed("audio2Text", code, message)
        })
    }

    /*
    文生图提交请求
     */
    private fun text2Img() {
        // The checks run in this order: empty prompt, then more than 200 characters, then no
        // selected style. Each failure shows a toast and sends nothing.
        if (mBinding.etInputText.text.toString().isEmpty()) {
            showToast("请输入描述词")
            return
        }
        if (mBinding.etInputText.text.toString().length > 200) {
            showToast("描述词不因超过200字")
            return
        }
        if (mStyleAdapter.getCheck() == null) {
            showToast("请选择一种风格")
            return
        }
        launch({
            // The loading dialog appears before the censor step, so any failure from here on is
            // handled by the error callback through loadFailed.
            showLoadingDialog()
            //文本审核
            contentCensor(CensorType.TEXT, mBinding.etInputText.text.toString())
            // img_shape carries the shape code from getWidthHeight (1, 2 or 3), not a pixel size.
            val widthHeight = getWidthHeight()
            val params = mutableMapOf<String, Any>(
                "prompt" to mBinding.etInputText.text.toString(),
                "model_name" to (mStyleAdapter.getCheck()?.style_name ?: ""),
                "img_shape" to widthHeight,
                "restore_faces" to mRedrawFace,
            )
            val mBaiduService = createApi(BaiduAiService::class.java)
            val response: PaintingRequest =
                mBaiduService.text2Img(params).dataConvert()
            // Waits one second before the first progress query, then hands the request_id over to
            // the polling loop.
            delay(1000)
            requestPro(response.request_id)
            hideLoadingDialog()
        }, { code, message ->
            loadFailed("text2Img", code, message)
        })
    }

    /*
    图生图提交请求
     */
    private fun img2Img() {
        if (mReferenceImgPath.isEmpty()) {
            showToast("请选择一张参考图")
            return
        }
        if (mStyleAdapter.getCheck() == null) {
            showToast("请选择一种风格")
            return
        }
        launch({
            // The image is encoded inside the coroutine. On an empty result the toast shows and
            // return@launch leaves before the loading dialog opens, so no dialog is left on
            // screen.
            val imageBase64 = BitmapUtils.processingPhoto(mReferenceImgPath)
            if (imageBase64.isEmpty()) {
                showToast("图片出错，请重新选择")
                return@launch
            }
            showLoadingDialog()
            //图片审核
            contentCensor(CensorType.IMG, imageBase64)
            val widthHeight = getWidthHeight()
            // The reference image goes out as a one-element list of base64 strings under
            // init_images.
            val params = mutableMapOf<String, Any>(
                "init_images" to listOf(imageBase64),
                "model_name" to (mStyleAdapter.getCheck()?.style_name ?: ""),
                "img_shape" to widthHeight,
                "restore_faces" to mRedrawFace,
            )
            val mBaiduService = createApi(BaiduAiService::class.java)
            val response: PaintingRequest =
                mBaiduService.img2Img(params).dataConvert()
            delay(1000)
            requestPro(response.request_id)
            hideLoadingDialog()
        }, { code, message ->
            loadFailed("img2Img", code, message)
        })
    }

    /**
     * 图片文件转baseString
     */
    private fun processingPhoto(filePath: String): String {
        if (filePath.isNotEmpty() && File(filePath).exists()) {
            val bmp = BitmapUtils.resizeBitmapSize(filePath, 5000)
            if (bmp == null) {
                val msg = getString(R.string.pic_error)
                showToast(msg)
                return ""
            }
            val base64 = BitmapUtils.bitmapToBase64(bmp)
            if (base64.isEmpty()) return ""
            BitmapUtils.recycle(bmp)
            return base64
        }
        return ""
    }

    /**
     * Square, or no checked shape, gives 1, horizontal gives 3 and vertical gives 2. For example,
     * with rbProportionHor checked the first test sets 3, the second fails and 3 is returned.
     */
    private fun getWidthHeight(): Int {
        var widthHeight = 1
        if (mBinding.rbProportionHor.isChecked) {
            widthHeight = 3
        }
        if (mBinding.rbProportionVer.isChecked) {
            widthHeight = 2
        }
        return widthHeight
    }

    /**
     * Pre-checks the first style so a freshly loaded list always has a selection. An empty
     * response leaves nothing checked, and text2Img or img2Img will then ask the user to pick a
     * style.
     */
    private fun getDrawStyle() {
        launch({
            val mBaiduService = createApi(BaiduAiService::class.java)
            val response: List<PaintingStyleBean> =
                mBaiduService.aiDrawStyle(mPaintingType).dataConvert()
            if (response.isNotEmpty()) {
                response[0].isCheck = true
            }
            mStyleAdapter.setList(response)
        }, { code, message ->
            loadFailed("get_style", code, message)
        })
    }

    /**
     * A checked style is drawn with a 2dp border in color_579 and an unchecked one with width 0.
     * The color is set on every bind, so only the width switches the highlight.
     */
    class StyleAdapter : BaseQuickAdapter<PaintingStyleBean, BaseViewHolder>(R.layout.item_draw_style) {
        override fun convert(holder: BaseViewHolder, item: PaintingStyleBean) {
            val ivStyleImg = holder.getView<RImageView>(R.id.iv_style_img)
            ivStyleImg.setBorderColor(ContextCompat.getColor(context, R.color.color_579))
            ivStyleImg.setBorderWidth(if (item.isCheck) 2.dp else 0)
            ivStyleImg.loadImage(item.icon_url)
            holder.setText(R.id.tv_style_name, item.style_name)
        }

        /**
         * A position at or past the end is ignored. Otherwise exactly the item at pos becomes
         * checked, and a full refresh clears the old border. A negative pos matches nothing and so
         * unchecks all.
         */
        fun setCheck(pos: Int) {
            if (pos >= data.size) return
            data.forEachIndexed { index, bean -> bean.isCheck = index == pos }
            notifyDataSetChanged()
        }

        /**
         * Scans the whole list and returns the last checked bean. It returns null when the list is
         * empty or nothing is checked, and callers use null to block submission.
         */
        fun getCheck(): PaintingStyleBean? {
            if (data.isEmpty()) return null
            var check: PaintingStyleBean? = null
            data.forEach {
                if (it.isCheck) {
                    check = it
                }
            }
            return check
        }
    }

    //绘画结果进度dialog
    val proDialog by lazy { PaintingProDialog(this) }
    /**
     * proDialog is created once and reused across polls, and an empty request_id ends the loop
     * without a request. When the status is "done", any queued what=1 message is removed before
     * the dialog closes. The result is posted as a sticky event so PaintingDetailActivity can
     * still receive it after it starts. Any other status queues a what=1 message that carries the
     * id and fires after 1000 ms.
     */
    private fun requestPro(requestId: String) {
        launch({
            if (requestId.isEmpty()) return@launch
            val mBaiduService = createApi(BaiduAiService::class.java)
            val response: PaintingProgress =
                mBaiduService.aiDrawProgress(requestId).dataConvert()
            proDialog.setProgress(response)
            if (!proDialog.isShowing) proDialog.show()
            if (response.status == "done") {
                mProHandler.removeMessages(1)
                proDialog.dismiss()
                EventBus.getDefault().postSticky(PaintingResultEvent(response.result, response.payload))
                finish()
                startActivity(PaintingDetailActivity::class.java)
            } else {
                val message = Message()
                message.what = 1
                message.obj = requestId
                mProHandler.sendMessageDelayed(message, 1000)
            }
        }, { code, message ->
            loadFailed("requestPro", code, message)
        })
    }

    /**
     * Bound to the main looper, so each scheduled poll calls requestPro on the main thread.
     */
    val mProHandler by lazy { MyHandler(this) }
    /**
     * An empty string means no reference image is selected.
     */
    var mReferenceImgPath = ""

    /**
     * Holds the activity only weakly, so a queued poll does not keep a dead screen reachable. If
     * the activity has been collected, the message is dropped and polling stops.
     */
    class MyHandler(activity: PaintingActivity) : Handler(Looper.getMainLooper()) {
        private val mActivityWeakReference: WeakReference<PaintingActivity> = WeakReference(activity)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val mainActivity = mActivityWeakReference.get()
            if (mainActivity != null) {
                if (msg.what == 1) {
                    // The request_id travels as msg.obj, and handling it starts the next poll,
                    // which may queue another message.
                    mainActivity.requestPro(msg.obj.toString())
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes every queued poll so that requestPro never runs after the screen is gone.
        mProHandler.removeCallbacksAndMessages(null)
    }
}
