/*
 * Shows VIP price tiers for two payment channels beside a looping, muted promo video, and runs the
 * purchase of the selected tier. The tier is sent to the server to create an order. The Alipay
 * part of the reply goes to PayTask on a worker thread, and its result returns through a
 * main-looper handler. The WeChat part goes to the WeChat SDK, and its result arrives as a sticky
 * EventBus event. Both success paths refresh the user info, then leave through backResult. The
 * price observer must be set up after initView, because it uses buttonGroupHelper.
 */
package com.oblavia.airobot.ui.vipcenter

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.AssetFileDescriptor
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.obvelix.core.application.AppConfig
import com.obvelix.core.bean.UserInfo
import com.obvelix.core.ext.clickWithTrigger
import com.obvelix.core.net.createApi
import com.obvelix.core.net.dataConvert
import com.obvelix.core.net.launch
import com.obvelix.core.other.helper.ActivityHelper
import com.obvelix.core.other.helper.RadioButtonGroupHelper
import com.obvelix.core.other.helper.SpanHelper
import com.obvelix.core.other.manager.UserManager
import com.ruffian.library.widget.RLinearLayout
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.oblavia.airobot.MainActivity
import com.oblavia.airobot.R
import com.oblavia.airobot.api.ApiService
import com.oblavia.airobot.app.AppConstant
import com.oblavia.airobot.basic.BaseActivity
import com.oblavia.airobot.bean.AuthResult
import com.oblavia.airobot.bean.PayResult
import com.oblavia.airobot.bean.VipPayResult
import com.oblavia.airobot.bean.VipPrices
import com.oblavia.airobot.bean.WechatPay
import com.oblavia.airobot.bean.event.BindAccountEvent
import com.oblavia.airobot.bean.event.PayVipEvent
import com.oblavia.airobot.bean.event.WeChatApiEvent
import com.oblavia.airobot.databinding.ActivityBuyVipBinding
import com.oblavia.airobot.ui.login.BindActivity
import com.oblavia.airobot.ui.mine.ProtocolActivity
import com.oblavia.airobot.utils.AppLogUtil
import com.oblavia.airobot.widget.videoplay.VideoController
import java.io.IOException
import java.lang.ref.WeakReference
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Values of Message.what that AliPatHandler branches on; payAli posts SDK_PAY_FLAG, and any other
 * value is ignored by the handler.
 */
private const val SDK_PAY_FLAG = 1
private const val SDK_AUTH_FLAG = 2

class BuyVipActivity : BaseActivity<ActivityBuyVipBinding, VipViewModel>() {

    /**
     * Created lazily, first on the worker thread in payAli, but bound to the main looper so
     * handleMessage always runs on the UI thread; it holds the activity only weakly.
     */
    private val mHandler by lazy { AliPatHandler(this) }

