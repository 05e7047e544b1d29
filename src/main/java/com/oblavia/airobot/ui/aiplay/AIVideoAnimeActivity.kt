/*
 * Lets the user pick a local video, uploads it with a server-issued policy token, asks the server
 * to restyle it, polls the job, and then plays the result or shows a membership paywall. A click
 * on start or remake opens the picker, whose callback stores mReferenceVideoPath and calls
 * ossUploadVideo, which hands off to generateVideo, which ends in showResult or generateFail. The
 * shared binding views carry all UI state between these steps. A successful purchase returning
 * through requestPayVip reveals the result that is already loaded. Lifecycle callbacks pause,
 * resume and release the player.
 */
package com.oblavia.airobot.ui.aiplay

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.result.contract.ActivityResultContracts
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.obvelix.core.base.NoViewModel
import com.obvelix.core.ext.clickWithMultiView
import com.obvelix.core.ext.clickWithTrigger
import com.obvelix.core.imageloader.loadImage
import com.obvelix.core.imageloader.loadRoundCornerImage
import com.obvelix.core.net.createApi
import com.obvelix.core.net.dataConvert
import com.obvelix.core.net.launch
import com.obvelix.core.other.manager.UserManager
import com.oblavia.airobot.R
import com.oblavia.airobot.api.ApiService
import com.oblavia.airobot.basic.BaseActivity
import com.oblavia.airobot.bean.AIModule
import com.oblavia.airobot.bean.AsyncResultBean
import com.oblavia.airobot.bean.PolicyTokenBean
import com.oblavia.airobot.databinding.ActivityAivideoAnimeBinding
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
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import xyz.doikki.videoplayer.player.VideoView

class AIVideoAnimeActivity : BaseActivity<ActivityAivideoAnimeBinding, NoViewModel>() {

    /**
     * Read once from the intent in onCreate; it supplies the title, the preview image and the
     * analytics labels.
     */
    private var aiModule: AIModule? = null
    /**
     * Launched only by the paywall button that showResult sets up; at that point the player
     * already holds the result URL, so the result only needs to be revealed.
     */
    private val requestPayVip =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // A missing intent or missing "payed" extra counts as not paid, and the paywall
                // stays.
                val isPayed = result.data?.getBooleanExtra("payed", false) ?: false
                if (isPayed) {
                    mBinding.player.start()
                    mBinding.clVip.visibility = View.GONE
                    mBinding.tvRemake.isEnabled = true
                    mBinding.tvSave.isEnabled = true
                    mBinding.tvRemake.visibility = View.VISIBLE
                    mBinding.tvSave.visibility = View.VISIBLE
                    mBinding.tvStart.visibility = View.GONE
                    mBinding.tvStart.text = "开始制作"
                    // showResult replaced tvStart's click with the membership launcher, so the
                    // picker handlers are bound again here.
                    initMakeBtn()

                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen expects an AIModule under "item"; the non-null cast throws if the extra is
        // absent or of another type.
        aiModule = intent?.getSerializableExtra("item") as AIModule
        initStatusBar()
        initView()
    }

    private fun initView() {
        mBinding.titleView.setBackListener { finish() }
        aiModule?.let {
            mBinding.titleView.setTitle(it.title)
            mBinding.ivCompare.loadRoundCornerImage(
                it.image_url,
                resources?.getDimension(com.obvelix.core.R.dimen.dp_16)?.toInt() ?: SizeUtils.dp2px(16f),
            )
        }
        initMakeBtn()
    }

