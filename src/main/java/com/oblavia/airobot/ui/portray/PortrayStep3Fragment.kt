/*
 * Shows a waiting screen while a server-side portrait or model job runs, and polls its progress
 * until the job reports done. initCreate sets the labels from the shared view model's loadType and
 * reads the notification state from the user model. If a request_id argument is present, it posts
 * message 1 to MyHandler, which calls requestPro on the main looper. requestPro re-posts itself
 * every 5 seconds and starts a one-time countdown until the status is "done", then hands off or
 * posts a reset event and finishes the activity. onDestroyView cancels both the timer and the
 * queued messages.
 */
package com.oblavia.airobot.ui.portray

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.obvelix.core.base.NoViewModel
import com.obvelix.core.ext.clickWithTrigger
import com.obvelix.core.imageloader.core.ImageOptions
import com.obvelix.core.imageloader.loadImage
import com.obvelix.core.net.createApi
import com.obvelix.core.net.dataConvert
import com.obvelix.core.net.launch
import com.obvelix.core.net.noDataConvert
import com.obvelix.core.other.helper.ActivityHelper
import com.obvelix.core.other.helper.SpanHelper
import com.oblavia.airobot.MainActivity
import com.oblavia.airobot.R
import com.oblavia.airobot.api.ApiService
import com.oblavia.airobot.app.AppConstant
import com.oblavia.airobot.basic.BaseFragment
import com.oblavia.airobot.bean.PortrayTraining
import com.oblavia.airobot.bean.ProtrayUserModel
import com.oblavia.airobot.bean.event.PortrayResetEvent
import com.oblavia.airobot.databinding.FragmentPortrayStep3Binding
import com.oblavia.airobot.utils.AppLogUtil
import com.oblavia.airobot.widget.images3d.TagsAdapter
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.EventBus

class PortrayStep3Fragment : BaseFragment<FragmentPortrayStep3Binding, NoViewModel>() {

    /**
     * Scoped to the host activity, so loadType and mPhotoTemplate hold whatever earlier steps
     * stored there.
     */
    val mPortrayViewModel: PortrayViewModel by activityViewModels()
    companion object {
        @JvmStatic
        fun newInstance() = PortrayStep3Fragment()
    }

    /**
     * When this stays empty, no polling starts, and requestPro also returns early on an empty id.
     */
    private var requestId: String = ""
    /**
     * Copy of loadType taken once in initCreate; it selects the labels, the handoff label and the
     * countdown length.
     */
    internal var mType = 0
    /**
     * Stays null until the first response that is not done; startCount never clears it, so only
     * one countdown is ever built.
     */
    private var myCountDownTimer: MyCountDownTimer? = null

    /**
     * MyHandler holds this fragment only weakly, so queued polls do not keep it alive.
     */
    internal val mProHandler: MyHandler by lazy {
        MyHandler(
            this
        )
    }

    override fun initCreate() {
        AppLogUtil.enterPage(this)
        // A missing arguments bundle and a missing key both give "", which skips polling below.
        requestId = arguments?.getString("request_id", "") ?: ""
        mType = mPortrayViewModel.loadType
        // Types 1, 3 and 5 share one label, and so do 2 and 4; any value outside 0 to 5 leaves the
        // layout's text unchanged.
        when (mType) {
            0 -> {
                mBinding.tvGeneratePro.text = "制作AI个人模型中"
                // The lookup is asynchronous, so the type-0 label can switch after the screen is
                // already shown when the model reports status 3.
                userCheck {
                    if (it.status == 3) {
                        mBinding.tvGeneratePro.text = "重置AI个人模型中"
                    }
                }
            }
            1 -> {
                mBinding.tvGeneratePro.text = "首次制作写真需加载AI个人模型"
            }
            2 -> {
                mBinding.tvGeneratePro.text = "加速生成中"
            }
            3 -> {
                mBinding.tvGeneratePro.text = "首次制作写真需加载AI个人模型"
            }
            4 -> {
                mBinding.tvGeneratePro.text = "加速生成中"
            }
            5 -> {
                mBinding.tvGeneratePro.text = "首次制作写真需加载AI个人模型"
            }
        }
        // Types 2 and 4 skip the lookup, so the notification button keeps its layout state there.
        if (mType != 2 && mType != 4) {
            userCheck {
                if (it.notify_opened) {
                    mBinding.tvNotification.isEnabled = false
                    mBinding.tvNotification.text = "已开启进度通知"
                } else {
                    mBinding.tvNotification.isEnabled = true
                    mBinding.tvNotification.text = "开启进度通知"
                }
            }
        }
        mBinding.titleView.apply {
            setBackListener {
                // In first-run mode, going back resets the run mode and rebuilds the stack down to
                // one MainActivity instead of only closing this screen.
                if (AppConstant.isFirstRunMode()) {
                    AppConstant.setRunMode(0)
                    ActivityHelper.getInstance().killAllActivityExceptOne(MainActivity::class.java)
                    startActivity(MainActivity::class.java)
                } else {


                    mActivity.finish()
                }

            }
        }

        mBinding.tvNotification.clickWithTrigger {
            launch({
                // The button is disabled only when the call reports success; after a failure it
                // stays tappable for a retry.
                if (createApi(ApiService::class.java).portrayOpenNotify().noDataConvert()) {
                    mBinding.tvNotification.isEnabled = false
                    mBinding.tvNotification.text = "已开启进度通知"
                }
            })
        }
        // The first poll goes out at once; every later poll is chained from requestPro itself.
        if (requestId.isNotEmpty()) {
            var msg = Message()
            msg.what = 1
            msg.obj = requestId
            mProHandler.sendMessage(msg)
        }
    }

