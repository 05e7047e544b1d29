/*
 * Runs the photo step of a portrait flow: the user adds photos by camera or gallery, and each
 * photo is checked and uploaded before it counts. Accepted photos live in the activity-scoped
 * PortrayViewModel and are mirrored into the gridImgs view. uploadImgs adds new paths to the grid,
 * runs uploadImg on each pending entry in turn, then writes the accepted list back to the grid.
 * Failed uploads collect in mFailedAdapter, and showViewStatus switches panels before and after
 * each batch. At five or more accepted photos the list is saved to the view model and navigation
 * moves to step 2_2.
 */
package com.oblavia.airobot.ui.portray

import android.util.Log
import android.widget.ImageView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.obvelix.core.base.NoViewModel
import com.obvelix.core.ext.clickWithTrigger
import com.obvelix.core.imageloader.loadImage
import com.obvelix.core.net.createApi
import com.obvelix.core.net.dataConvert
import com.obvelix.core.net.launch
import com.obvelix.core.net.noDataConvert
import com.obvelix.core.other.helper.ActivityHelper
import com.oblavia.airobot.MainActivity
import com.oblavia.airobot.R
import com.oblavia.airobot.api.ApiService
import com.oblavia.airobot.app.AppConstant
import com.oblavia.airobot.basic.BaseFragment
import com.oblavia.airobot.bean.CensorResult
import com.oblavia.airobot.bean.UploadResult
import com.oblavia.airobot.databinding.FragmentPortrayStep2Binding
import com.oblavia.airobot.dialog.PicsSelectDialog
import com.oblavia.airobot.utils.AppLogUtil
import com.oblavia.airobot.utils.BitmapUtils
import com.oblavia.airobot.utils.PictureSelectorUtil
import com.oblavia.airobot.widget.GridImageView2
import com.oblavia.airobot.widget.GridImageViewData

class PortrayStep2_1Fragment : BaseFragment<FragmentPortrayStep2Binding, NoViewModel>() {

    companion object {
        @JvmStatic
        fun newInstance(): PortrayStep2_1Fragment {
            return PortrayStep2_1Fragment()
        }
    }

    /**
     * Scoped to the activity, so the list saved before moving to step 2_2 is still here when the
     * user comes back to this fragment.
     */
    val mPortrayViewModel: PortrayViewModel by activityViewModels()

    /** 上传失败的图片 */
    private val mFailedAdapter by lazy { FailedUploadAdapter() }