    private fun initMakeBtn() {
        // Start and remake share one handler, so remaking runs the same pick, upload and generate
        // path again.
        clickWithMultiView(
            mBinding.tvStart, mBinding.tvRemake
        ) {
            AppLogUtil.clickAiPlayStart(aiModule?.title ?: "", "")
            PictureSelectorUtil.selectorSingeVideo(this,
                object : PictureSelectorUtil.SingleImagePathCallback {
                    override fun onResult(path: String?) {
                        // A null or empty path leaves the layout untouched, so the user can pick
                        // again.
                        if (path.isNullOrEmpty()) {
                            ToastUtils.showShort("视频不支持，请重新选择")
                            return
                        }
                        mReferenceVideoPath = path
                        mBinding.ivLoading.startAnimation(
                            AnimationUtils.loadAnimation(this@AIVideoAnimeActivity, R.anim.rotation_loop)
                        )
                        mBinding.clMaking.visibility = View.VISIBLE
                        mBinding.tvStart.visibility = View.GONE
                        mBinding.tvRemake.visibility = View.VISIBLE
                        // Remake and save are shown but disabled while a job runs; showResult or
                        // the purchase result enables them again.
                        mBinding.tvRemake.isEnabled = false
                        mBinding.tvSave.visibility = View.VISIBLE
                        mBinding.tvSave.isEnabled = false
                        ossUploadVideo()
                    }
                })
        }
    }

    /**
     * Set by the picker callback before ossUploadVideo runs, which reads it both for the token
     * request and for the file to upload.
     */
    var mReferenceVideoPath = ""

    internal fun ossUploadVideo() {
        launch({
            LogUtils.e("ossUploadVideo:$mReferenceVideoPath")
            val service = createApi<ApiService>()
            // When the token call yields no data, the coroutine returns here without uploading or
            // generating.
            val tokenInfo = service.getPolicyToken(mReferenceVideoPath).dataConvert() ?: return@launch
            val imgFile = File(mReferenceVideoPath)
            // The file name is URL-encoded so that non-ASCII names fit in the multipart header.
            val filePart = MultipartBody.Part.createFormData(
                "file",
                URLEncoder.encode(imgFile.name, "UTF-8"),
                imgFile.asRequestBody("*/*".toMediaTypeOrNull())
            )
            // The "key" field is the token's dir, so the uploaded object sits at host/dir, and
            // generateVideo rebuilds its URL from these two values.
            val aliBody = service.ossUploadFile(
                tokenInfo.host,
                mapOf(
                    "key" to tokenInfo.dir.toRequestBody("text/plain".toMediaTypeOrNull()),
                    "policy" to tokenInfo.policy.toRequestBody("text/plain".toMediaTypeOrNull()),
                    "OSSAccessKeyId" to tokenInfo.accessid.toRequestBody("text/plain".toMediaTypeOrNull()),
                    "signature" to tokenInfo.signature.toRequestBody("text/plain".toMediaTypeOrNull()),
                ),
                filePart
            )
            // Only HTTP 204 counts as a successful form upload; any other status resets the UI.
            if (aliBody.code() == 204) {
                generateVideo(tokenInfo)
            } else {
                generateFail()
            }
        }, { code, msg ->
            loadFailed("ossUploadImage", code, msg)
            generateFail()
        })
    }

    private suspend fun generateVideo(tokenBean: PolicyTokenBean) {
        val videoUrl = "${tokenBean.host}/${tokenBean.dir}"
        val service = createApi<ApiService>()
        val requestBean = service.humanAnimeStyleVideoGenerate(
            mapOf(
                "video_url" to videoUrl,
            )
        ).dataConvert()
        // poll the job every 3 seconds until it succeeds or fails
        delay(3000)
        // Polling stops without any UI update once the activity is finishing, so no views are
        // touched after the screen closes.
        if (this.isFinishing) return
        var res = service.humanAnimeStyleVideoGetJobResult(requestBean.request_id)
        // Any status other than the four named ones keeps the loop running every 3 seconds. It
        // ends only on success, on one of the failed statuses, or when the activity finishes.
        while (true) {
            val resultBean = res.dataConvert()
            if (resultBean.status == "PROCESS_SUCCESS") {
                showResult(resultBean)
                break
            } else if (resultBean.status == "PROCESS_FAILED" ||
                resultBean.status == "TIMEOUT_FAILED" ||
                resultBean.status == "LIMIT_RETRY_FAILED"
            ) {
                generateFail()
                break
            }
            delay(3000)
            if (this.isFinishing) return
            res = service.humanAnimeStyleVideoGetJobResult(requestBean.request_id)
        }
    }

