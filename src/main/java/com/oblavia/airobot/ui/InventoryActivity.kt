/*
 * Shows one Inventory item's cover, sizes its frame to the cover's aspect ratio, and lets the user
 * save the full image to the album or share it to WeChat Moments. onCreate registers with
 * EventBus, sets up the WeChat API and reads the item from the "bean" extra. It then wires both
 * buttons, and each one loads the image from the item's url as a bitmap before acting on it. The
 * share result arrives as a WeChatApiEvent in payWechat, and onDestroy unregisters from EventBus.
 */
package com.oblavia.airobot.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.graphics.drawable.toBitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.obvelix.core.base.NoViewModel
import com.obvelix.core.ext.clickWithTrigger
import com.obvelix.core.imageloader.core.OnImageListener
import com.obvelix.core.imageloader.loadImage
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.oblavia.airobot.R
import com.oblavia.airobot.basic.BaseActivity
import com.oblavia.airobot.bean.Inventory
import com.oblavia.airobot.bean.event.WeChatApiEvent
import com.oblavia.airobot.databinding.ActivityInventoryBinding
import com.oblavia.airobot.utils.BitmapUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class InventoryActivity : BaseActivity<ActivityInventoryBinding, NoViewModel>() {
    companion object {
        /**
         * The item goes under "bean", the key onCreate reads back.
         */
        fun start(context: Context, inventory: Inventory) {
            context.startActivity(
                Intent(context, InventoryActivity::class.java).putExtra("bean", inventory)
            )
        }
    }


    private var wxApi: IWXAPI? = null
    private var mInventory: Inventory? = null
    /**
     * Becomes true only after a save reports success; from then on, later taps on this screen show
     * a toast instead of downloading again. A failed save leaves it false so the user can retry.
     */
    var isSaved = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        EventBus.getDefault().register(this)

        initStatusBar()

        registerWeChat()

        // If the extra is missing this is null, and neither button nor the cover load does
        // anything.
        mInventory = intent.getSerializableExtra("bean") as Inventory?

        mBinding.tvShareDownload.clickWithTrigger {
            mInventory?.let {
                if (isSaved) {
                    showToast("图片已保存~")
                    return@let
                }
                // The full image comes from url, not cover_url, and is saved in the callback once
                // the bitmap is ready.
                Glide.with(this)
                    .asBitmap()
                    .load(it.url)
                    .into(object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            val saveBitmapToAlbum = BitmapUtils.saveBitmapToAlbum(this@InventoryActivity,resource)
                            if (saveBitmapToAlbum) {
                                showToast("保存成功~")
                                isSaved = true
                            }
                        }
                    })
            }
        }

        mBinding.tvShareWechat.clickWithTrigger {
            mInventory?.let {
                Glide.with(this)
                    .asBitmap()
                    .load(it.url)
                    .into(object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            shareWeChat(resource)
                        }
                    })
            }
        }

        mInventory?.let {
            // The cover's loaded size drives refreshHeight; a failed load leaves the frame shape
            // set by the layout.
            mBinding.ivAiPic.loadImage(it.cover_url, listener = object : OnImageListener {
                    override fun onSuccess(drawable: Drawable?) {
                        if (drawable != null) {
                            refreshHeight(drawable.toBitmap())
                        }
                    }

                    override fun onFail(msg: String?) {
                    }
                })
        }
    }

    /**
     * 分享图片到微信朋友圈
     */
    fun shareWeChat(mBitmap: Bitmap?) {
        mBitmap ?: return
        val imgObj = WXImageObject(mBitmap)
        val msg = WXMediaMessage()

        msg.mediaObject = imgObj
        // Both sides are fixed at 150, so a non-square image becomes a square thumbnail, while the
        // image object keeps the full bitmap.
        val bmp = Bitmap.createScaledBitmap(mBitmap, 150, 150, true);

        msg.thumbData = BitmapUtils.bitmapToByte(bmp)
        val req = SendMessageToWX.Req()
        // The timestamp gives each request its own transaction tag.
        req.transaction = "img" + System.currentTimeMillis()
        req.message = msg
        // WXSceneTimeline sends to Moments rather than to a chat.
        req.scene = SendMessageToWX.Req.WXSceneTimeline
        // If wxApi was never created, nothing is sent.
        wxApi?.sendReq(req)
    }

    private fun refreshHeight(drawable: Bitmap) {
        val constraintSet = ConstraintSet()
        constraintSet.clone(mBinding.clRoot)
        // The "h," prefix makes the height follow the width: a 1080x1920 cover gives
        // "h,1080:1920", so a frame 360dp wide becomes 640dp tall.
        constraintSet.setDimensionRatio(
            R.id.fl_video,
            "h," + drawable.width + ":" + drawable.height
        )
        constraintSet.applyTo(mBinding.clRoot)
    }

    private fun registerWeChat() {
        wxApi = WXAPIFactory.createWXAPI(
            this,
            "YOUR_WECHAT_APP_ID",
            true
        );
        wxApi?.registerApp("YOUR_WECHAT_APP_ID")

        // Registers the app again each time WeChat's refresh broadcast arrives.
        registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                wxApi?.registerApp("YOUR_WECHAT_APP_ID")
            }
        }, IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"))
    }

    /**
     * Because the subscription is sticky, registering in onCreate also delivers the last posted
     * WeChatApiEvent, so an earlier result can show the toast when the screen opens. Only errCode
     * 0 shows a message; other codes are ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun payWechat(weChaEvent: WeChatApiEvent) {
        when (weChaEvent.errCode) {
            0 -> {
                showToast("分享成功")
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCreate, so EventBus no longer delivers events to this
        // activity once it is destroyed.
        EventBus.getDefault().unregister(this)
    }
}
