/*
 * Shows a horizontal list of photo templates and an image carousel, and sets the call-to-action
 * from a server-side photo check. onCreate wires up the views, then starts three independent
 * requests through launch: the photo check, the banners and the templates. Each request sends its
 * failures to loadFailed with its own tag. The make button and any template tap both run the photo
 * check again, and they open the templates screen only when the status is 3.
 */
package com.oblavia.airobot.ui.portray

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obvelix.core.base.NoViewModel
import com.obvelix.core.ext.clickWithTrigger
import com.obvelix.core.imageloader.loadImage
import com.obvelix.core.net.createApi
import com.obvelix.core.net.dataConvert
import com.obvelix.core.net.launch
import com.oblavia.airobot.R
import com.oblavia.airobot.api.ApiService
import com.oblavia.airobot.basic.BaseActivity
import com.oblavia.airobot.bean.BannerBean
import com.oblavia.airobot.bean.PhotoCheck
import com.oblavia.airobot.bean.PortrayTemplate
import com.oblavia.airobot.databinding.ActivityProtrayIndexBinding
import com.oblavia.airobot.other.MyRectangleIndicator
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

@Deprecated("取消该页面")
class PortrayIndexActivity : BaseActivity<ActivityProtrayIndexBinding, NoViewModel>() {

    /**
     * Created on first access in onCreate and attached to the RecyclerView before any data exists;
     * getTemplate later fills it through setList.
     */
    private val mAdapter: TemplateAdapter by lazy { TemplateAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStatusBar()
        mBinding.titleView.setBackListener({}, { finish() })
        mBinding.tvTeach.clickWithTrigger { startActivity(PortrayDescActivity::class.java) }
        mBinding.rlvTemplate.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mBinding.rlvTemplate.adapter = mAdapter
        mBinding.tvMake.clickWithTrigger { goNext() }
        // A tap on any template ignores which item was tapped and takes the same path as the make
        // button.
        mAdapter.setOnItemClickListener { _, _, _ -> goNext() }
        // When digitalself_generated is true, the step layout is hidden and the button shows the
        // generate label; otherwise the steps show and the button asks for an upload. Until the
        // response arrives, the layout's defaults stay.
        userCheck {
            mBinding.llStep.visibility = if (it.digitalself_generated) View.GONE else View.VISIBLE
            if (it.digitalself_generated) {
                mBinding.tvMake.text = "立即生成写真"
            } else {
                mBinding.tvMake.text = "上传照片"
            }
        }
        loadBanners()
        getTemplate()
    }


    /**
     * Fetches a fresh check on every call instead of reusing the one from onCreate. Any status
     * other than 3 does nothing.
     */
    private fun goNext() {
        userCheck {
            if (it.status == 3) {
                startActivity(PortrayTemplatesActivity::class.java)
            }
        }
    }

    private fun getTemplate() {
        launch({
            val result = createApi<ApiService>()
                .getPhotoTemplates().dataConvert()
            mAdapter.setList(result)
        }, { code, msg -> loadFailed("getTemplate", code, msg) })
    }

    /**
     * Shared by onCreate and goNext. invok runs only when the request succeeds, and the default
     * lambda does nothing.
     */
    private fun userCheck(invok: (PhotoCheck) -> Unit = {}) {
        launch({
            val result = createApi<ApiService>()
                .getPhotoCheck().dataConvert()
            invok(result)
        }, { code, msg -> loadFailed("userCheck", code, msg) })
    }


    /**
     * Each call installs a new adapter, which replaces earlier banners. The carousel advances
     * every 5 × 1000 = 5000 ms, and its click listener is empty, so taps have no effect.
     */
    private fun setBannerData(banners: List<BannerBean>) {
        mBinding.banner
            .setAdapter(object : BannerImageAdapter<BannerBean>(banners) {
                override fun onBindView(
                    holder: BannerImageHolder,
                    data: BannerBean,
                    position: Int,
                    size: Int
                ) {
                    val imageView = holder.imageView
                    imageView.loadImage(data.image_url)
                }
            })
            .setLoopTime(5 * 1000L)
            .addBannerLifecycleObserver(this)//添加生命周期观察者
            .setIndicator(MyRectangleIndicator(this))
            .setOnBannerListener { _, _ -> }
    }

    private fun loadBanners() {
        launch({
            val result = createApi<ApiService>()
                .getBanner(3).dataConvert()
            setBannerData(result)
        }, { code, msg -> loadFailed("banner", code, msg) })
    }

    private class TemplateAdapter :
        BaseQuickAdapter<PortrayTemplate, BaseViewHolder>(R.layout.item_portray_index_template) {
        override fun convert(holder: BaseViewHolder, item: PortrayTemplate) {
            holder.setText(R.id.tv_name, item.theme)
            // Only the first image is used. An empty list or a blank first URL skips the load call
            // entirely.
            if (item.images.isNotEmpty() && item.images.first().isNotEmpty()) {
                holder.getView<ImageView>(R.id.iv_img).loadImage(item.images.first())
            }
        }
    }

}
