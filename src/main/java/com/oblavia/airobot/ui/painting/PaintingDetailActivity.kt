/*
 * Shows one AI painting result that arrives as a sticky `PaintingResultEvent`, decoding the first
 * base64 image into a bitmap. The image frame is sized to the payload's aspect ratio, and the user
 * can save the bitmap to the album or share it to the WeChat timeline. `onCreate` registers with
 * EventBus before reading the stored result, so the sticky event fills the fields first. A
 * separate sticky `WeChatApiEvent` reports the share outcome.
 */
package com.oblavia.airobot.ui.painting

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintSet
import com.obvelix.core.base.NoViewModel
import com.obvelix.core.ext.clickWithTrigger
import com.obvelix.core.imageloader.loadImage
import com.obvelix.core.other.helper.ActivityHelper
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.oblavia.airobot.basic.BaseActivity
import com.oblavia.airobot.bean.Payload
import com.oblavia.airobot.bean.ResultX
import com.oblavia.airobot.bean.event.PaintingResultEvent
import com.oblavia.airobot.bean.event.WeChatApiEvent
import com.oblavia.airobot.databinding.ActivityPaintDetailBinding
import com.oblavia.airobot.utils.BitmapUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.oblavia.airobot.R

/**
 * 绘画详情页
 * */
class PaintingDetailActivity : BaseActivity<ActivityPaintDetailBinding, NoViewModel>() {
    /**
     * Set only by `paintingResult`; if no event was delivered it stays null, and no image is
     * decoded or shown.
     */
    private var mPaintingResult: ResultX? = null
    private var mPlayLoad: Payload? = null

    /**
     * Becomes true only after a successful save, so a failed save can be retried while later taps
     * after a success just show a toast.
     */
    private var isSaved: Boolean = false

    private var mBitmap: Bitmap? = null

    private var wxApi: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering delivers pending sticky events to the `MAIN` subscribers, so
        // `mPaintingResult` and `mPlayLoad` must be set before `refreshHeight` and the image
        // decoding below read them.
        EventBus.getDefault().register(this)

        initStatusBar()
        registerWeChat()

        mBinding.titleView.setBackListener { finish() }

        mBinding.tvShareDownload.clickWithTrigger {

            /**
             * 保存到相册
             * */
            if (isSaved) {
                showToast("图片已保存~")
                return@clickWithTrigger
            }
            if (BitmapUtils.saveBitmapToAlbum(this, mBitmap)) {
                showToast("保存成功~")
                isSaved = true
            }
        }

        mBinding.tvShareWechat.clickWithTrigger {
            //微信分享
            shareWeChat()
        }

        mBinding.btnAgain.clickWithTrigger {
            // If a `PaintingActivity` is still held by `ActivityHelper`, closing this page returns
            // to it; otherwise a new one is started first so the user lands on the painting
            // screen.
            if (ActivityHelper.getInstance().getActivity(PaintingActivity::class.java) != null) {
                finish()
            } else {
                startActivity(PaintingActivity::class.java)
                finish()
            }
        }

        refreshHeight()

        // Only the first entry of `current_image` is used; an empty list leaves `mBitmap` null,
        // and `shareWeChat` then returns early.
        mPaintingResult?.takeIf { it.current_image.isNotEmpty() }?.let {
            mBitmap = BitmapUtils.base64ToBitmap(it.current_image[0])
            mBinding.ivAiPic.loadImage(mBitmap)
        }
    }

    /**
     * 图片分享微信
     * */
    private fun shareWeChat() {
        mBitmap ?: return
        val image1 = WXImageObject(mBitmap)
        val msg = WXMediaMessage()
        msg.mediaObject = image1
        val bitmap = mBitmap
        // The thumbnail is forced to 150×150 whatever the source aspect ratio, and its bytes
        // become the message's `thumbData`.
        val thumb = Bitmap.createScaledBitmap(bitmap!!, 150, 150, true)
        msg.thumbData = BitmapUtils.bitmapToByte(thumb)
        val req = SendMessageToWX.Req()
        // The timestamp suffix gives each share request its own transaction string.
        req.transaction = "img" + System.currentTimeMillis()
        req.message = msg
        // `WXSceneTimeline` posts the image to the timeline rather than to a single chat.
        req.scene = SendMessageToWX.Req.WXSceneTimeline
        wxApi?.sendReq(req)
    }

    private fun registerWeChat() {
        wxApi = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID_PLACEHOLDER", true)
        wxApi?.registerApp("WECHAT_APP_ID_PLACEHOLDER")
        /**
         * 将应用的appId注册到微信
         */
        //建议动态监听微信启动广播进行注册到微信
        registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { // 将该app注册到微信
                wxApi?.registerApp("WECHAT_APP_ID_PLACEHOLDER")
            }
        }, IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"))
    }

    private fun refreshHeight() {
        val playLoad = mPlayLoad ?: return
        val cs = ConstraintSet()
        cs.clone(mBinding.clRoot)
        // The "h," prefix makes the height follow the width; for example, a 512×768 payload gives
        // a frame whose height is 1.5 times its width.
        cs.setDimensionRatio(R.id.fl_video, "h," + playLoad.width + ":" + playLoad.height)
        cs.applyTo(mBinding.clRoot)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun paintingResult(event: PaintingResultEvent) {
        mPaintingResult = event.resultX
        mPlayLoad = event.payload

        // Removing the sticky event stops a later instance of this screen from receiving the same
        // result again.
        EventBus.getDefault().removeStickyEvent(event)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun payWechat(weChaEvent: WeChatApiEvent) {
        // An `errCode` of 0 means the share succeeded; any other code is ignored without feedback.
        if (weChaEvent.errCode == 0) {
            showToast("分享成功")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mBitmap?.recycle()
        // Unregistering here pairs with the registration at the start of `onCreate`, so no events
        // reach this screen after it is destroyed.
        EventBus.getDefault().unregister(this)
    }
}
