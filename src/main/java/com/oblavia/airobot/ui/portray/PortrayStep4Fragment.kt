/*
 * Lets the user choose one of four generated portrait images, or the original photo, and submits
 * that choice before moving on to the templates screen. The activity-scoped PortrayViewModel
 * delivers the result through LiveData. Each emission loads the images and wires the origin and
 * generate buttons, and the fetch starts only after the observer is registered. Thumbnail taps
 * record the selected position in mCheckIndex, which the generate button reads at click time. Both
 * submit paths close PortrayIndexActivity and the host activity, then start
 * PortrayTemplatesActivity.
 */
package com.oblavia.airobot.ui.portray

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.obvelix.core.base.NoViewModel
import com.obvelix.core.ext.clickWithTrigger
import com.obvelix.core.ext.getDp
import com.obvelix.core.imageloader.core.ImageOptions
import com.obvelix.core.imageloader.loadImage
import com.obvelix.core.net.createApi
import com.obvelix.core.net.launch
import com.obvelix.core.net.noDataConvert
import com.obvelix.core.other.helper.ActivityHelper
import com.oblavia.airobot.api.ApiService
import com.oblavia.airobot.basic.BaseFragment
import com.oblavia.airobot.databinding.FragmentPortrayStep4Binding
import com.oblavia.airobot.dialog.PortrayOriginSelectDialog

@Deprecated("")
class PortrayStep4Fragment : BaseFragment<FragmentPortrayStep4Binding, NoViewModel>() {

    /**
     * Scoped to the host activity, so every fragment of that activity shares one instance and its
     * result.
     */
    val mPortrayViewModel by activityViewModels<PortrayViewModel>()

    override fun initCreate() {
        mBinding.titleView.setBackListener {
            findNavController().popBackStack()
        }
        // Each thumbnail click stores its zero-based index and gives only that image a 2dp border.
        // For example, tapping ivImg3 sets mCheckIndex to 2 and zeroes the other three borders.
        mBinding.ivImg1.clickWithTrigger {
            mCheckIndex = 0
            mBinding.ivImg1.borderWidth = 2.getDp()
            mBinding.ivImg2.borderWidth = 0.getDp()
            mBinding.ivImg3.borderWidth = 0.getDp()
            mBinding.ivImg4.borderWidth = 0.getDp()
        }
        mBinding.ivImg2.clickWithTrigger {
            mCheckIndex = 1
            mBinding.ivImg1.borderWidth = 0.getDp()
            mBinding.ivImg2.borderWidth = 2.getDp()
            mBinding.ivImg3.borderWidth = 0.getDp()
            mBinding.ivImg4.borderWidth = 0.getDp()
        }
        mBinding.ivImg3.clickWithTrigger {
            mCheckIndex = 2
            mBinding.ivImg1.borderWidth = 0.getDp()
            mBinding.ivImg2.borderWidth = 0.getDp()
            mBinding.ivImg3.borderWidth = 2.getDp()
            mBinding.ivImg4.borderWidth = 0.getDp()
        }
        mBinding.ivImg4.clickWithTrigger {
            mCheckIndex = 3
            mBinding.ivImg1.borderWidth = 0.getDp()
            mBinding.ivImg2.borderWidth = 0.getDp()
            mBinding.ivImg3.borderWidth = 0.getDp()
            mBinding.ivImg4.borderWidth = 2.getDp()
        }


        // The click listeners below are set again on every emission, so they always capture the
        // latest result.
        mPortrayViewModel.mPortrayResult.observe(this) { originResult ->
            if (originResult.img_urls.size == 4) {
                // The thumbnails load only when exactly four URLs arrive. With any other count
                // they keep their previous content, and all four load with disk caching turned
                // off.
                mBinding.ivImg1.loadImage(
                    originResult.img_urls[0],
                    diskCache = ImageOptions.DiskCache.NONE
                )
                mBinding.ivImg2.loadImage(
                    originResult.img_urls[1],
                    diskCache = ImageOptions.DiskCache.NONE
                )
                mBinding.ivImg3.loadImage(
                    originResult.img_urls[2],
                    diskCache = ImageOptions.DiskCache.NONE
                )
                mBinding.ivImg4.loadImage(
                    originResult.img_urls[3],
                    diskCache = ImageOptions.DiskCache.NONE
                )
            }
            // An empty origin URL hides the origin option, so its click listener cannot be
            // reached.
            if (originResult.origin_img_url.isNotEmpty()) {
                mBinding.llOrigin.visibility = View.VISIBLE
                mBinding.ivOrigin.loadImage(originResult.origin_img_url)
            } else {
                mBinding.llOrigin.visibility = View.GONE
            }


            // Confirming in the dialog submits the original image through selectOrigin.
            mBinding.llOrigin.clickWithTrigger {
                PortrayOriginSelectDialog.Builder(requireContext())
                    .setOriginImgUrl(originResult.origin_img_url)
                    .setOnListener(object : PortrayOriginSelectDialog.OnListener {
                        override fun confirm() {
                            selectOrigin()
                        }

                    }
                    ).show()
            }

            mBinding.tvGenerate.clickWithTrigger {
                // If the list has no URL at mCheckIndex, the click does nothing. For example,
                // index 3 with a two-item list returns early.
                selectPortray(mCheckIndex, originResult.img_urls.getOrNull(mCheckIndex) ?: return@clickWithTrigger)
            }
        }
        mPortrayViewModel.getDigitalselfImgs()
    }

    /**
     * 选择肖像
     */
    private fun selectPortray(digitalNum: Int, imgUrl: String) {
        // The navigation steps follow the upload call in the same block and run after it returns.
        // Errors go to loadFailed, tagged "selectPortray".
        launch(
            {
                // digital_num is the zero-based thumbnail position, sent together with that
                // thumbnail's URL.
                createApi(ApiService::class.java).portrayUploadDigitalself(
                    mapOf(
                        "digital_num" to digitalNum,
                        "img_url" to imgUrl,
                    )
                ).noDataConvert()
                // This closes the index screen and the host activity before opening templates, so
                // Back does not return into this flow.
                ActivityHelper.getInstance().killActivity(PortrayIndexActivity::class.java)
                mActivity.finish()
                startActivity(PortrayTemplatesActivity::class.java)
            }, { errorCode, errorMessage ->
            loadFailed("selectPortray", errorCode, errorMessage)
        })
    }

    /**
     * 使用原图
     */
    private fun selectOrigin() {
        launch(
            {
                // This follows the same sequence as selectPortray but sends no index or URL. Its
                // errors are tagged "selectOrigin".
                createApi(ApiService::class.java).portrayUseOriginDigitalself()
                    .noDataConvert()
                ActivityHelper.getInstance().killActivity(PortrayIndexActivity::class.java)
                mActivity.finish()
                startActivity(PortrayTemplatesActivity::class.java)
            }, { errorCode, errorMessage ->
            loadFailed("selectOrigin", errorCode, errorMessage)
        })
    }


    /**
     * Defaults to 0, the first thumbnail, so generating without a tap submits the first image.
     */
    private var mCheckIndex: Int = 0

    companion object {
        @JvmStatic
        fun newInstance() = PortrayStep4Fragment()
    }
}