    private var wxApi: IWXAPI? = null
    private val mAdapter by lazy { PriceAdapter() }
    private lateinit var buttonGroupHelper: RadioButtonGroupHelper
    private var comeForm = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        comeForm = intent.getIntExtra("comeFormVip", 0)
        // Paired with unregister in onDestroy; since payWechat is a sticky subscriber, a
        // WeChatApiEvent posted before this point is delivered as soon as registration happens.
        EventBus.getDefault().register(this)
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .statusBarDarkFont(true)
            .init()
        initView()
        registerWeChat()
        mViewModel.mPrices.observe(this) {
            // Each emission replaces the channel listener, so switching between the two radio
            // buttons always loads the lists from the latest price data.
            buttonGroupHelper.setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    R.id.rb_pay_alipay -> mAdapter.setPrices(it.alipay)
                    R.id.rb_pay_wechat -> mAdapter.setPrices(it.wechat_pay)
                }
            }
            // The list shown first follows whichever button is checked when the data arrives.
            mAdapter.setPrices(if (mBinding.rbPayAlipay.isChecked) it.alipay else it.wechat_pay)
            // A channel with no prices has its button hidden and the other one checked. If alipay
            // is empty while Alipay is checked, the setPrices call above returns early on the
            // empty list. If both lists are empty, both buttons are hidden and rbPayAlipay ends up
            // checked, because this second block runs last.
            if (it.alipay.isNullOrEmpty()) {
                mBinding.rbPayAlipay.visibility = View.GONE
                mBinding.rbPayWechat.isChecked = true
            }
            if (it.wechat_pay.isNullOrEmpty()) {
                mBinding.rbPayWechat.visibility = View.GONE
                mBinding.rbPayAlipay.isChecked = true
            }
        }
        // Starts the load whose result the observer above handles.
        mViewModel.getVipPrices()
        loadBanners()
        mBinding.tvFindVip.clickWithTrigger {
            // Opens BindActivity with type 1; the outcome is handled by requestFindVip.
            requestFindVip.launch(Intent(this, BindActivity::class.java).putExtra("type", 1))
        }
    }

    private fun registerWeChat() {
        // Registration is repeated by the receiver below whenever the refresh broadcast it filters
        // on arrives.
        wxApi = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID", true)
        wxApi?.registerApp("WECHAT_APP_ID")
        registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                wxApi?.registerApp("WECHAT_APP_ID")
            }
        }, IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"))
    }

    private fun initView() {
        // The first callback is left empty; the second routes to backResult, so this button exits
        // the same way as the system back key.
        mBinding.titleView.setBackListener({
        }, {
            backResult()
        })
        buttonGroupHelper = RadioButtonGroupHelper(mBinding.rbPayAlipay, mBinding.rbPayWechat)
        mBinding.rlvRechargeList.layoutManager = GridLayoutManager(this, 3)
        mBinding.rlvRechargeList.adapter = mAdapter
        // Tapping the tier that is already selected does nothing; otherwise setCheck moves the
        // selection and redraws the grid.
        mAdapter.setOnItemClickListener { _, _, position ->
            if (mAdapter.data[position].isCheck) return@setOnItemClickListener
            mAdapter.setCheck(position)
        }
        mBinding.btnBuyVip.clickWithTrigger {
            // Purchase needs the agreement checkbox to be ticked; if no tier is checked, for
            // example before prices have loaded, getCheck returns null and nothing happens.
            if (!mBinding.cbCheck.isChecked) {
                showToast("请阅读并勾选协议")
                return@clickWithTrigger
            }
            mAdapter.getCheck()?.let { bugVip(it) }
        }
        mBinding.tvAuto.clickWithTrigger {
            ProtocolActivity.start(this, "自动续费协议", "${AppConfig.BASE_URL}Protocal/AutoRenewalAgreement")
        }
        mBinding.tvVip.clickWithTrigger {
            ProtocolActivity.start(this, "会员服务协议", "${AppConfig.BASE_URL}Protocal/MemberServiceAgreement")
        }
    }

    private fun bugVip(vipPrices: VipPrices) {
        // A payment_type_id of 1 is logged as Alipay and also selects payAli below; any other
        // value is treated as WeChat.
        AppLogUtil.clickPayBtn(if (vipPrices.payment_type_id == 1) "支付宝" else "微信", vipPrices.name, vipPrices.discount_price.toString())
        launch({
            // Creates the order on the server for the chosen price id; request failures go to
            // loadFailed with the tag "buVip".
            val result = createApi(ApiService::class.java).getVipBuy(
                mapOf(
                    "vip_price_id" to vipPrices.id
                )
            )
            val vipResult = result.dataConvert() as VipPayResult
            if (vipPrices.payment_type_id == 1) {
                // Neither call waits for the payment outcome: payAli reports back through
                // mHandler, and payWeChat through the WeChatApiEvent subscriber.
                payAli(vipResult.alipay.order_info)
            } else {
                payWeChat(vipResult.wechat_pay)
            }
        }, { code, error -> loadFailed("buVip", code, error) })
    }

    //会员视频
    private fun loadBanners() {
        val videoController = VideoController(this)
        videoController.addDefaultControlComponent(mBinding.player)
        mBinding.player.setVideoController(videoController)
        //循环播放
        mBinding.player.setLooping(true)
        mBinding.player.setMute(true)
        val assetManager = this.resources.assets
        var fd: AssetFileDescriptor? = null
        try {
            // If the asset cannot be opened, fd stays null and that null is passed to the player.
            fd = assetManager.openFd("vip_video.mp4")
        } catch (e: IOException) {
            e.printStackTrace()
        }
        mBinding.player.setAssetFileDescriptor(fd)
        mBinding.player.start()
    }

    override fun onResume() {
        super.onResume()
        // The player follows the activity lifecycle: it resumes here, pauses in onPause and is
        // released in onDestroy.
        mBinding.player.resume()
    }

    override fun onPause() {
        super.onPause()
        mBinding.player.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the flag that backResult checks before sending the user on to BindActivity.
        AppConstant.checkPhoneBeforeVip = false
        mBinding.player.release()
        EventBus.getDefault().unregister(this)
    }

    private class AliPatHandler(activity: BuyVipActivity) : Handler(Looper.getMainLooper()) {
        private val weakReference = WeakReference(activity)
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // If the activity has already been collected, the message is dropped without any
            // toast.
            val activity = weakReference.get()
            if (activity != null) {
                when (msg.what) {
                    SDK_PAY_FLAG -> {
                        // msg.obj is the map that PayTask.payV2 returned in payAli.
                        @Suppress("UNCHECKED_CAST") val payResult = PayResult(msg.obj as Map<String, String>)
                        val resultInfo = payResult.result
                        val resultStatus = payResult.resultStatus
                        LogUtils.dTag("alipay", GsonUtils.toJson(payResult))
                        // 判断resultStatus 为9000则代表支付成功
                        if (TextUtils.equals(resultStatus, "9000")) {
                            ToastUtils.show("支付成功")
                            // paySuccess refreshes the user info and then closes through
                            // backResult(true).
                            activity.paySuccess()
                        } else {
                            // 判断resultStatus 为非9000则代表可能支付失败
                            ToastUtils.show("支付失败")
                        }
                    }
                    SDK_AUTH_FLAG -> {
                        // Auth results only show a toast; they change no state and do not close
                        // the screen.
                        @Suppress("UNCHECKED_CAST") val authResult = AuthResult(msg.obj as Map<String, String>, true)
                        LogUtils.dTag("alipay", GsonUtils.toJson(authResult))
                        // 判断resultStatus 为“9000”且result_code
                        // 为“200”则代表授权成功
                        val resultStatus: String = authResult.resultStatus
                        if (resultStatus == "9000" && authResult.resultCode == "200") {
                            ToastUtils.show("签约成功")
                        } else {
                            ToastUtils.show("签约失败")
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    private class PriceAdapter : BaseQuickAdapter<VipPrices, BaseViewHolder>(R.layout.item_vip_price) {
        override fun convert(holder: BaseViewHolder, item: VipPrices) {
            // The recommend badge is removed from layout when item.recommend is false.
            holder.setGone(R.id.tv_recommend, !item.recommend).setText(R.id.tv_name, item.name)
                .setText(R.id.tv_original_price, "¥" + item.original_price).setText(R.id.tv_remark, item.remark)
            // INVISIBLE rather than GONE keeps the remark's space, so a blank or whitespace-only
            // remark still takes up room in the card.
            holder.getView<TextView>(R.id.tv_remark).visibility = if (item.remark.trim().isEmpty()) View.INVISIBLE else View.VISIBLE
            // Renders, for example, "¥168.0" with the "¥" at half size.
            SpanHelper.create().addSection("¥" + item.discount_price).setRelSize("¥", 0.5f).showIn(holder.getView(R.id.tv_discount_price))

            // Replaces the plain text set on tv_original_price above with a struck-through version
            // of the same price.
            SpanHelper.create().addSection("¥" + item.original_price).setStrikethrough().showIn(holder.getView(R.id.tv_original_price))
            // The border color marks the single selected card.
            holder.getView<RLinearLayout>(R.id.ll_item).helper.setBorderColorNormal(ContextCompat.getColor(context, if (item.isCheck) R.color.color_D598F6 else R.color.color_222222))
        }

        /**
         * Every new list starts with index 0 selected. The isCheck flags are written onto the
         * caller's objects. An empty list leaves the previously shown data in place.
         */
        fun setPrices(prices: List<VipPrices>) {
            if (prices.isEmpty()) return
            prices.forEachIndexed { index, vipPrice -> vipPrice.isCheck = index == 0 }
            setList(prices)
        }

        /**
         * Positions past the end are ignored; afterwards exactly one item is checked.
         */
        fun setCheck(pos: Int) {
            if (pos >= data.size) return
            data.forEachIndexed { index, vipPrice ->
                vipPrice.isCheck = index == pos
            }
            notifyDataSetChanged()
        }

        /**
         * Returns the first checked item, or null when none is checked or the list is empty.
         */
        fun getCheck(): VipPrices? {
            data.forEach {
                if (it.isCheck) return it
            }
            return null
        }

        private fun create(): MutableList<VipPrices> {
            val result = mutableListOf<VipPrices>()
            result.add(VipPrices(true, 168.0, 0, "连续包月", 188.0, 1, true, "14元/月", 2, 0, false))
            result.add(VipPrices(true, 288.0, 0, "永久会员", 300.0, 1, false, "永久特权", 3, 0, false))
            return result
        }
    }

    private fun getInfo() {
        launch({
            // The user info is stored before backResult(true), which reads its mobile field to
            // decide whether to open BindActivity.
            val userInfo = createApi(ApiService::class.java).getUserInf()
            UserManager.setUserInfo(userInfo.dataConvert() as UserInfo)
            backResult(true)
        }, { code, error -> loadFailed("getInfo", code, error) })
    }

    private fun paySuccess() {
        getInfo()
    }

    private fun payAli(orderInfo: String) {
        // PayTask.payV2 blocks until the payment UI finishes, so it runs off the main thread and
        // hands its result back through mHandler.
        Thread {
            val alipay = PayTask(this)
            val result = alipay.payV2(orderInfo, true)
            val msg = Message().apply {
                what = SDK_PAY_FLAG
                obj = result
            }
            mHandler.sendMessage(msg)
        }.start()
    }

    /**
     * 微信支付方法
     */
    private fun payWeChat(weChatPayData: WechatPay) {
        // Each field is copied unchanged from the server's wechat_pay order; wxApi is
        // null-checked, so the request is skipped if registration never produced an API.
        val req = PayReq()
        req.appId = weChatPayData.app_id // 应用APPID
        req.partnerId = weChatPayData.partner_id // 商户号
        req.prepayId = weChatPayData.prepay_id // 预支付订单号
        req.packageValue = weChatPayData.`package` // 扩展字段
        req.nonceStr = weChatPayData.nonce_str // 随机字符串
        req.timeStamp = weChatPayData.time_stamp // 时间戳
        req.sign = weChatPayData.sign // 签名
        wxApi?.sendReq(req)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun payWechat(weChaEvent: WeChatApiEvent) {
        // Only codes 0, -1 and -2 are handled; others are ignored. On success, user info is
        // refreshed after a one-second delay.
        when (weChaEvent.errCode) {
            0 -> {
                showToast("支付成功")
                launch({ delay(1000);paySuccess() })
            }
            -1 -> showToast("支付失败")
            -2 -> showToast("用户取消")
        }
    }

    override fun onBackPressed() {
        // super is not called, so every back press goes through backResult instead of the default
        // finish.
        backResult()
    }

    private val requestBind = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
        if (activityResult.resultCode == Activity.RESULT_OK && activityResult.data?.getBooleanExtra("logined", false) == true) {
            Log.d(javaClass.name, "reLogin:")
            EventBus.getDefault().post(BindAccountEvent(true))
            finish()
        }
    }
    private val requestFindVip = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
        if (activityResult.resultCode == Activity.RESULT_OK && activityResult.data?.getBooleanExtra("logined", false) == true) {
            Log.d(javaClass.name, "reLogin:")
            startActivity(MainActivity::class.java)
        }
    }

    /**
     * openVip is true only when called from getInfo after a payment. In that case it sets
     * RESULT_OK with "payed", posts PayVipEvent and, if checkPhoneBeforeVip is set and the user
     * has no mobile, opens BindActivity with type 0. The screen then always finishes. In open-VIP
     * run mode, the mode is reset and the stack is cleared down to MainActivity. In first-run mode
     * the same happens only on a plain exit, so backing out on first run lands in MainActivity,
     * while paying on first run just finishes.
     */
    private fun backResult(openVip: Boolean = false) {
        if (openVip) {
            setResult(RESULT_OK, Intent().putExtra("payed", true))
            EventBus.getDefault().post(PayVipEvent())
            if (AppConstant.checkPhoneBeforeVip&& UserManager.getUserInfo()?.mobile.orEmpty().isEmpty()) {
                startActivity(Intent(this, BindActivity::class.java).putExtra("type", 0))
            }
        }
        finish()
        if (AppConstant.isOpenVipRunMode()) {
            AppConstant.setRunMode(0)//设置正常模式
            ActivityHelper.getInstance().killAllActivityExceptOne(MainActivity::class.java)
            startActivity(MainActivity::class.java)
        }
        if (AppConstant.isFirstRunMode() && !openVip) {
            AppConstant.setRunMode(0)//设置正常模式
            ActivityHelper.getInstance().killAllActivityExceptOne(MainActivity::class.java)
            startActivity(MainActivity::class.java)
        }
    }

}
