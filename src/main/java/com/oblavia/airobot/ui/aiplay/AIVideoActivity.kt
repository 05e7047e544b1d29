/*
 * Plays a template video and turns a user-picked photo into a face-merged version of it. Tapping
 * start or remake opens a single-image picker. The picked image is converted to PNG if needed and
 * stored in mReferenceImgPath, then ossUploadImage uploads it with a server-issued policy, and
 * generateVideo submits the merge job and polls it. Polling ends in showResult on success or
 * generateFail on failure. showResult plays the result for VIP users; other users get a purchase
 * button, and requestPayVip restores the result controls after a successful purchase.
 */
package com.oblavia.airobot.ui.aiplay

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.animation.AnimationUtils
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.obvelix.core.base.NoViewModel
import com.obvelix.core.ext.clickWithMultiView
import com.obvelix.core.ext.clickWithTrigger
import com.obvelix.core.imageloader.loadImage
import com.obvelix.core.net.createApi
import com.obvelix.core.net.dataConvert
import com.obvelix.core.net.launch
import com.obvelix.core.other.manager.UserManager
import com.oblavia.airobot.R
import com.oblavia.airobot.api.ApiService
import com.oblavia.airobot.basic.BaseActivity
import com.oblavia.airobot.bean.AIVideoBean
import com.oblavia.airobot.bean.AsyncResultBean
import com.oblavia.airobot.bean.PolicyTokenBean
import com.oblavia.airobot.databinding.ActivityAivideoBinding
import com.oblavia.airobot.ui.vipcenter.BuyVipActivity
import com.oblavia.airobot.utils.AppLogUtil
import com.oblavia.airobot.utils.PictureSelectorUtil
import com.oblavia.airobot.utils.SaveUtils
import com.oblavia.airobot.widget.videoplay.VideoController
import java.io.File
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class AIVideoActivity : BaseActivity<ActivityAivideoBinding, NoViewModel>() {

    companion object {
        /**
         * Puts the bean under the "item" key, which onCreate reads back, so the two keys must stay
         * identical.
         */
        fun start(context: Context, aiVideoBean: AIVideoBean) {
            context.startActivity(
                Intent(context, AIVideoActivity::class.java)
                    .putExtra("item", aiVideoBean)
            )
        }
    }


    private var aiVideoBean: AIVideoBean? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the Serializable written by start under "item".
        aiVideoBean = intent?.getSerializableExtra("item") as AIVideoBean
        initStatusBar()
        initView()
        window.decorView
    }

    private fun initView() {
        mBinding.titleView.setBackListener { finish() }
        // The controller's thumb shows the template cover, and looping keeps the template
        // replaying while the user decides.
        val controller = VideoController(this)
        controller.addNoControlComponent(mBinding.player)
        mBinding.player.setVideoController(controller)
        mBinding.player.setLooping(true)
        aiVideoBean?.let {
            mBinding.titleView.setTitle(it.name)
            controller.thumb.loadImage(it.cover_url)
            mBinding.player.setUrl(it.video_url)
            mBinding.player.start()
        }
        initMakeBtn()
    }


    /**
     * Path of the image to upload: either the picked PNG itself or a converted copy. The picker
     * callback sets it before ossUploadImage reads it, so it must be assigned before the upload
     * starts.
     */
    var mReferenceImgPath: String = ""
    private fun initMakeBtn() {
        mBinding.clVip.clickWithTrigger {
            LogUtils.e("clVip")
        }
        mBinding.clMaking.clickWithTrigger {
            LogUtils.e("clMaking")
        }
        // Start and remake share one handler, so remaking repeats the whole pick, upload and poll
        // sequence.
        clickWithMultiView(mBinding.tvStart, mBinding.tvRemake) {
            AppLogUtil.clickVideoStart(aiVideoBean?.name ?: "")
            PictureSelectorUtil.selectorSingeImg(
                this,
                object : PictureSelectorUtil.SingleImagePathCallback {
                    override fun onResult(path: String) {
                        // A non-PNG pick, for example "photo.jpg", is re-encoded at quality 100 to
                        // "<external files dir>/compress/<millis>_.png"; the trailing true asks
                        // ImageUtils to recycle the decoded bitmap.
                        if (!path.endsWith(".png")) {
                            val outPath =
                                Utils.getApp().getExternalFilesDir(null)
                                    .toString() + "/compress/" + System.currentTimeMillis() + "_.png"
                            val ret = ImageUtils.save(
                                ImageUtils.getBitmap(path),
                                outPath,
                                Bitmap.CompressFormat.PNG,
                                100,
                                true
                            )
                            if (ret) {
                                mReferenceImgPath = outPath
                                LogUtils.e("*****mReferenceImgPath: $mReferenceImgPath")
                            } else {
                                // If conversion fails, the UI is reset and the upload is skipped.
                                showToast("图片格式不支持，请重选")
                                generateFail()
                                return
                            }
                        } else {
                            mReferenceImgPath = path
                            LogUtils.e("*****mReferenceImgPath: $mReferenceImgPath")
                        }

                        // This spinner keeps rotating until onDestroy clears its animation.
                        mBinding.ivLoading.startAnimation(
                            AnimationUtils.loadAnimation(
                                this@AIVideoActivity,
                                R.anim.rotation_loop
                            )
                        )

                        // While the job runs, remake and save are shown but disabled; showResult
                        // or a completed purchase enables them.
                        mBinding.clMaking.isVisible = true
                        mBinding.tvStart.isGone = true
                        mBinding.tvRemake.isVisible = true
                        mBinding.tvRemake.isEnabled = false
                        mBinding.tvSave.isVisible = true
                        mBinding.tvSave.isEnabled = false

                        ossUploadImage()
                    }
                })

        }
    }


    /**
     * Runs in two requests: the server first issues a policy token for the path, then the file is
     * posted as multipart form data to the token's host. Errors thrown by either request go to the
     * error lambda.
     */
    internal fun ossUploadImage() {
        launch(
            {
                LogUtils.e("ossUploadImage:$mReferenceImgPath")
                val api = createApi(ApiService::class.java)
                // If the token converts to null, the coroutine ends at this point.
                val policyToken = api.getPolicyToken(mReferenceImgPath).dataConvert() ?: return@launch
                val imgFile = File(mReferenceImgPath)
                val file = MultipartBody.Part.createFormData(
                    "file",
                    URLEncoder.encode(imgFile.name, "UTF-8"),
                    imgFile.asRequestBody("*/*".toMediaTypeOrNull())
                )

                // "key" carries policyToken.dir, so the object is stored under that name;
                // generateVideo later joins it with the host to build the image URL.
                val map = mapOf(
                    "key" to RequestBody.create("text/plain".toMediaTypeOrNull(), policyToken.dir),
                    "policy" to RequestBody.create(
                        "text/plain".toMediaTypeOrNull(),
                        policyToken.policy
                    ),
                    "OSSAccessKeyId" to RequestBody.create(
                        "text/plain".toMediaTypeOrNull(),
                        policyToken.accessid
                    ),
                    "signature" to RequestBody.create(
                        "text/plain".toMediaTypeOrNull(),
                        policyToken.signature
                    )
                )

                val response = createApi(ApiService::class.java).ossUploadFile(policyToken.host, map, file)
                // Only 204 counts as a successful upload; any other code, such as 200 or 403,
                // leads to generateFail.
                if (response.code() == 204) {
                    generateVideo(policyToken)
                } else {
                    generateFail()
                }
            },
            { code, msg ->
                loadFailed("ossUploadImage", code, msg)
                generateFail()
            })
    }


    private suspend fun generateVideo(it: PolicyTokenBean) {
        val imgOssPath = "${it.host}/${it.dir}"
        val api = createApi(ApiService::class.java)
        val requestBean = api.mergeVideoFaceGenerate(
            mapOf("template_id" to (aiVideoBean?.id ?: 0), "image_url" to imgOssPath)
        ).dataConvert()
        // poll the job every 5 seconds until it succeeds, fails or the page is closed
        var isLoop = true
        while (isLoop) {
            // The delay comes first, so the first status check happens five seconds after
            // submission. The isFinishing check stops polling once the page is closing, so results
            // are not pushed into a finished activity.
            delay(5000)
            if (this@AIVideoActivity.isFinishing) return
            val resultBean = createApi(ApiService::class.java)
                .mergeVideoFaceGetJobResult(requestBean.request_id).dataConvert()
            // PROCESS_SUCCESS ends the loop and shows the result; the three failure statuses reset
            // the UI. Any other status keeps the loop polling.
            if (resultBean.status == "PROCESS_SUCCESS") {
                showResult(resultBean)
                isLoop = false
            } else if (resultBean.status == "PROCESS_FAILED" || resultBean.status == "TIMEOUT_FAILED" || resultBean.status == "LIMIT_RETRY_FAILED") {
                generateFail()
                return
            }
        }
    }


    /**
     * An empty result URL is treated as a failure. Otherwise the result replaces the template in
     * the player: VIP users get it playing with save and remake enabled, while other users get the
     * URL loaded but not started and see the purchase prompt.
     */
    private fun showResult(getResult: AsyncResultBean) {
        if (getResult.result_url.isNotEmpty()) {
            mBinding.player.release()
            mBinding.player.setUrl(getResult.result_url)
            val userInfo = UserManager.getUserInfo()
            if (userInfo != null && userInfo.is_vip) {
                mBinding.player.start()
                mBinding.tvStart.text = "开始制作"
                mBinding.ivCompare.isGone = true
                mBinding.tvSave.isEnabled = true
                mBinding.tvRemake.isEnabled = true
                mBinding.clMaking.isGone = true
            } else {
                mBinding.clVip.isVisible = true
                mBinding.clMaking.isGone = true
                mBinding.tvRemake.isGone = true
                mBinding.tvSave.isGone = true
                mBinding.tvStart.text = "开通会员"
                mBinding.tvStart.isVisible = true
                // Replaces tvStart's picker handler with one that opens the purchase page;
                // requestPayVip calls initMakeBtn after a purchase to bind the picker again.
                mBinding.tvStart.clickWithTrigger {
                    AppLogUtil.clickVideoResultVip(aiVideoBean?.name ?: "")
                    requestPayVip.launch(Intent(this, BuyVipActivity::class.java))
                }
            }
        } else {
            generateFail()
        }

        // Bound after either branch, so save always downloads the result URL captured here.
        mBinding.tvSave.clickWithTrigger {
            AppLogUtil.clickVideoResultSave(aiVideoBean?.name ?: "")
            loadVideo(getResult.result_url)
        }
    }

    /**
     * Downloads the video body, writes it to "<cacheDir>/<millis>.mp4" on the IO dispatcher and
     * copies it to the album only if the write succeeded. The toast reports the value of the
     * withContext block.
     */
    private fun loadVideo(videoPath: String) {
        launch(
            {
                // An empty URL ends the coroutine with a toast before any request is made.
                if (videoPath.isEmpty()) {
                    showToast("视频地址不存在，保存失败")
                    return@launch
                }
                val api = createApi(ApiService::class.java)
                val it = api.downloadFile(videoPath)
                val file = File(this@AIVideoActivity.cacheDir, System.currentTimeMillis().toString() + ".mp4")
                val saveSuccess = withContext(Dispatchers.IO) {
                    val result = FileIOUtils.writeFileFromIS(file, it.byteStream())

                    if (result) {
                        SaveUtils.saveVideoToAlbum(this@AIVideoActivity, file.absolutePath)
                    }
                    result
                }

                if (saveSuccess) {
                    showToast("保存成功")
                } else {
                    showToast("保存失败")
                }
            },
            { code, msg ->
                showToast("$msg")
            })
    }


    /**
     * Returns the page to its start state: the template video replays from the bean, and only the
     * start button stays visible.
     */
    internal fun generateFail() {
        showToast("制作失败，请重试")
        aiVideoBean?.let {
            mBinding.player.pause()
            mBinding.player.setUrl(it.video_url)
            mBinding.player.start()
        }
        mBinding.ivCompare.isGone = true
        mBinding.clMaking.isGone = true
        mBinding.tvRemake.isGone = true
        mBinding.tvSave.isGone = true
        mBinding.tvStart.isVisible = true
    }


    /**
     * Registered as a property initializer because activity-result launchers must be registered
     * before the activity reaches STARTED. Only RESULT_OK with a true "payed" extra counts as a
     * purchase.
     */
    private val requestPayVip =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val data = it.data
                if (data?.getBooleanExtra("payed", false) == true) {
                    //购买成功
                    mBinding.player.start()
                    mBinding.clVip.isGone = true
                    mBinding.tvRemake.isEnabled = true
                    mBinding.tvSave.isEnabled = true
                    mBinding.tvRemake.isVisible = true
                    mBinding.tvSave.isVisible = true
                    mBinding.tvStart.isGone = true
                    mBinding.tvStart.text = "开始制作"
                    // Binds the start and remake handlers again, since showResult replaced
                    // tvStart's click handler for non-VIP users.
                    initMakeBtn()
                }
            }
        }


    override fun onPause() {
        super.onPause()
        // Pausing keeps the current frame on screen, and the release below runs only when
        // currentPlayState is 1.
        mBinding.player.pause()  //这个方法执行后，视频画面会停留在中断处
        if (mBinding.player.currentPlayState == 1) {
            mBinding.player.release()
        }
    }

    override fun onResume() {
        super.onResume()
        val userInfo = UserManager.getUserInfo()
        // Playback resumes only for VIP users; for other users the player stays paused after they
        // return.
        if (userInfo != null && userInfo.is_vip) mBinding.player.resume()
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding.player.release()
        mBinding.ivLoading.clearAnimation()
    }

    override fun onBackPressed() {
        // The player's onBackPressed returns true when it handles the press itself; only when it
        // returns false does the activity process the back press.
        if (!mBinding.player.onBackPressed()) {
            super.onBackPressed()
        }
    }
}
