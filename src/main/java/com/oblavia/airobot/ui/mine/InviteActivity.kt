/*
 * Shows the signed-in user's invite code with a copy button, lets a user who has not yet bound an
 * inviter submit a code, and lists that user's invite records page by page. onCreate sets up the
 * views and loads page 1. The adapter's load-more callback then asks for the page after mPage. A
 * successful bind hides the input row and opens a dialog whose confirm button goes to
 * BuyVipActivity. Failed requests are passed to loadFailed.
 */
package com.oblavia.airobot.ui.mine

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.obvelix.core.base.NoViewModel
import com.obvelix.core.ext.clickWithTrigger
import com.obvelix.core.ext.dp
import com.obvelix.core.net.createApi
import com.obvelix.core.net.dataConvert
import com.obvelix.core.net.launch
import com.obvelix.core.net.noDataConvert
import com.obvelix.core.other.manager.UserManager
import com.obvelix.core.widget.dialog.BaseDialog
import com.obvelix.core.widget.dialog.MessageDialog
import com.obvelix.retrofit.base.BaseList
import com.oblavia.airobot.R
import com.oblavia.airobot.api.ApiService
import com.oblavia.airobot.basic.BaseActivity
import com.oblavia.airobot.bean.InviteRecords
import com.oblavia.airobot.databinding.ActivityInviteBinding
import com.oblavia.airobot.utils.AppLogUtil
import com.oblavia.airobot.ui.vipcenter.BuyVipActivity

class InviteActivity : BaseActivity<ActivityInviteBinding, NoViewModel>() {
    lateinit var emptyView: View
    /**
     * The last page that loaded successfully. It changes only inside a successful loadData, so a
     * failed load-more asks for the same page again next time.
     */
    var mPage = 1
    private val mRecordAdapter by lazy { RecordAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .navigationBarColor(R.color.black)
            .statusBarDarkFont(true)
            .init()

        mBinding.titleView.setBackListener {
            finish()
        }

        // The empty view is inflated once and reused, with a 50dp top margin added to its image.
        emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty, null)
        val top =
            (emptyView.findViewById<ImageView>(R.id.iv_empty).layoutParams as LinearLayout.LayoutParams)
        top.topMargin = 50.dp

        // With no cached user info, the code text stays unset, the copy button gets no listener
        // and the input row stays visible.
        UserManager.getUserInfo()?.apply {
            mBinding.tvInviteCode.text = invite_code
            mBinding.tvInviteCopy.clickWithTrigger {
                val cmd =
                    this@InviteActivity.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                cmd.setPrimaryClip(ClipData.newPlainText("邀请码", invite_code))
                showToast("复制成功~")
            }

            // Users who already have an inviter never see the input row or its divider.
            if (has_bind_inviter) {
                mBinding.llInput.visibility = View.GONE
                mBinding.view.visibility = View.GONE
            }
        }

        mBinding.tvSubmit.clickWithTrigger {
            submit()
        }
        mBinding.rlvRecords.layoutManager = LinearLayoutManager(this)
        mBinding.rlvRecords.adapter = mRecordAdapter
        mRecordAdapter.loadMoreModule.setOnLoadMoreListener {
            loadData(mPage + 1)
        }
        loadData(mPage)
    }

    private fun submit() {
        // Only an empty field is rejected; the text is sent exactly as typed, without trimming.
        if (mBinding.etCode.text.toString().isEmpty()) {
            showToast("请输入邀请码")
            return
        }
        AppLogUtil.clickInvite()
        launch({
            val api = createApi<ApiService>()
            api.inviteBind(mapOf("invite_code" to mBinding.etCode.text.toString())).noDataConvert()
            // The input row is hidden only after inviteBind has completed in this block, so it
            // cannot be submitted a second time from this screen.
            mBinding.llInput.visibility = View.GONE
            mBinding.view.visibility = View.GONE

            MessageDialog.Builder(this@InviteActivity)
                .setTitle("受邀成功！")
                .setMessage("开通会员后邀请者可获得奖励哦~")
                .setTextColor(
                    R.id.tv_message_cancel,
                    ContextCompat.getColor(this@InviteActivity, R.color.color_e06c7f)
                )
                .setTextColor(
                    R.id.tv_message_confirm,
                    ContextCompat.getColor(this@InviteActivity, R.color.color_e06c7f)
                )
                .setListener(object : MessageDialog.OnListener {
                    // Confirm opens the VIP purchase screen and closes this one. Cancel leaves
                    // this screen open.
                    override fun onConfirm(dialog: BaseDialog?) {
                        startActivity(BuyVipActivity::class.java)
                        finish()
                    }

                    override fun onCancel(dialog: BaseDialog?) {
                    }
                })
                .show()
        }, { code, msg ->
            loadFailed("submit", code, msg)
        })
    }


    /**
     * Page 1 replaces the list and later pages are appended. For example, once page 2 has loaded,
     * mPage is 2 and load-more asks for page 3. If page 3 fails, the footer shows failure, mPage
     * stays 2, and the next attempt asks for page 3 again.
     */
    private fun loadData(page: Int) {
        launch({
            val api = createApi<ApiService>()
            val res = api.getInviteRecords(page).dataConvert<BaseList<InviteRecords>>()
            if (page == 1) {
                mRecordAdapter.setList(res.list)
            } else {
                mRecordAdapter.addData(res.list)
            }
            if (res.isLast_page) {
                // Passing false keeps the end-of-list footer visible instead of hiding it.
                mRecordAdapter.loadMoreModule.loadMoreEnd(false)
            } else {
                mRecordAdapter.loadMoreModule.loadMoreComplete()
            }
            // The empty view is set only when the first page comes back with no items.
            if (page == 1 && res.list.isEmpty()) {
                mRecordAdapter.setEmptyView(emptyView)
            }
            mPage = page
        }, { code, msg ->
            if (page > 1) {
                mRecordAdapter.loadMoreModule.loadMoreFail()
            }
            loadFailed("loadData", code, msg)
        })
    }


    /**
     * Implementing LoadMoreModule gives the adapter the loadMoreModule that the activity uses for
     * paging.
     */
    class RecordAdapter : BaseQuickAdapter<InviteRecords, BaseViewHolder>(R.layout.item_invite_record),
        LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: InviteRecords) {
            // The diamond count is shown with a leading plus sign, so 20 is displayed as "+20".
            holder.setText(R.id.tv_id, item.id.toString())
                .setText(R.id.tv_time, item.invite_time)
                .setText(R.id.tv_name, item.nickname)
                .setText(R.id.tv_diamond, "+${item.diamond}")

        }
    }
}
