/*
 * Shows one video's detail screen: start() passes an integer id as the "video_id" extra, onCreate
 * reads it and asks the shared CrbtViewModel for the detail, and the mVideoTemplateDetail observer
 * fills the title and duration. When the detail has a URL, the observer also loads the cover into
 * the controller thumbnail and starts looping playback. The player follows the activity lifecycle:
 * it pauses in onPause, resumes in onResume and is released in onDestroy. Back presses go to the
 * player before the activity.
 */
package com.oblavia.airobot.ui.crbt

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.obvelix.core.ext.clickWithTrigger
import com.obvelix.core.imageloader.loadImage
import com.obvelix.core.net.createApi
import com.obvelix.core.net.dataConvert
import com.obvelix.core.net.launch
import com.obvelix.core.net.noDataConvert
import com.oblavia.airobot.api.BaiduAiService
import com.oblavia.airobot.basic.BaseActivity
import com.oblavia.airobot.bean.IsAppVip
import com.oblavia.airobot.bean.VideoDetail
import com.oblavia.airobot.databinding.ActivityVideoTemplateBinding
import com.oblavia.airobot.dialog.CustomMessageDialog
import com.oblavia.airobot.ui.vipcenter.BuyVipActivity
import com.oblavia.airobot.utils.CommonUtil
import com.oblavia.airobot.widget.videoplay.VideoController

class VideoDetailActivity :
    BaseActivity<ActivityVideoTemplateBinding, CrbtViewModel>() {
    companion object {
        /**
         * The id is stored under "video_id", the same key onCreate reads; VideosFragment passes an
         * item's video_id here.
         */
        fun start(context: Context, tagId: Int) {
            context.startActivity(
                Intent(
                    context,
                    VideoDetailActivity::class.java
                ).putExtra("video_id", tagId)
            )
        }
    }

    /**
     * Zero means no id arrived, and onCreate then sends no request.
     */
    private var mVideoId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStatusBar()
        mBinding.titleView.setBackListener { finish() }
        //创建Controller对象
        val controller = VideoController(this)
        //添加默认的控制组件
        controller.addDefaultControlComponent(mBinding.player)
        mBinding.player.setVideoController(controller) //设置控制器
        // With looping on, the video restarts at its end instead of stopping.
        mBinding.player.setLooping(true)

        // A missing extra yields 0, which the guard before the request treats as nothing to load.
        mVideoId = intent.getIntExtra("video_id", 0)
        // Runs on each emission, so a new detail from the ViewModel refills all the views.
        mViewModel.mVideoTemplateDetail.observe(this) {
            mBinding.tvTitle.text = it.video_name
            mBinding.tvDuration.text = "时长：" + CommonUtil.formatTimeS(it.duration)
            // An empty URL leaves the player idle, but the title and duration still show.
            if (it.video_url.isNotEmpty()) {
                controller.thumb.loadImage(it.video_cover_image_url)
                mBinding.player.setUrl(it.video_url)
                mBinding.player.start()
            }


            // The listener is set again on every emission and replaces the previous one; it only
            // shows a not-yet-available toast.
            mBinding.btnSet.clickWithTrigger {
                showToast("暂未开放，敬请期待~")
            }
        }

        // The result comes back through the observer registered above rather than as a return
        // value.
        if (mVideoId != 0) mViewModel.getVideoDetail(mVideoId)
    }

    private fun setVideo(videoDetail: VideoDetail) {
        launch({
            //判断是否是会员
            val api = createApi<BaiduAiService>()
            val result = api.queryCrbtMonth()
            val vip: IsAppVip = result.dataConvert()
            if (vip.status == 0) {
                CustomMessageDialog.Builder(this@VideoDetailActivity)
                    .setTitle("开通会员")
                    .setContent("赠送一个月视频彩铃")
                    .setSubContent("app内付费开通会员，赠送1个月视频彩铃，次月请前往个人中心领取权益")
                    .setConfirmText("立即开通")
                    .setOnListener(object : CustomMessageDialog.OnListener {
                        override fun gotIt() {
                            startActivity(BuyVipActivity::class.java)
                        }
                    })
                    .show()
            }else{
                val params = mapOf(Pair("service_id", vip.service_id), Pair("vrbt_id", videoDetail.vrbt_id))
                val api = createApi<BaiduAiService>()
                val result = api.setCRBT(params)
                result.noDataConvert()
                showToast("设置成功")
            }

        }, { code, msg -> loadFailed("set_video", code, msg) })
    }

    override fun onPause() {
        super.onPause()
        //暂停播放器
        mBinding.player.pause()
        if (mBinding.player.currentPlayState == 1)
            mBinding.player.release()
    }

    /**
     * Continues the playback that onPause paused.
     */
    override fun onResume() {
        super.onResume()
        //恢复播放
        mBinding.player.resume()
    }

    /**
     * Frees the player's resources when the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        //销毁播放器
        mBinding.player.release()
    }

    /**
     * The player handles back first, and the activity closes only when the player returns false.
     */
    override fun onBackPressed() {
        if (!mBinding.player.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
