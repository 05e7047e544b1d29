/*
 * Displays example videos in a horizontal list with a video player above it, loading a different
 * example group for each of the two tabs. loadExample fetches the group's items. fetchExamples
 * marks the first item checked and hands it to setVideo before filling ExampleAdapter. Tapping an
 * item moves the check to it and plays its video. The set button opens a single-video picker and
 * forwards the chosen result to SubmitVideoActivity. The lifecycle overrides pause, resume and
 * release the one player instance so playback follows the screen's visibility.
 */
package com.oblavia.airobot.ui.crbt

import android.os.Bundle
import androidx.core.content.ContextCompat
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
import com.obvelix.core.widget.tablayout.CustomTabEntity
import com.obvelix.core.widget.tablayout.OnTabSelectListener
import com.ruffian.library.widget.RImageView
import com.oblavia.airobot.R
import com.oblavia.airobot.api.BaiduAiService
import com.oblavia.airobot.basic.BaseActivity
import com.oblavia.airobot.bean.CrbtDiyExamples
import com.oblavia.airobot.databinding.ActivityCrbtExampleBinding
import com.oblavia.airobot.dialog.CrbtMakeDialog
import com.oblavia.airobot.dialog.CustomMessageDialog
import com.oblavia.airobot.ui.vipcenter.BuyVipActivity
import com.oblavia.airobot.utils.PictureSelectorUtil
import com.oblavia.airobot.widget.videoplay.VideoController

class CrbtExampleActivity : BaseActivity<ActivityCrbtExampleBinding, NoViewModel>() {

    private val mVideoController by lazy { VideoController(this) }


    internal val mAdapter by lazy { ExampleAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStatusBar()
        mBinding.titleView.setBackListener { this@CrbtExampleActivity.finish() }
        mBinding.rlvStyle.run {
            layoutManager =
                LinearLayoutManager(this@CrbtExampleActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = mAdapter
        }
        // Tapping the item that is already checked returns early, so its video is not released and
        // restarted.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (mAdapter.getItem(position).isCheck) {
                return@setOnItemClickListener
            }
            mAdapter.setCheck(position)
            setVideo(mAdapter.getItem(position))
        }
        //用于控制视频播放进度条等等控制器
        mVideoController.addDefaultControlComponent(mBinding.player)
        mBinding.player.setVideoController(mVideoController)
        //循环播放
        mBinding.player.setLooping(true)

        mBinding.tabLayout.run {
            // The tab order sets the group number: tab 0 loads group 1 and tab 1 loads group 2.
            setTabData(arrayListOf<CustomTabEntity>(Tab("个人视频彩铃DIY"), Tab("企业视频彩铃DIY")))
            setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    loadExample(position + 1)
                }

                override fun onTabReselect(position: Int) {}

            })
        }
        // Loads group 1 directly for the first tab, so the screen has content before any tab is
        // selected.
        loadExample(1)
        mBinding.btnSet.clickWithTrigger {
            check()
        }

        CrbtMakeDialog.Builder(this)
            .show()
    }

    private fun loadExample(group: Int) {
        // The error callback reports the code and message to loadFailed under the tag
        // "loadExample".
        launch({ fetchExamples(group) }, { code, msg -> loadFailed("loadExample", code, msg) })
    }

    private suspend fun fetchExamples(group: Int) {
        val result = createApi(BaiduAiService::class.java).getDiyExamples(group)
        val dataList = result.dataConvert()
        if (dataList.isNotEmpty()) {
            // The first item is marked checked before setList, so convert draws its border on the
            // first bind.
            dataList[0].isCheck = true
            setVideo(dataList[0])
        } else {
            // With an empty group the player is released, so the previous tab's video stops
            // instead of staying on screen.
            mBinding.player.release()
        }
        mAdapter.setList(dataList)

    }


    internal class ExampleAdapter : BaseQuickAdapter<CrbtDiyExamples, BaseViewHolder>(
        R.layout.item_crbt_example, null
    ) {
        override fun convert(holder: BaseViewHolder, item: CrbtDiyExamples) {
            holder.setText(R.id.tv_style_name, item.title)
            val view = holder.getView<RImageView>(R.id.iv_style_img)
            view.loadImage(item.cover_url)
            view.setBorderColor(ContextCompat.getColor(context, R.color.color_579))
            // Only the checked item gets a 2dp border; every other item gets width 0, so a rebind
            // clears old highlights.
            view.setBorderWidth(if (item.isCheck) 2.dp else 0)
        }

        fun setCheck(pos: Int) {
            // A position past the end is ignored and leaves the current check in place.
            if (pos >= data.size) return
            data.forEachIndexed { index, item ->
                data[index].isCheck = index == pos
            }
            // The whole list is redrawn because the row that lost its check is not tracked.
            notifyDataSetChanged()
        }

        fun getCheck(): CrbtDiyExamples? {
            if (data.isEmpty()) return null
            // Returns the last checked item, or null when no item is checked.
            return data.findLast { it.isCheck }
        }
    }

    internal fun setVideo(example: CrbtDiyExamples) {
        // An item with an empty video_url leaves the current video playing.
        if (example.video_url.isNotEmpty()) {
            mVideoController.thumb.loadImage(example.cover_url)
            // The player is released before setUrl, so the new URL replaces the old source.
            mBinding.player.release()
            mBinding.player.setUrl(example.video_url)
        }
    }

    private fun check() {
        PictureSelectorUtil.selectorSingeVideo(this) {
            SubmitVideoActivity.start(this, it)
        }
    }

    private suspend fun checkVip() {
        val result = createApi(BaiduAiService::class.java).queryCrbtMonth()
        val isAppVip = result.dataConvert()
        // Status 0 shows the membership dialog, whose confirm button opens BuyVipActivity. Any
        // other status opens the video picker with an empty callback.
        if (isAppVip.status == 0) {
            CustomMessageDialog.Builder(this)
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
        } else {
            PictureSelectorUtil.selectorSingeVideo(this) {

            }
        }
    }


    /**
     * Usable as a (code, msg) error callback; it sends failures to loadFailed under the tag
     * "upload_video".
     */
    private inner class UploadFailedCallback : ((Int, String) -> Unit) {
        override fun invoke(code: Int, msg: String) {
            loadFailed("upload_video", code, msg)
        }

    }

    override fun onPause() {
        super.onPause()
        mBinding.player.pause()
        // After pausing, the player is also released when its play state equals 1.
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
        // The player handles back first. The activity's own back handling runs only when the
        // player returns false.
        if (!mBinding.player.onBackPressed()) {
            super.onBackPressed()
        }
    }
}
