/*
 * Home tab screen that fills a two-column grid of portrait templates and an image banner from two
 * network requests started in lazyInit. Taps on cards, banners and grid items are wrapped in
 * checkLogin, and some also go through userCheck, which fetches a PhotoCheck before choosing which
 * screen to open. The banner and template requests run independently; each failure is passed to
 * loadFailed with its own tag. onResume reapplies the status bar style and shows or hides the VIP
 * entry from the cached user info.
 */
package com.oblavia.airobot.ui

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.obvelix.core.base.NoViewModel
import com.obvelix.core.ext.clickWithMultiView
import com.obvelix.core.ext.clickWithTrigger
import com.obvelix.core.ext.dp
import com.obvelix.core.imageloader.loadImage
import com.obvelix.core.net.createApi
import com.obvelix.core.net.dataConvert
import com.obvelix.core.net.launch
import com.obvelix.core.other.manager.UserManager
import com.oblavia.airobot.R
import com.oblavia.airobot.api.ApiService
import com.oblavia.airobot.app.AppConstant
import com.oblavia.airobot.basic.BaseLazyFragment
import com.oblavia.airobot.bean.BannerBean
import com.oblavia.airobot.bean.PhotoCheck
import com.oblavia.airobot.bean.PortrayTemplate
import com.oblavia.airobot.databinding.FragmentHomeBinding
import com.oblavia.airobot.other.MyRectangleIndicator
import com.oblavia.airobot.ui.aichat.AIChatQuestionsActivity
import com.oblavia.airobot.ui.painting.PaintingActivity
import com.oblavia.airobot.ui.pic.AgeActivity
import com.oblavia.airobot.ui.pic.AvatarActivity
import com.oblavia.airobot.ui.portray.PortrayIndexActivity
import com.oblavia.airobot.ui.portray.PortrayTemplatesActivity
import com.oblavia.airobot.ui.vipcenter.BuyVipActivity
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/**
 * @fun     : 首页tab
 */
class HomeFragment : BaseLazyFragment<FragmentHomeBinding, NoViewModel>() {

    /**
     * Created on first access, so the same adapter instance is attached to the grid and later
     * filled by getTemplate.
     */
    private val mAdapter: TemplateAdapter by lazy { TemplateAdapter() }

    companion object {
        @JvmStatic
        fun newInstance() = HomeFragment()
    }

    /**
     * Adapter and layout manager are set before getTemplate starts, so the list it delivers lands
     * in an attached grid.
     */
    override fun lazyInit() {

        mBinding.ivHomeGif.loadImage(R.drawable.ic_home_gif, isRoundedCorners = true, roundingRadius = 8.dp)

        mBinding.rlvHots.layoutManager = GridLayoutManager(requireContext(), 2)
        mBinding.rlvHots.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, _ ->
            checkLogin {
                userCheck {
                    // A grid item opens a screen only when the digital self has not been generated
                    // yet; otherwise the tap does nothing.
                    if (it.digitalself_generated.not()) {
                        startActivity(PortrayIndexActivity::class.java)
                    }
                }
            }
        }
        loadBanners()
        getTemplate()
        mBinding.ivVip.clickWithTrigger {
            // The != true test also treats missing user info as non-VIP, so the purchase screen
            // opens in that case too.
            if (UserManager.getUserInfo()?.is_vip != true) {
                AppConstant.checkPhoneBeforeVip = true
                startActivity(BuyVipActivity::class.java)
            }
        }

        clickWithMultiView(
            mBinding.cvPortray
        ) {
            checkLogin {
                startActivity(PortrayIndexActivity::class.java)
            }
        }

        mBinding.clPainting.clickWithTrigger {
            checkLogin {
                startActivity(PaintingActivity::class.java)
            }
        }

        mBinding.clQuestion.clickWithTrigger {
            checkLogin {
                startActivity(AIChatQuestionsActivity::class.java)
            }
        }