    override fun initCreate() {
        AppLogUtil.enterPage(this)
        // The done list starts empty on the first visit; the list that step 2_2 hands back is kept.
        if (mPortrayViewModel.mUploadDonePath.value == null) mPortrayViewModel.setUploadDonePaths(ArrayList())

        // Registered after the null check, so the first value the observer gets is either the
        // fresh empty list or the list kept from step 2_2.
        observeLiveData()

        mBinding.titleView.setBackListener {
            // In the first-run mode, back leaves the whole flow: the mode is reset to 0 and every
            // activity except MainActivity is finished. Otherwise back only pops this destination.
            if (AppConstant.isFirstRunMode()) {
                // 新用户流程：切回普通模式并回到主页
                AppConstant.setRunMode(0)
                ActivityHelper.getInstance().killAllActivityExceptOne(MainActivity::class.java)
                startActivity(MainActivity::class.java)
            } else {
                findNavController().popBackStack()
            }
        }

        // The dialog reports the chosen source as an int: 0 opens the camera, and any other value
        // opens the gallery picker.
        mBinding.btnGenerate.clickWithTrigger {
            AppLogUtil.clickPortrayAddPic()
            // 上传图片
            PicsSelectDialog.Builder(requireContext())
                .setOnListener(object : PicsSelectDialog.OnListener {
                    override fun select(type: Int) {
                        // The limit of 20 is checked before either source opens, so a full grid
                        // never shows a picker.
                        if (mBinding.gridImgs.getDoneData().size >= 20) {
                            showToast("最多上传20照片")
                            return
                        }

                        if (type == 0) { // 拍照
                            PictureSelector.create(this@PortrayStep2_1Fragment)
                                .openCamera(SelectMimeType.ofImage())
                                .setCompressEngine(PictureSelectorUtil.createCompressEngine())
                                .setOutputCameraDir(PictureSelectorUtil.getCustomCameraFolder(this@PortrayStep2_1Fragment.context)) // 指定拍照保存路径
                                .forResultActivity(object : OnResultCallbackListener<LocalMedia> {
                                    override fun onResult(result: ArrayList<LocalMedia>) {
                                        // Prefers the compressed file, then the cropped file, then
                                        // the original path.
                                        val path: String = if (result.isNotEmpty()) {
                                            val media = result[0]
                                            if (media.isCompressed) {
                                                media.compressPath
                                            } else if (media.isCut) {
                                                media.cutPath
                                            } else {
                                                media.realPath
                                            }
                                        } else {
                                            ""
                                        }
                                        uploadImgs(mutableListOf(path))
                                    }

                                    // Cancelling leaves the grid and the upload state unchanged.
                                    override fun onCancel() {
                                    }
                                })

                        } else { // 选择图片
                            // The gallery picker is capped by the space left in the grid. For
                            // example, with 12 images already in the grid, at most 8 can be
                            // picked.
                            val maxSelect = 20 - mBinding.gridImgs.getImgSize()
                            PictureSelectorUtil.pictureSelector(this@PortrayStep2_1Fragment, maxSelect, 1, null) {
                                val list = it.map {
                                    if (it.isCompressed) {
                                        it.compressPath
                                    } else if (it.isCut) {
                                        it.cutPath
                                    } else {
                                        it.realPath
                                    }
                                }
                                uploadImgs(list.toMutableList())
                            }
                        }
                    }
                })
                .show()
        }

        // 显示上传失败图片的错误信息
        mBinding.rlvFailedImgs.layoutManager = GridLayoutManager(requireContext(), 5)
        mBinding.rlvFailedImgs.adapter = mFailedAdapter
        // Tapping a failed thumbnail shows that image's own failure reason in place of the last
        // one shown.
        mFailedAdapter.setOnItemClickListener { adapter, view, position ->
            mBinding.tvFailedMessage.text = mFailedAdapter.data[position].reason
        }

        // 删除图象
        mBinding.gridImgs.setOnMoveListener(object : GridImageView2.OnMoveListener {
            // The server delete runs first. If it throws, launch routes the error to loadFailed
            // and the image stays in the grid. Entries whose uploadName is empty are not removed
            // at all, neither on the server nor from the grid.
            override fun onMove(pos: Int, data: GridImageViewData) {
                launch({
                    if (data.uploadName.isNotEmpty()) {
                        // 首先从后台删除
                        createApi<ApiService>().portrayDeleteImgs(mapOf("img_name" to data.uploadName)).noDataConvert()
                        // 在前端删除对应的照片
                        mBinding.gridImgs.deleteImg(pos)
                        // This only shows the shortfall. If the count was already below five,
                        // dropping further just updates the number.
                        if (mBinding.gridImgs.getImgSize() < 5) {
                            // 有效照片不够
                            mBinding.tvResultText.isVisible = true
                            mBinding.tvResultText.text = "有效照片还差${5 - mBinding.gridImgs.getImgSize()}张"
                            mBinding.tvResultHint.isVisible = true
                            mBinding.llResultImgTitle.isGone = true
                        }
                    }
                }, { code, msg ->
                    loadFailed("deleteImg", code, msg)
                })
            }
        })
    }

