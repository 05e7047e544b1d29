/*
 * Shows a swipeable gallery of generated portrait image URLs passed in through startGenerate, and
 * lets the user share, copy or save the image on screen. onCreate reads the "name" and "result"
 * extras and fills mPortrayImgs. It then wires a ViewPager2 whose current item picks the URL for
 * the share, copy and download actions. The share link is fetched asynchronously into mShareLink,
 * so a share dialog opened before it arrives gets an empty link. WeChat sharing uses wxApi, which
 * registerWeChat sets up before any click handler exists, and both back paths go through
 * checkBack.
 */
package com.oblavia.airobot.ui.portray

import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.os.Bundle
import android.widget.ImageView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.obvelix.core.base.NoViewModel
import com.obvelix.core.ext.clickWithTrigger
import com.obvelix.core.imageloader.loadImage
import com.obvelix.core.net.createApi
import com.obvelix.core.net.dataConvert
import com.obvelix.core.net.launch
import com.obvelix.core.other.helper.ActivityHelper
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.oblavia.airobot.MainActivity
import com.oblavia.airobot.R
import com.oblavia.airobot.api.ApiService
import com.oblavia.airobot.app.AppConstant
import com.oblavia.airobot.basic.BaseActivity
import com.oblavia.airobot.bean.event.WeChatApiEvent
import com.oblavia.airobot.databinding.ActivityPortrayGenerateBinding
import com.oblavia.airobot.dialog.LikeMeDialog
import com.oblavia.airobot.dialog.PortrayShareDialog
import com.oblavia.airobot.utils.AppLogUtil
import com.oblavia.airobot.utils.BitmapUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PortrayGenerateActivity : BaseActivity<ActivityPortrayGenerateBinding, NoViewModel>() {
    companion object {
        /**
         * Starts the screen with name as the title and reslut as the image URLs, stored under the
         * "result" key that onCreate reads back.
         */
        fun startGenerate(context: Context, name: String, reslut: ArrayList<String>) {
            context.startActivity(
                Intent(context, PortrayGenerateActivity::class.java)
                    .putStringArrayListExtra("result", reslut)
                    .putExtra("name", name)
            )
        }
    }

    /**
     * 微信api
     */
    private var wxApi: IWXAPI? = null
    /**
     * Filled once in onCreate and handed to the adapter, so its indices match ViewPager2
     * positions.
     */
    private val mPortrayImgs = ArrayList<String>()
    /**
     * Stays empty until loadShareLink succeeds; it is read each time the share dialog is built.
     */
    private var mShareLink = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()

        // A missing extra gives an empty title; name is also the label passed to each AppLogUtil
        // click event.
        val name = intent.getStringExtra("name") ?: ""
        mBinding.titleView.setTitle(name)
        mBinding.titleView.setBackListener { checkBack() }
        registerWeChat()
        loadShareLink()

        // 数据获取
        val reslut = intent.getStringArrayListExtra("result")

        // reslut is null if the screen was started without the extra, which leaves the list empty.
        reslut?.let {
            mPortrayImgs.addAll(it)
        }

        // With no images, share and download get no click handlers and the counter keeps its
        // layout text; only the like-me button is wired.
        if (mPortrayImgs.isNotEmpty()) {
            // The counter is one-based: with 3 images it starts at "1/3", and onPageSelected(2)
            // shows "3/3".
            mBinding.tvCurrent.text = "1/${mPortrayImgs.size}"
            mBinding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    mBinding.tvCurrent.text = "${position + 1}/${mPortrayImgs.size}"
                }
            })
            mBinding.viewpager.adapter = ImageAdapter(mPortrayImgs)

            mBinding.tvShare.clickWithTrigger {
                AppLogUtil.clickShare(name)
                PortrayShareDialog.Builder(this)
                    .setImgurl(mPortrayImgs[mBinding.viewpager.currentItem], mShareLink)
                    .setOnListener(object : PortrayShareDialog.OnListener{
                        override fun share(pos: Int, bitmap: Bitmap?) {
                            // pos 2 copies the current image URL to the clipboard instead of
                            // sharing; any other pos is passed to shareWeChat as the WeChat scene,
                            // together with the bitmap the dialog supplies.
                            if (pos == 2) {
                                val clipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager?
                                clipboardManager?.setPrimaryClip(ClipData.newPlainText("message", mPortrayImgs[mBinding.viewpager.currentItem]))
                                ToastUtils.show("复制成功~")
                            } else {
                                shareWeChat(bitmap, pos)
                            }
                        }
                    }).show()
            }

            mBinding.tvDownload.clickWithTrigger {
                AppLogUtil.clickDownPic(name)
                // Loads the current page's URL as a bitmap; the toast shows only when
                // saveBitmapToAlbum returns true, so a failed save gives no message.
                Glide.with(this@PortrayGenerateActivity).asBitmap().load(mPortrayImgs[mBinding.viewpager.currentItem])
                    .into(object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            if (BitmapUtils.saveBitmapToAlbum(this@PortrayGenerateActivity, resource)) {
                                showToast("保存成功~")
                            }
                        }
                    })
            }
        }

        mBinding.tvLikeMe.clickWithTrigger {
            AppLogUtil.clickLikeMe(name)
            LikeMeDialog.Builder(this)
                .show()
        }
    }

    private fun loadShareLink() {
        // The error block is empty, so on failure mShareLink stays empty and sharing proceeds
        // without a link.
        launch({
            val api = createApi(ApiService::class.java)
            val map: Map<String, Any> = dataConvert(api.getShareLink())
            // The value is turned into a string with a template, so a non-string value ends up in
            // its toString form.
            if (map.containsKey("share_link")) {
                mShareLink = "${map["share_link"]}"
            }
        }, { code, msg ->

        })
    }

    /**
     * 注册到微信
     */
    private fun registerWeChat() {
        // Created before the receiver is registered so that the broadcast callback re-registers
        // this same instance.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
        wxApi?.registerApp("YOUR_WECHAT_APP_ID")
        //将应用的appId注册到微信
        //建议动态监听微信启动广播进行注册到微信
        registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                wxApi?.registerApp("YOUR_WECHAT_APP_ID")
            }
        }, IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"))
    }

    /**
     * 分享图片到微信
     */
    private fun shareWeChat(mBitmap: Bitmap?, scene: Int) {
        // Nothing is sent when the dialog supplies no bitmap.
        if (mBitmap == null) return

        val imgObj = WXImageObject(mBitmap)
        val msg = WXMediaMessage()
        msg.mediaObject = imgObj
        //设置缩略图
        val thumbBmp = Bitmap.createScaledBitmap(mBitmap, 150, 150, true)
        msg.thumbData = BitmapUtils.bitmapToByte(thumbBmp)
        //构造一个Req
        val req = SendMessageToWX.Req()
        // Appending the current time gives each request a distinct transaction string.
        req.transaction = "img" + System.currentTimeMillis()
        req.message = msg
        req.scene = scene
        //调用api接口，发送数据到微信
        wxApi?.sendReq(req)
        // The bitmap is recycled right after the request is sent, so the caller must not use it
        // again.
        mBitmap.recycle()
    }

    /**
     * 微信回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun payWechat(weChaEvent: WeChatApiEvent) {
        weChaEvent.errCode
    }

    /**
     * The hardware back key takes the same route as the title bar's back button.
     */
    override fun onBackPressed() {
        checkBack()
    }

    private fun checkBack() {
        // In first run mode, the run mode is set to 0 and ActivityHelper is asked to close every
        // activity except MainActivity before MainActivity starts. Otherwise only this screen
        // finishes.
        if (AppConstant.isFirstRunMode()) {
            AppConstant.setRunMode(0)
            ActivityHelper.getInstance().killAllActivityExceptOne(MainActivity::class.java)
            startActivity(MainActivity::class.java)
        } else {
            finish()
        }
    }

    /**
     * Built over the same list instance as mPortrayImgs; each page loads its URL into iv_img.
     */
    private class ImageAdapter(imgs: MutableList<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_portray_history_detail, imgs) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.getView<ImageView>(R.id.iv_img).loadImage(item)
        }
    }
}
