/*
 * Plays a recorded video on loop and uploads it, with a name the user types, as a multipart
 * request to makeCRBT. start passes the path in the "video" extra, and onCreate reads it into
 * mVideoPath and gives it to the player. The submit button checks the name before starting the
 * upload. On success a dialog appears whose gotIt opens MineInventoriesActivity and closes
 * CrbtExampleActivity, CrbtActivity and this screen; on failure the code and message go to
 * loadFailed.
 */
package com.oblavia.airobot.ui.crbt

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.obvelix.core.base.NoViewModel
import com.obvelix.core.ext.clickWithTrigger
import com.obvelix.core.imageloader.loadImage
import com.obvelix.core.net.createApi
import com.obvelix.core.net.launch
import com.obvelix.core.net.noDataConvert
import com.obvelix.core.other.helper.ActivityHelper
import com.oblavia.airobot.api.BaiduAiService
import com.oblavia.airobot.basic.BaseActivity
import com.oblavia.airobot.databinding.ActivitySubmitVideoBinding
import com.oblavia.airobot.dialog.CustomMessageDialog
import com.oblavia.airobot.ui.MineInventoriesActivity
import com.oblavia.airobot.widget.videoplay.VideoController
import java.io.File
import java.net.URLEncoder
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class SubmitVideoActivity : BaseActivity<ActivitySubmitVideoBinding, NoViewModel>() {
    companion object {
        fun start(context: Context, videoPath: String) {
            val intent = Intent(context, SubmitVideoActivity::class.java)
            intent.putExtra("video", videoPath)
            context.startActivity(intent)
        }
    }

    private var mVideoPath = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStatusBar()
        mBinding.titleView.setBackListener {
            finish()
        }
        // A missing extra becomes an empty string, and the player setup below is then skipped.
        mVideoPath = intent.getStringExtra("video") ?: ""

        val controller = VideoController(this)
        controller.addPhoneControlComponent(mBinding.player)
        mBinding.player.apply {
            setVideoController(controller)
            setLooping(true)
            if (mVideoPath.isNotEmpty()) {
                controller.thumb.loadImage(mVideoPath)
                setUrl(mVideoPath)
                start()
            }
        }

        mBinding.btnSet.clickWithTrigger {
            submit()
        }
    }

    private fun submit() {
        if (mBinding.etName.text.toString().isEmpty()) {
            showToast("请输入彩铃名称")
            return
        }
        // length counts UTF-16 code units, so a 50-character name passes and a 51-character name
        // is rejected; an emoji counts as two units.
        if (mBinding.etName.text.toString().length > 50) {
            showToast("名称过长，请输入小于50字符")
            return
        }
        launch(
            {
                showLoadingDialog()
                val file = File(mVideoPath)
                val videoFile = MultipartBody.Part.createFormData(
                    "file",
                    URLEncoder.encode(file.name, "UTF-8"),
                    file.asRequestBody("*/*".toMediaTypeOrNull())
                )
                // Only whether the upload succeeds or fails matters here; no response data is
                // read.
                noDataConvert(
                    createApi<BaiduAiService>()
                        .makeCRBT(videoFile, mBinding.etName.text.toString())
                )
                // The loading dialog is hidden before the result dialog is built with
                // setCancelable(false).
                hideLoadingDialog()
                CustomMessageDialog.Builder(this@SubmitVideoActivity).setCancelable(false)
                    .setTitle("视频彩铃制作成功")
                    .setContent("审核通过后可在“个人中心”查看视频")
                    .setOnListener(object : CustomMessageDialog.OnListener {
                        override fun gotIt() {
                            MineInventoriesActivity.start(this@SubmitVideoActivity, 3)
                            ActivityHelper.getInstance().killActivity(CrbtExampleActivity::class.java)
                            ActivityHelper.getInstance().killActivity(CrbtActivity::class.java)
                            this@SubmitVideoActivity.finish()
                        }
                    }).show()
            },
            { code, msg ->
                loadFailed("submit", code, msg)
            }
        )
    }

    override fun onPause() {
        super.onPause()
        // Playback is always paused here, but the player is released only when it reports play
        // state 1; onResume resumes it, and onDestroy releases it every time.
        mBinding.player.pause()
        if (mBinding.player.currentPlayState == 1) {
            mBinding.player.release()
        }
    }

    override fun onResume() {
        super.onResume()
        mBinding.player.resume()
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding.player.release()
    }

    override fun onBackPressed() {
        // The player handles the back press first, and the activity closes only when the player
        // reports that it did not handle it.
        if (!mBinding.player.onBackPressed()) {
            super.onBackPressed()
        }
    }
}