    /**
     * When the request fails, the error goes to loadFailed and the callback is not run, so the
     * labels keep their earlier text.
     */
    private fun userCheck(invok: (ProtrayUserModel) -> Unit = {}) {
        launch({
            val dataConvert = createApi(ApiService::class.java).getUserModel().dataConvert()
            invok(dataConvert)
        }, { code, msg ->
            loadFailed("userCheck", code, msg)
        })
    }

    /**
     * current counts minutes; 15 or more picks the longer wait message, and 0 or less replaces the
     * number with a generic message.
     */
    private fun showCurrentTime(current: Int) {
        if (current >= 15) {
            mBinding.tvWaitMessage.text = "喝杯咖啡等等我吧~"
        } else {
            mBinding.tvWaitMessage.text = "放松一下眼睛等等我吧~"
        }
        if (current > 0) {
            SpanHelper.create()
                .addSection("前方排队人数较多，预计 ")
                .addForeColorSection(
                    "$current",
                    ContextCompat.getColor(requireContext(), R.color.color_fb97e0)
                )
                .addSection(" 分钟")
                .showIn(mBinding.tvGenerateTime)
        } else {
            mBinding.tvGenerateTime.text = "当前排排队人数较多 请耐心等待一下~"
        }
    }


    private fun requestPro(requestId: String) {
        launch({
            if (!requestId.isNotEmpty()) return@launch
            // Types 2, 3 and 4 each have their own progress endpoint; 0, 1, 5 and any other value
            // use the training progress endpoint.
            val res = when (mPortrayViewModel.loadType) {
                2, -> {//加速训练
                    createApi(ApiService::class.java).portrayProgress(requestId).dataConvert()
                }
                3, -> { //盲盒训练
                    createApi(ApiService::class.java).portrayRandomProgress(requestId).dataConvert()
                }
                4, -> { //盲盒训练
                    createApi(ApiService::class.java).portrayBlindBoxProgress(requestId)
                        .dataConvert()
                }
                else -> createApi(ApiService::class.java).portrayTrainProgress(requestId)
                    .dataConvert()
            }

            if (res.status == "done") {
                when (mPortrayViewModel.loadType) {
                    0 -> {//个人模型制作完成
                        EventBus.getDefault().post(PortrayResetEvent())
                    }
                    // mType 0 or 1 takes the label from the selected photo template, which must be
                    // non-null here; the other types pass a fixed label.
                    1, 2, 3, 4, 5, -> {
                        var type = if (mType == 0||mType == 1) {
                            mPortrayViewModel.mPhotoTemplate.value!!.main
                        } else {
                            "写真盲盒"
                        }
                        PortrayGenerateActivity.startGenerate(requireContext(), type, res.result)
                    }
                    else -> {

                    }
                }
                // Drops any queued poll before finishing, so no further progress request is made.
                mProHandler.removeMessages(1)
                mActivity.finish()
                // Only for type 5 in first-run mode, the stack is rebuilt to MainActivity after
                // this activity is finished.
                if (mPortrayViewModel.loadType == 5 && AppConstant.isFirstRunMode()) {
                    AppConstant.setRunMode(0)
                    ActivityHelper.getInstance().killAllActivityExceptOne(MainActivity::class.java)
                    startActivity(MainActivity::class.java)
                }
            } else {
                // Each response that is not done schedules exactly one follow-up 5 seconds later,
                // so a single message 1 keeps one chain going.
                var msg = Message()
                msg.what = 1
                msg.obj = requestId
                mProHandler.sendMessageDelayed(
                    msg,
                    5 * 1000
                )

                // startCount returns at once after the first call, so the estimate is based on the
                // first pending_count only.
                startCount(res)

            }
        }, { code, msg ->
            loadFailed("requestPro", code, msg)
        })

    }