    private fun observeLiveData() {
        // Each new list replaces the grid contents. For example, a list of 3 photos shows
        // "有效照片还差2张", meaning 2 more are needed. A list of five or more leaves the result text as
        // it was.
        mPortrayViewModel.mUploadDonePath.observe(this) {
            Log.d("TAG", "observeLiveData: ")
            mBinding.gridImgs.setDoneImgs(it)

            if (mBinding.gridImgs.getImgSize() < 5) {
                // 有效照片不够
                mBinding.tvResultText.isVisible = true
                mBinding.tvResultText.text = "有效照片还差${5 - mBinding.gridImgs.getImgSize()}张"
                mBinding.tvResultHint.isVisible = true
                mBinding.llResultImgTitle.isGone = true
            }
        }
    }



    /**
     * 上传图片
     */
    fun uploadImgs(paths: MutableList<String>) {
        // An empty list returns before any panel changes, so the uploading state is never shown
        // for nothing.
        if (paths.isEmpty()) {
            return
        }

        launch({
            // The uploading state is shown first, and the new paths are added to the grid so the
            // user sees them while uploads run.
            showViewStatus(1)
            // 展示图片
            mBinding.gridImgs.addScanImgs(paths)

            val newDoneImgs = ArrayList<GridImageViewData>()
            // Status 1 marks an entry that still needs uploading. These entries are uploaded one
            // at a time, because uploadImg suspends inside the loop. Entries with any other status
            // are kept as they are.
            mBinding.gridImgs.getImageData().forEach {
                if (it.status == 1) {
                    // A successful upload changes the entry to status 2 and stores the server
                    // name, which onMove later needs for deletion.
                    val result = uploadImg(it.path)
                    if (result.success) {
                        it.status = 2
                        it.uploadName = result.uploadName
                        newDoneImgs.add(it)
                    } else {
                        // A failed entry is left out of newDoneImgs, so it is not passed back to
                        // the grid. Its result goes to the failed list instead. The message view
                        // shows the reason from the last failure in the batch.
                        mBinding.cvFailedPic.isVisible = true
                        mBinding.tvFailedMessage.isVisible = true
                        mBinding.tvFailedMessage.text = result.reason
                        mBinding.llImgEg2.isGone = true
                        mBinding.llImgEg3.isGone = true
                        mFailedAdapter.addData(result)
                    }
                } else {
                    newDoneImgs.add(it)
                }
            }

            // The grid is replaced with the kept entries before the finished state is shown, so
            // the count read below reflects this batch.
            mBinding.gridImgs.setDoneImgs(newDoneImgs)
            showViewStatus(2)
            AppLogUtil.addMoreSuccess(mBinding.gridImgs.getImgSize())

            // With 4 accepted photos the text reads "有效照片还差1张". With 5 or more, the list is saved
            // and the flow moves to step 2_2.
            if (mBinding.gridImgs.getImgSize() < 5) {
                mBinding.tvResultText.isVisible = true
                mBinding.tvResultText.text = "有效照片还差${5 - mBinding.gridImgs.getImgSize()}张"
                mBinding.tvResultHint.isVisible = true
                mBinding.llResultImgTitle.isGone = true
            } else {
                mBinding.tvResultText.text = "恭喜照片已达标"
                mPortrayViewModel.setUploadDonePaths(mBinding.gridImgs.getDoneData())
                // The failed list is cleared before leaving, so a return visit starts without old
                // failures.
                mFailedAdapter.setList(ArrayList())
                findNavController().navigate(R.id.action_portrayStep2Fragment_to_portrayStep2_2Fragment)
            }

        })
    }

