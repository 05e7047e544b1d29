/*
 * Shows the user's portrait page. On creation it sets up the system bars, the click handlers and
 * the history list, then loads the user's model and history from ApiService in two separate launch
 * calls. The model response updates the cover, the time and the reset button only when its status
 * is 3. The history response either fills the adapter or installs an empty view. The activity
 * registers with EventBus in onCreate and unregisters in onDestroy, and a PortrayResetEvent that
 * arrives in between reloads the model info.
 */
package com.oblavia.airobot.ui.portray

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.obvelix.core.base.NoViewModel
import com.obvelix.core.ext.clickWithTrigger
import com.obvelix.core.ext.getDp
import com.obvelix.core.imageloader.loadImage
import com.obvelix.core.net.createApi
import com.obvelix.core.net.dataConvert
import com.obvelix.core.net.launch
import com.obvelix.core.other.manager.UserManager
import com.obvelix.core.widget.dialog.BaseDialog
import com.obvelix.core.widget.dialog.MessageDialog
import com.oblavia.airobot.R
import com.oblavia.airobot.api.ApiService
import com.oblavia.airobot.basic.BaseActivity
import com.oblavia.airobot.bean.PortrayHistory
import com.oblavia.airobot.bean.ProtrayUserModel
import com.oblavia.airobot.bean.event.PortrayResetEvent
import com.oblavia.airobot.databinding.ActivityPortrayMineBinding
import com.oblavia.airobot.ext.setGradientColor
import com.oblavia.airobot.ui.vipcenter.BuyVipActivity
import com.oblavia.airobot.utils.AppLogUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PortrayMineActivity : BaseActivity<ActivityPortrayMineBinding, NoViewModel>() {
    /**
     * Lazy, so the adapter is created on first use in onCreate, before initHistory attaches it to
     * the list and the item click listener reads its data.
     */
    private val mHistoryAdapter: HistoryAdapter by lazy { HistoryAdapter() }

    /**
     * Registered in a property initializer, before the activity starts, as
     * registerForActivityResult requires. Only a RESULT_OK return whose intent carries the boolean
     * extra payed set to true opens PortrayMakeActivity; a missing intent or extra counts as
     * false.
     */
    private val requestPayVip =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                if (it.data?.getBooleanExtra("payed", false) == true) {
                    PortrayMakeActivity.startFirstTime(this)
                }
            }
        }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).fitsSystemWindows(true)
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(true).init()
        // Paired with the unregister call in onDestroy; without this registration resetEvent would
        // never be delivered.
        EventBus.getDefault().register(this)
        mBinding.titleView.setBackListener {
            finish()
        }

        mBinding.tvReset.clickWithTrigger {
            // Nothing happens when no user info is available. The VIP flag is logged before the
            // code branches on it, so both members and non-members are recorded.
            UserManager.getUserInfo()?.let { info ->
                AppLogUtil.clickReset(info.is_vip)
                if (UserManager.getUserInfo()!!.is_vip) {
                        PortrayMakeActivity.startFirstTime(this)
                    } else {
                        // Non-members get a prompt whose confirm action logs entry to the VIP page
                        // and launches BuyVipActivity through requestPayVip, so the purchase
                        // result is handled by the callback defined above.
                        showMsgDialog("该功能为会员功能，开通会员畅享全部专属特权~", "立即解锁") {
                            AppLogUtil.enterVipPage("重置模型")
                            requestPayVip.launch(Intent(this, BuyVipActivity::class.java))
                        }
                    }
            }
        }
        mBinding.tvMake.setGradientColor(Color.parseColor("#FFE4D6CF"), Color.parseColor("#FFE2BCAC"))
        mBinding.tvMake.clickWithTrigger {
            startActivity(PortrayTemplatesActivity::class.java)
        }
        initHistory()
        mHistoryAdapter.setOnItemChildClickListener { _, _, _ ->
        }
        // The position indexes mHistoryAdapter.data directly, so the theme and images passed on
        // come from the list most recently given to setList.
        mHistoryAdapter.setOnItemClickListener { adapter, view, position ->
            PortrayGenerateActivity.startGenerate(this, mHistoryAdapter.data[position].theme, mHistoryAdapter.data[position].images)
        }
        // The two loads are started one after the other but run independently; neither waits for
        // the other's result.
        loadPortrayInfo()
        loadHistory()
    }

    private fun initHistory() {
        mBinding.rlvList.layoutManager = LinearLayoutManager(this)
        mBinding.rlvList.adapter = mHistoryAdapter
    }

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun resetEvent(weChaEvent: PortrayResetEvent) {
        loadPortrayInfo()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private fun loadHistory() {
        launch({
            val api = createApi<ApiService>(ApiService::class.java)
            val result = api.portrayHistory()
            val data: List<PortrayHistory> = dataConvert(result)

            // An empty result leaves the adapter's current list untouched and shows layout_empty
            // with the ic_empty_p image.
            if (data.isEmpty()) {
                val inflater = LayoutInflater.from(this@PortrayMineActivity)
                val mEmptyView = inflater.inflate(R.layout.layout_empty, null)
                mEmptyView.findViewById<ImageView>(R.id.iv_empty).setImageResource(R.drawable.ic_empty_p)
                mHistoryAdapter.setEmptyView(mEmptyView)
            } else {
                mHistoryAdapter.setList(data)
            }

        }, onError = { code, msg ->
            loadFailed("loadHistory", code, msg)
        })
    }

    @SuppressLint("SetTextI18n")
    private fun loadPortrayInfo() {
        launch({
            val api = createApi<ApiService>(ApiService::class.java)
            val result = api.getUserModel()
            val data: ProtrayUserModel = dataConvert(result)
            // Only status 3 changes the screen. It hides tvNone, shows the generation time and the
            // reset tip, relabels the reset button with its icon and loads the cover with 4dp
            // rounded corners. Statuses 1 and 5, and any other value, leave the layout as it was.
            when (data.status) {
                3 -> {
                    mBinding.tvNone.visibility = View.GONE
                    mBinding.tvCreateTime.text = "生成时间：${data.generated_time}"
                    mBinding.tvReset.text = "重新上传照片"
                    mBinding.tvReset.helper.setIconNormalLeft(
                        ContextCompat.getDrawable(this@PortrayMineActivity, R.drawable.ic_portray_reset)
                    )
                    mBinding.tvResetTips.visibility = View.VISIBLE
                    mBinding.ivCover.loadImage(
                        data.digitalself_img,
                        isRoundedCorners = true,
                        roundingRadius = getDp(4)
                    )
                }
                1 -> {

                }
                5 -> {

                }
            }
        }, onError = { code, msg ->
            loadFailed("userCheck", code, msg)
        })
    }

    /**
     * Builds a dialog with a fixed title and both buttons tinted color_e06c7f. Only the confirm
     * button runs onConfirm; the cancel listener adds no behaviour of its own.
     */
    private fun showMsgDialog(msg: String, confirm: String, onConfirm: () -> Unit) {
        MessageDialog.Builder(this)
            .setTitle("温馨提示")
            .setConfirm(confirm)
            .setMessage(msg)
            .setTextColor(
                R.id.tv_message_cancel,
                ContextCompat.getColor(
                    this@PortrayMineActivity,
                    R.color.color_e06c7f
                )
            )
            .setTextColor(
                R.id.tv_message_confirm,
                ContextCompat.getColor(
                    this@PortrayMineActivity,
                    R.color.color_e06c7f
                )
            )
            .setListener(object : MessageDialog.OnListener {
                override fun onConfirm(dialog: BaseDialog) {
                    onConfirm()
                }

                override fun onCancel(dialog: BaseDialog) {}
            })
            .show()
    }
}