    /**
     * The duration in seconds is (pending_count + 1) times a per-type slot: 600 for types 0, 1 and
     * 3, 30 for 2, 60 for 4 and 900 otherwise. For example, type 0 with pending_count 2 gives 3 ×
     * 600 = 1800 s, which is passed as 1,800,000 ms.
     */
    internal fun startCount(res: PortrayTraining) {
        if (myCountDownTimer != null) {
            return
        }

        //以第一次进入计算为主
        var easingTime = if (mType == 0||mType == 1) {
            (res.pending_count + 1) * 10 * 60
        } else if (mType == 2) {
            (res.pending_count + 1) * 30
        } else if (mType == 3) {
            (res.pending_count + 1) * 10 * 60
        } else if (mType == 4) {
            (res.pending_count + 1) * 1 * 60
        } else {
            (res.pending_count + 1) * 15 * 60
        }
        AppLogUtil.enterWaitPortray(easingTime.toString(), mType)
        // Each tick formats the remaining time as mm:ss. For example, 1,799,000 ms becomes 1799 s,
        // which shows as 29:59. At 900,000 ms or more the longer wait message is shown.
        myCountDownTimer = MyCountDownTimer((easingTime * 1000L), onCount = {
            Log.d("CountDown", "startCount: ")
            val totalSeconds = it / 1000
            val minutes = totalSeconds / 60
            val remainingSeconds = totalSeconds % 60
            val minutesStr = String.format("%02d", minutes)
            val secondsStr = String.format("%02d", remainingSeconds)
            SpanHelper.create()
                .addSection("前方排队人数较多，预计 ")
                .addForeColorSection(
                    "$minutesStr:$secondsStr",
                    ContextCompat.getColor(requireContext(), R.color.color_fb97e0)
                )
                .addSection(" 制作完成")
                .showIn(mBinding.tvGenerateTime)
            if (it >= 15 * 60 * 1000) {
                mBinding.tvWaitMessage.text = "喝杯咖啡等等我吧~"
            } else {
                mBinding.tvWaitMessage.text = "放松一下眼睛等等我吧~"
            }

        }, onFinished = {
            mBinding.tvGenerateTime.text = "前方排队人数较多，加速生成中"

        })
        Log.d("CountDown", "start: ")
        myCountDownTimer?.start()
    }

    /**
     * Adapts CountDownTimer to lambdas with a fixed 1-second tick interval.
     */
    private class MyCountDownTimer(
        amountTime: Long, val onCount: (Long) -> Unit,
        val onFinished: () -> Unit
    ) :
        CountDownTimer(amountTime, 1_000) {
        override fun onTick(p0: Long) {
            onCount(p0)
        }

        override fun onFinish() {
            onFinished()
        }

    }

    /**
     * Stops the timer and every queued message, so neither can touch mBinding after the view is
     * gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        myCountDownTimer?.cancel()
        mProHandler.removeCallbacksAndMessages(null)
    }

    /**
     * If the weak reference is cleared, the message is dropped silently.
     */
    internal class MyHandler(activity: PortrayStep3Fragment) :
        Handler(Looper.getMainLooper()) {
        private val mActivityWeakReference: WeakReference<PortrayStep3Fragment> = WeakReference(activity)
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val activity: PortrayStep3Fragment = mActivityWeakReference.get() ?: return
            when (msg.what) {
                1 -> {
                    // Message 1 carries the request id as obj and runs one progress poll.
                    activity.requestPro(msg.obj.toString())

                }

                // Message 2 repeats once per minute while the count is 0 or more. For example, obj
                // 3 shows 3, then 2, 1 and 0, and the chain stops after 0.
                2 -> {
                    // remaining minutes, counted down once per minute
                    val mCurrent = msg.obj as Int
                    activity.showCurrentTime(mCurrent)
                    val next = mCurrent - 1
                    if (next >= 0) {
                        var msgNext = Message()
                        msgNext.what = 2
                        msgNext.obj = next
                        sendMessageDelayed(msgNext, 60 * 1000L)
                    }
                }
            }

        }
    }

    /**
     * Supplies image URLs to a TagsAdapter, and each item view loads its image with disk caching
     * off.
     */
    private class ImageTagAdapter(val imgs: List<String>) : TagsAdapter() {
        override fun getCount(): Int {
            return imgs.size
        }

        override fun getView(context: Context, position: Int, parent: ViewGroup): View {
            val view = LayoutInflater.from(context).inflate(R.layout.tag_item_img, parent, false)
            view.findViewById<ImageView>(R.id.iv_img)
                .loadImage(imgs[position], diskCache = ImageOptions.DiskCache.NONE)
            return view
        }

        override fun getItem(position: Int): String {
            return imgs[position]
        }

        /**
         * Popularity cycles from 0 to 4 by position, so position 7 gives 2.
         */
        override fun getPopularity(position: Int): Int {
            return position % 5
        }

        /**
         * Alpha 0.25 gives a white filter with alpha (0.75 × 255).toInt() = 191, so lower alpha
         * whitens the image more.
         */
        override fun onThemeColorChanged(view: View, themeColor: Int, alpha: Float) {
            // white overlay that fades in as alpha drops
            val argb = Color.argb(((1 - alpha) * 255).toInt(), 255, 255, 255)
            (view.findViewById<View>(R.id.iv_img) as ImageView).setColorFilter(argb)
        }
    }

}