    /**
     * 展示界面状态，0 为开始界面，1 为上传中界面，2为上传完毕
     */
    private fun showViewStatus(status: Int) {
        // State 1 hides the example panels. State 2 brings back only llImgEg and llImgEg1, so
        // llImgEg2 and llImgEg3 stay hidden after the first upload. State 0 is the only state that
        // shows them again.
        when (status) {
            0 -> {
                mBinding.tvResultText.isGone = true
                mBinding.tvResultHint.isGone = true
                mBinding.llResultImgTitle.isGone = true
                mBinding.tvUploading.isGone = true
                mBinding.llImgEg.isVisible = true
                mBinding.llImgEg1.isVisible = true
                mBinding.llImgEg2.isVisible = true
                mBinding.llImgEg3.isVisible = true
                mBinding.llFailedTitle.isGone = true
                mBinding.cvFailedPic.isGone = true
                mBinding.tvFailedMessage.isGone = true
                mBinding.llStandardBottom.isVisible = true
            }
            1 -> {
                mBinding.tvUploading.isVisible = true
                mBinding.tvPhotoQuality.isGone = true
                mBinding.llImgEg.isGone = true
                mBinding.llImgEg1.isGone = true
                mBinding.llImgEg2.isGone = true
                mBinding.llImgEg3.isGone = true
                mBinding.llStandardBottom.isGone = true
            }
            2 -> {
                mBinding.llResultImgTitle.isVisible = true
                mBinding.tvUploading.isGone = true
                mBinding.llStandardBottom.isVisible = true
                mBinding.llImgEg.isVisible = true
                mBinding.llImgEg1.isVisible = true
                // The failure panels appear only when the failed list holds at least one entry.
                if (mFailedAdapter.data.isNotEmpty()) {
                    mBinding.llFailedTitle.isVisible = true
                    mBinding.cvFailedPic.isVisible = true
                    mBinding.tvFailedMessage.isVisible = true
                }
            }
        }
    }

    /**
     * Checks run in order: convert to base64, then the content check, then the upload. The first
     * failure ends the run, and its conclusion and reason go into the result. Any Exception thrown
     * along the way becomes a failed result carrying its message, so the caller only has to read
     * success.
     */
    private suspend fun uploadImg(path: String) : ImgUploadResult {
        val result = ImgUploadResult(path = path)
        try {
            val base64: String = BitmapUtils.processingPhoto(path)
            // An empty base64 string counts as an unreadable image, and no network call is made.
            if (base64.isEmpty()) {
                result.success = false
                result.conclusion = "图片上传失败"
                result.reason = "图片出错，请重新选择一张"
            } else {
                // 判断是否合规
                val censor = createApi<ApiService>().censorImg(mapOf("img_base64" to base64)).dataConvert() as CensorResult
                if (!censor.isCensor()) {
                    result.success = false
                    result.conclusion = censor.conclusion
                    result.reason = censor.reason
                    return result
                }

                // 上传图片
                val upload = createApi<ApiService>().portrayUploadImgs(mapOf("images" to mutableListOf(base64))).dataConvert() as UploadResult
                if (upload.result) {
                    result.success = true
                    result.path = path
                    if (!upload.images_name.isNullOrEmpty()) {
                        result.uploadName = upload.images_name[0]
                    }
                } else {
                    result.success = false
                    result.conclusion = "图片上传失败"
                    result.reason = upload.error_messages
                }
            }
        } catch (e: Exception) {
            result.success = false
            result.conclusion = "图片上传失败"
            result.reason = e.message ?: ""
        }
        return result
    }

    /**
     * Carries the outcome of one upload. It also serves as the item type of the failed list, so
     * each failed thumbnail keeps its path and reason.
     */
    private class ImgUploadResult(
        var success : Boolean = false,
        var conclusion : String = "",
        var reason : String = "",
        var path: String = "",
        var uploadName : String = ""
    )


    /**
     * Shares the grid cell layout. Each cell loads the failed image from its local path and keeps
     * view_white visible.
     */
    private class FailedUploadAdapter : BaseQuickAdapter<ImgUploadResult, BaseViewHolder>(R.layout.item_portray_step2_img) {
        override fun convert(holder: BaseViewHolder, item: ImgUploadResult) {
            holder.setGone(R.id.view_white, false)
            holder.getView<ImageView>(R.id.iv_img).loadImage(item.path,
                placeholder = R.color.color_f4, error = R.color.color_f4, transformations = emptyArray())
        }
    }
}
