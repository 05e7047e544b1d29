/*
 * Builds the home screen: a horizontal banner of AI modules fetched from the API, a two-tab pager
 * of nested fragments, and a VIP button. lazyInit wires the banner, pager and button once.
 * onResume runs on every return: it reapplies the status bar style and recomputes whether the
 * button shows from the current user info. A banner tap is routed by the module's type to one of
 * two activities, each getting the tapped module under the extra key "item".
 */
package com.oblavia.airobot.ui

import android.content.Intent
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.obvelix.core.base.NoViewModel
import com.obvelix.core.ext.clickWithTrigger
import com.obvelix.core.imageloader.loadImage
import com.obvelix.core.net.createApi
import com.obvelix.core.net.dataConvert
import com.obvelix.core.net.launch
import com.obvelix.core.other.manager.UserManager
import com.obvelix.core.widget.adapter.FragmentAdapter
import com.oblavia.airobot.R
import com.oblavia.airobot.api.ApiService
import com.oblavia.airobot.app.AppConstant
import com.oblavia.airobot.basic.BaseLazyFragment
import com.oblavia.airobot.bean.AIModule
import com.oblavia.airobot.databinding.FragmentHomeV3Binding
import com.oblavia.airobot.ui.aiplay.AIVideoAnimeActivity
import com.oblavia.airobot.ui.aiplay.AnimeStyleActivity
import com.oblavia.airobot.ui.home.AIVideoFragment
import com.oblavia.airobot.ui.home.PhotoBusterFragment
import com.oblavia.airobot.ui.vipcenter.BuyVipActivity
import com.oblavia.airobot.utils.AppLogUtil

class HomeV3Fragment : BaseLazyFragment<FragmentHomeV3Binding, NoViewModel>() {

    companion object {
        @JvmStatic
        fun newInstance(): HomeV3Fragment {
            return HomeV3Fragment()
        }
    }

    private val mAdapter by lazy { AIPlayBannerAdapter() }

    override fun lazyInit() {
        initBanner()
        initViewPager()

        mBinding.ivVip.clickWithTrigger {
            // Missing user info counts as not VIP, so a user with no info is also sent to the
            // purchase page; for VIP users the tap does nothing.
            if (!(UserManager.getUserInfo()?.is_vip ?: false)) {
                AppLogUtil.enterVipPage("首页按钮")
                // The entry source is logged and checkPhoneBeforeVip is set before the purchase
                // page starts.
                AppConstant.checkPhoneBeforeVip = true
                startActivity(BuyVipActivity::class.java)
            }
        }

    }

    private fun initBanner() {
        mBinding.rvTopAi.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            // mContext is the fragment itself, so mContext.context below is its host context.
            val mContext = this
            AppLogUtil.clickHomeAiPlay(item.title)
            // Types 1, 2, 3 and 5 open AnimeStyleActivity, 4 opens AIVideoAnimeActivity, and any
            // other type is logged but opens nothing.
            when (item.type) {
                1, 2, 3 -> {
                    mContext.startActivity(
                        Intent(
                            mContext.context,
                            AnimeStyleActivity::class.java
                        ).putExtra("item", item)
                    )
                }

                4 -> {
                    mContext.startActivity(
                        Intent(
                            mContext.context,
                            AIVideoAnimeActivity::class.java
                        ).putExtra("item", item)
                    )
                }

                5 -> {
                    mContext.startActivity(
                        Intent(
                            mContext.context,
                            AnimeStyleActivity::class.java
                        ).putExtra("item", item)
                    )
                }
            }
        }

        // On success the converted result replaces the adapter's whole list; on failure loadFailed
        // is called with the tag "initBanner" and the list is left unchanged.
        launch({
            val api = createApi(ApiService::class.java)

            val data = dataConvert(api.aiModuleList())

            mAdapter.setNewInstance(data)
        }, { state, msg ->
            loadFailed("initBanner", state, msg)
        })
    }


    private fun initViewPager() {
        // Titles pair with fragments by index, so both must keep the same order and length.
        val ss = arrayOf("AI视频", "写真大片")
        val list = listOf(AIVideoFragment.newInstance(), PhotoBusterFragment.newInstance())

        // childFragmentManager keeps the pages nested inside this fragment.
        val adapter = FragmentAdapter(childFragmentManager, list, ss)

        mBinding.viewPager.adapter = adapter

        mBinding.tabLayout.setViewPager(mBinding.viewPager)
    }

    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .init()

        // Rechecked on each resume, so the button hides once the stored user info reports VIP.
        mBinding.ivVip.isVisible = !(UserManager.getUserInfo()?.is_vip ?: false)
    }

    class AIPlayBannerAdapter :
        BaseQuickAdapter<AIModule, BaseViewHolder>(R.layout.item_ai_play_banner), LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: AIModule) {
            // A layout without the image view skips the load instead of failing.
            holder.getViewOrNull<ImageView>(R.id.iv_image)?.loadImage(item.icon_url)
            holder.setText(R.id.tv_title, item.icon_name)

            val param = holder.getView<ConstraintLayout>(R.id.cl_banner).layoutParams as RecyclerView.LayoutParams

            // Only the first banner gets a leading margin
            param.marginStart = if (holder.adapterPosition == 0) {
                context.resources.getDimension(com.obvelix.core.R.dimen.dp_20).toInt()
            } else {
                // Resetting to 0 matters because views are recycled: a view first bound at
                // position 0 would otherwise keep its 20dp margin when rebound to a later item.
                0
            }
        }
    }
}