        mBinding.tvTemplates.clickWithTrigger {
            checkLogin {
                userCheck {
                    // Unlike grid taps, this link always opens a screen: the template list once
                    // the digital self exists, otherwise the portrait entry screen.
                    if (it.digitalself_generated) {
                        startActivity(PortrayTemplatesActivity::class.java)
                    } else {
                        startActivity(PortrayIndexActivity::class.java)
                    }
                }
            }
        }
    }


    /**
     * Replaces the banner adapter with the given list, rotates every 5000 ms and ties playback to
     * this fragment's lifecycle.
     */
    private fun setBannerData(datas: List<BannerBean>) {
        mBinding.banner.setAdapter(object : BannerImageAdapter<BannerBean>(datas) {
            override fun onBindView(
                holder: BannerImageHolder,
                data: BannerBean,
                position: Int,
                size: Int
            ) {
                holder.imageView.loadImage(data.image_url)
            }

        }).setLoopTime(5000L)
            .addBannerLifecycleObserver(this)
            .setIndicator(MyRectangleIndicator(requireContext()))
            .setOnBannerListener { data, _ ->
                data as BannerBean

                // Only banner types 1, 2 and 3 are handled; a tap on any other type does nothing.
                when (data.banner_type_id) {
                    1 -> {
                        checkLogin {
                            startActivity(PortrayIndexActivity::class.java)
                        }
                    }
                    2 -> {
                        checkLogin {
                            startActivity(AgeActivity::class.java)

                        }
                    }
                    3 -> {
                        checkLogin {
                            startActivity(AvatarActivity::class.java)
                        }
                    }
                }
            }
    }


    private fun loadBanners() {

        // The first lambda runs the request and the second receives an error code and message; the
        // banner is built only when the request succeeds.
        launch(
            {
                val api = createApi(ApiService::class.java)
                val banners = api.getBanner(1).dataConvert()
                setBannerData(banners)

            }, { code, msg ->
                loadFailed("banner", code, msg)
            })
    }

    /**
     * Runs on every return to the tab, so a VIP status change made on another screen hides or
     * shows the VIP icon here.
     */
    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .init()

        mBinding.ivVip.visibility =
            if (UserManager.getUserInfo()?.is_vip == true) View.GONE else View.VISIBLE
    }

    private fun getTemplate() {
        launch({
            val api = createApi(ApiService::class.java)
            val templates = api.getPhotoTemplates().dataConvert()
            // the home page shows at most 10 templates
            if (templates.size > 10) {
                // A response of 25 templates shows the first 10 through subList; 10 or fewer are
                // shown as they are.
                mAdapter.setList(templates.subList(0, 10))
            } else {
                mAdapter.setList(templates)
            }

        }, { code, msg ->
            loadFailed("getTemplate", code, msg)
        })

    }


    /**
     * Each grid cell shows the template theme, a rank label for the top three positions and the
     * template's first image.
     */
    class TemplateAdapter : BaseQuickAdapter<PortrayTemplate, BaseViewHolder>(
        R.layout.item_portray_template
    ),
        LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: PortrayTemplate) {

            holder.setText(R.id.tv_name, item.theme)

            when {
                // Positions 0, 1 and 2 get labels No.1, No.2 and No.3, derived from
                // adapterPosition plus one.
                holder.adapterPosition < 3 -> {
                    holder.setGone(R.id.tv_no, false)
                        .setText(R.id.tv_no, "No.${holder.adapterPosition + 1}")

                }
                else -> {
                    // The label is hidden explicitly because recycled views may still show a label
                    // from an earlier top-three position.
                    holder.setGone(R.id.tv_no, true)
                }
            }
            // A null or empty image list and an empty first URL both skip image loading.
            if (!item.images.isNullOrEmpty()) {
                val img = item.images.first()
                if (img.isNotEmpty()) {
                    holder.getView<ImageView>(R.id.iv_img).loadImage(img)
                }
            }
        }

    }


    /**
     * The default empty callback lets callers ignore the result; invok runs only after the request
     * succeeds, and failures go to loadFailed tagged userCheck.
     */
    private fun userCheck(invok: (PhotoCheck) -> Unit = {}) {
        launch({
            val api = createApi(ApiService::class.java)
            val result = api.getPhotoCheck().dataConvert()
            invok(result)
        }, { code, msg ->
            loadFailed("userCheck", code, msg)
        })
    }
}
