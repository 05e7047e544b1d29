/*
 * Builds the home screen once it is first lazily initialised. It loads banners and template
 * categories from ApiService, feeds them into a looping banner and a tabbed pager, and wires
 * buttons to the VIP purchase and template screens. The two loads run independently through
 * launch. Each one fills its own view on success and hands a tag, error code and message to
 * loadFailed on failure. onResume reapplies the system bar styling and shows the VIP button only
 * when the current user is not VIP.
 */
package com.oblavia.airobot.ui

import android.view.View

import com.gyf.immersionbar.ImmersionBar
import com.obvelix.core.base.NoViewModel
import com.obvelix.core.ext.clickWithTrigger
import com.obvelix.core.imageloader.core.ImageOptions
import com.obvelix.core.imageloader.loadImage
import com.obvelix.core.net.createApi
import com.obvelix.core.net.dataConvert
import com.obvelix.core.net.launch
import com.obvelix.core.other.manager.UserManager
import com.obvelix.core.widget.adapter.FragmentAdapter
import com.oblavia.airobot.MainActivity
import com.oblavia.airobot.R
import com.oblavia.airobot.api.ApiService
import com.oblavia.airobot.app.AppConstant
import com.oblavia.airobot.basic.BaseLazyFragment
import com.oblavia.airobot.bean.BannerBean
import com.oblavia.airobot.bean.TemplateClassify
import com.oblavia.airobot.databinding.FragmentHomeV2Binding
import com.oblavia.airobot.other.MyRectangleIndicator
import com.oblavia.airobot.ui.pic.AvatarActivity
import com.oblavia.airobot.ui.portray.PortrayTemplatesActivity
import com.oblavia.airobot.ui.vipcenter.BuyVipActivity
import com.oblavia.airobot.utils.AppLogUtil
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class HomeV2Fragment : BaseLazyFragment<FragmentHomeV2Binding, NoViewModel>() {

    companion object {
        @JvmStatic
        fun newInstance(): HomeV2Fragment {
            val fragment = HomeV2Fragment()
            return fragment
        }
    }

    /**
     * Starts both network loads before attaching the click handlers, and neither load waits on the
     * other.
     */
    override fun lazyInit() {
        loadBanners()
        loadClassify()
        mBinding.ivVip.clickWithTrigger {
            // Checks VIP status again at click time, and a null user info counts as non-VIP, so
            // the purchase screen still opens.
            if (UserManager.getUserInfo()?.is_vip != true) {
                AppLogUtil.enterVipPage("首页按钮")
                // Sets this shared flag before BuyVipActivity starts, so it is in place when the
                // screen opens.
                AppConstant.checkPhoneBeforeVip = true
                startActivity(BuyVipActivity::class.java)

            }
        }

        mBinding.tvTemplates.clickWithTrigger {
            AppLogUtil.clickMoretp()
            startActivity(PortrayTemplatesActivity::class.java)
        }
    }


    /**
     * banner图
     */
    private fun setBannerData(mList: List<BannerBean>) {
        // Each slide shows the BannerBean's image_url with a white placeholder and full disk
        // caching.
        mBinding.banner.setAdapter(object : BannerImageAdapter<BannerBean>(mList) {
            override fun onBindView(
                holder: BannerImageHolder,
                data: BannerBean,
                position: Int,
                size: Int
            ) {
                holder.imageView.loadImage(
                    data.image_url,
                    placeholder = R.color.white,
                    diskCache = ImageOptions.DiskCache.ALL
                )
            }
        })
            .setLoopTime(5000)
            .addBannerLifecycleObserver(this)
            .setIndicator(MyRectangleIndicator(requireContext()))
            .setOnBannerListener { data, _ ->
                val info = data as BannerBean
                // Logs the click before routing, so every tap is recorded, including one whose
                // type id matches no branch.
                AppLogUtil.clickBanner(info.banner_id)
                // Type 1 opens the template list, type 2 switches MainActivity to page 1 and type
                // 3 opens AvatarActivity, each inside checkLogin. Any other id does nothing beyond
                // the log.
                when (info.banner_type_id) {
                    1 -> checkLogin {
                        startActivity(PortrayTemplatesActivity::class.java)
                    }

                    // The safe cast skips the page switch when the host activity is not
                    // MainActivity.
                    2 -> checkLogin {
                        (mActivity as? MainActivity)?.setCurrentItem(1)
                    }

                    3 -> checkLogin {
                        startActivity(AvatarActivity::class.java)
                    }
                }
            }
    }

    private fun loadBanners() {
        // Requests banners with argument 1 and passes the converted list straight to
        // setBannerData. Failures are reported under the tag "banner".
        launch(
            block = {
                val api = createApi(ApiService::class.java)
                val bannerList: List<BannerBean> =
                    api.getBanner(1).dataConvert<List<BannerBean>>()
                setBannerData(bannerList)
            },

            onError = { errCode: Int, msg: String ->
                loadFailed("banner", errCode, msg)
            }
        )
    }

    private fun loadClassify() {
        // Titles and fragments are mapped from the same list in the same order, so tab i matches
        // page i. For example, three categories give three tabs. The tab layout is attached only
        // after the adapter is set.
        launch(
            block = {
                val api = createApi(ApiService::class.java)
                val classifyJson = api.getV2PhotoTemplatesClassify().dataConvert<List<TemplateClassify>>()

                val titles = classifyJson.map { it.name }.toTypedArray()
                val templateList = classifyJson.map { TemplatesFragment.newInstance(it) }
                val adapter = FragmentAdapter(childFragmentManager, templateList, titles)
                mBinding.viewPager.adapter = adapter
                mBinding.tabLayout.setViewPager(mBinding.viewPager)
            },

            onError = { errCode: Int, msg: String ->
                loadFailed("loadClassify", errCode, msg)
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume so the dark status bar text and white navigation bar return
        // after another screen changes them.
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .init()

        // Recomputed on every resume, so a purchase made elsewhere hides the button on return. A
        // null user info leaves the button visible.
        mBinding.ivVip.visibility = if (UserManager.getUserInfo()?.is_vip == true) View.GONE else View.VISIBLE

    }
}