    private fun showResult(result: AsyncResultBean) {
        val resultUrl = result.result_url
        // A new controller is attached on each result, so repeated remakes do not reuse an old
        // controller's state.
        val controller = VideoController(this)
        controller.addNoControlComponent(mBinding.player)
        mBinding.player.setVideoController(controller)
        mBinding.player.setLooping(true)
        // A finished job with an empty result URL is treated as a failure.
        if (resultUrl.isNotEmpty()) {
            controller.thumb.loadImage(resultUrl)
            mBinding.player.setUrl(resultUrl)
            // Only VIP users see the result play at once; others get the blurred overlay and a
            // purchase button in place of remake and save.
            if (UserManager.getUserInfo()?.is_vip == true) {
                mBinding.player.start()
                mBinding.tvStart.text = "开始制作"
                mBinding.ivCompare.visibility = View.GONE
                mBinding.tvSave.isEnabled = true
                mBinding.tvRemake.isEnabled = true
                mBinding.clMaking.visibility = View.GONE
            } else {
                mBinding.clVip.visibility = View.VISIBLE
                mBinding.ivBlur.loadImage(R.drawable.shape_333_80alpha, isBlur = true)
                mBinding.clMaking.visibility = View.GONE
                mBinding.tvRemake.visibility = View.GONE
                mBinding.tvSave.visibility = View.GONE
                mBinding.tvStart.text = "开通会员"
                mBinding.tvStart.visibility = View.VISIBLE
                // This replaces tvStart's picker click until requestPayVip calls initMakeBtn after
                // a purchase.
                mBinding.tvStart.clickWithTrigger {
                    AppLogUtil.clickAiPlayResultVip(aiModule?.title ?: "","")
                    requestPayVip.launch(Intent(this, BuyVipActivity::class.java))
                }
            }
        } else {
            generateFail()
        }

        // The save handler is bound in both branches; for non-VIP users tvSave stays hidden until
        // the purchase result shows it.
        mBinding.tvSave.clickWithTrigger {
            AppLogUtil.clickAiPlaySave(aiModule?.title ?: "","")
            loadVideo(resultUrl)
        }
    }

    private fun loadVideo(videoPath: String) {
        launch({
            if (videoPath.isEmpty()) {
                showToast("视频地址不存在，保存失败")
                return@launch
            }
            val service = createApi<ApiService>()
            val body = service.downloadFile(videoPath)
            // The file in cacheDir is named after the current time in milliseconds plus ".mp4", so
            // each save writes a new file.
            val gifFile = File(cacheDir, System.currentTimeMillis().toString() + ".mp4")
            val success = withContext(Dispatchers.IO){
                // apply returns the write result unchanged, and the album copy is attempted only
                // when the write succeeded.
                FileIOUtils.writeFileFromIS(gifFile, body.byteStream()).apply {
                    if (this) {
                        SaveUtils.saveVideoToAlbum(this@AIVideoAnimeActivity,gifFile.absolutePath)
                    }
                }
            }
            showToast(if (success) "视频已保存" else "保存失败")
        }, { _, msg ->
            showToast(msg)
        })
    }

    /**
     * Restores the layout from before the job: the preview image and the start button are shown
     * again.
     */
    private fun generateFail() {
        showToast("制作失败，请重试")
        mBinding.ivCompare.visibility = View.VISIBLE
        mBinding.clMaking.visibility = View.GONE
        mBinding.tvRemake.visibility = View.GONE
        mBinding.tvSave.visibility = View.GONE
        mBinding.tvStart.visibility = View.VISIBLE
    }

    override fun onPause() {
        super.onPause()
        mBinding.player.pause()
        // A player that is still preparing is released, not just paused.
        if (mBinding.player.currentPlayState == VideoView.STATE_PREPARING) {
            mBinding.player.release()
        }
    }

    override fun onResume() {
        super.onResume()
        // Playback resumes only for VIP users, so the result does not play behind the paywall.
        if (UserManager.getUserInfo()?.is_vip == true) {
            mBinding.player.resume()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding.player.release()
        // Stops the loading spinner that initMakeBtn started.
        mBinding.ivLoading.clearAnimation()
    }

    override fun onBackPressed() {
        // The player gets the back press first, and the activity closes only when the player does
        // not handle it.
        if (!mBinding.player.onBackPressed()) {
            super.onBackPressed()
        }
    }

}
