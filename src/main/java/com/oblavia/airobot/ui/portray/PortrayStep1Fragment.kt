/*
 * Lets the user take or pick one cropped photo and checks it in two server steps: first a content
 * check, then a face check. It shows a success or failure panel for the result and, once
 * confirmed, uploads the photo and moves to the next page. All image sources end in checkPhoto,
 * which first clears mCoverImagePath and sets it again only when the face check returns 1. The
 * upload buttons read that field, so the check must succeed before uploadImg does anything.
 * Navigation after upload depends on the user's VIP flag and bound mobile number, and a
 * BindAccountEvent can retry it.
 */
package com.oblavia.airobot.ui.portray

import android.content.Intent
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.obvelix.core.base.NoViewModel
import com.obvelix.core.ext.clickWithMultiView
import com.obvelix.core.ext.clickWithTrigger
import com.obvelix.core.imageloader.loadImage
import com.obvelix.core.net.createApi
import com.obvelix.core.net.dataConvert
import com.obvelix.core.net.launch
import com.obvelix.core.other.manager.UserManager
import com.oblavia.airobot.R
import com.oblavia.airobot.api.ApiService
import com.oblavia.airobot.basic.BaseFragment
import com.oblavia.airobot.bean.event.BindAccountEvent
import com.oblavia.airobot.databinding.FragmentPortrayStep1Binding
import com.oblavia.airobot.dialog.PicsSelectDialog
import com.oblavia.airobot.ext.ImageFileCropEngine
import com.oblavia.airobot.ext.openSingeImgWithCrop
import com.oblavia.airobot.ui.login.BindActivity
import com.oblavia.airobot.utils.AppLogUtil
import com.oblavia.airobot.utils.BitmapUtils
import com.oblavia.airobot.utils.PictureSelectorUtil

import kotlinx.coroutines.delay

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * First page of the portrait flow; it keeps no view model of its own and shares PortrayViewModel
 * with its host activity.
 */
class PortrayStep1Fragment : BaseFragment<FragmentPortrayStep1Binding, NoViewModel>() {

    companion object {
        @JvmStatic
        fun newInstance(): PortrayStep1Fragment {
            return PortrayStep1Fragment()
        }
    }

    /**
     * Scoped to the activity, so every page of the flow sees the same instance; here only loadType
     * is read.
     */
    val mPortrayViewModel by activityViewModels<PortrayViewModel>()

    /**
     * Holds the path that passed the face check; an empty value means nothing can be uploaded, and
     * uploadImg then only shows a toast.
     */
    private var mCoverImagePath = ""

    override fun initCreate() {
        AppLogUtil.enterPage(this)

        // When loadType is 5 the back arrow is hidden. Otherwise back finishes the whole activity
        // instead of popping this page.
        if (mPortrayViewModel.loadType == 5) {
            mBinding.titleView.hideBack()
        }
        mBinding.titleView.setBackListener {
            mActivity.finish()
        }
        // Re-upload and "recognise again" both reopen the camera-or-gallery dialog instead of
        // going straight to one source.
        clickWithMultiView(mBinding.tvReUpload, mBinding.tvRecognizeChange) {
            AppLogUtil.clickPortrayAddPicOne()
            selectImg()
        }
        // Gallery route: the helper crops one image and returns its path, which is previewed, then
        // checked.
        mBinding.tvMake.clickWithTrigger {
            AppLogUtil.clickPortrayAddPicOne()
            openSingeImgWithCrop(requireContext()) {
                mBinding.ivPic.loadImage(it)
                mBinding.ivAddPic.visibility = View.GONE
                checkPhoto(it)
            }
        }
        mBinding.tvMakeCamera.clickWithTrigger {
            AppLogUtil.clickPortrayAddPicOne()
            // Camera route with cropping and compression; the callback chooses the final file path
            // and hands it to the same check.
            PictureSelector.create(this)
                .openCamera(SelectMimeType.ofImage())
                .setCropEngine(ImageFileCropEngine())
                .setCompressEngine(PictureSelectorUtil.createCompressEngine())
                .setOutputCameraDir(PictureSelectorUtil.getCustomCameraFolder(context))
                .forResultActivity(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        // Path order is compressed, then cropped, then original. For example, a
                        // shot that was cropped but not compressed gives cutPath. An empty result
                        // passes "" on.
                        val pic = if (result.isNotEmpty()) {
                            if (result[0].isCompressed) {
                                result[0].compressPath
                            } else {
                                if (result[0].isCut) {
                                    result[0].cutPath
                                } else {
                                    result[0].realPath
                                }
                            }
                        } else {
                            ""
                        }
                        mBinding.ivPic.loadImage(pic)
                        mBinding.ivAddPic.visibility = View.GONE
                        checkPhoto(pic)

                    }

                    // Cancelling the camera changes nothing on screen, and any earlier check
                    // result stays as it was.
                    override fun onCancel() {
                    }

                })
        }
        // Both buttons upload the path that passed the check; a new scan clears it first.
        clickWithMultiView(mBinding.tvSupplement, mBinding.tvRecognizeComfirm) {
            uploadImg(mCoverImagePath)
        }

    }

    /**
     * 选择图片
     */
    private fun selectImg() {
        PicsSelectDialog.Builder(requireContext())
            .setOnListener(object : PicsSelectDialog.OnListener {
                override fun select(type: Int) {
                    // Type 0 from the dialog opens the camera; every other value opens the gallery
                    // crop, each feeding checkPhoto the same way.
                    if (type == 0) {
                        PictureSelector.create(this@PortrayStep1Fragment)
                            .openCamera(SelectMimeType.ofImage())
                            .setCropEngine(ImageFileCropEngine())
                            .setCompressEngine(PictureSelectorUtil.createCompressEngine())
                            .setOutputCameraDir(PictureSelectorUtil.getCustomCameraFolder(context))
                            .forResultActivity(object : OnResultCallbackListener<LocalMedia> {
                                override fun onResult(result: ArrayList<LocalMedia>) {
                                    val pic = if (result.isNotEmpty()) {
                                        if (result[0].isCompressed) {
                                            result[0].compressPath
                                        } else {
                                            if (result[0].isCut) {
                                                result[0].cutPath
                                            } else {
                                                result[0].realPath
                                            }
                                        }
                                    } else {
                                        ""
                                    }
                                    mBinding.ivPic.loadImage(pic)
                                    mBinding.ivAddPic.visibility = View.GONE
                                    checkPhoto(pic)

                                }

                                override fun onCancel() {
                                }

                            })
                    } else {
                        openSingeImgWithCrop(requireContext()) {
                            mBinding.ivPic.loadImage(it)
                            mBinding.ivAddPic.visibility = View.GONE
                            checkPhoto(it)
                        }
                    }
                }

            })
            .show()
    }

    /**
     * 校验图片
     * 1、校验图片是否合法
     * 2、校验是否真人照片
     */
    private fun checkPhoto(path: String) {
        // Hides every earlier result view and clears the stored path, so a photo that is still
        // being scanned can't be uploaded under the old result.
        mBinding.tvProcessingStatus.visibility = View.GONE
        mBinding.tvProcessingStatusHint.visibility = View.GONE
        mBinding.ivProcessingStatus.visibility = View.GONE
        mBinding.tvReUpload.visibility = View.GONE
        mBinding.tvSupplement.visibility = View.GONE
        mBinding.llRecognizeNormal.visibility = View.GONE
        mCoverImagePath = ""
        mBinding.llEg.visibility = View.VISIBLE
        mBinding.tvTips.visibility = View.VISIBLE
        mBinding.tvTips.text = "图片识别中，请耐心等待..."
        mBinding.tvMake.visibility = View.GONE
        mBinding.tvMakeCamera.visibility = View.GONE
        mBinding.scanview.startScan()

        // The second lambda handles request errors: it stops the scan animation and shows the
        // failure panel with the server message.
        launch({
            val base64 = BitmapUtils.processingPhoto(path)
            // An empty encoding stops here with the failure panel, before any request is sent.
            if (base64.isEmpty()) {
                mBinding.scanview.stopScan()
                checkFailed(reason = "图片出错，请重新选择一张")
                showToast("图片出错，请重新选择一张")
                return@launch
            }
            val params = mapOf(
                Pair("img_base64", base64)
            )
            val api = createApi(ApiService::class.java)
            // A failed content check shows the server's conclusion and reason as the panel title
            // and hint, and logs the failure with that reason.
            val censorRes = dataConvert(api.censorImg(params))
            if (!censorRes.isCensor()) {
                mBinding.scanview.stopScan()
                checkFailed(censorRes.conclusion, censorRes.reason)
                AppLogUtil.addOneSuccess(false, censorRes.reason)
                return@launch
            }
            censorRes.is_public

            // Reuses the same img_base64 map, so the image is encoded once for both checks.
            val checkRes = dataConvert(createApi(ApiService::class.java).checkDigitalFace(params))
            // The scan stops before branching, so the animation ends whatever value comes back.
            mBinding.scanview.stopScan()
            // Values other than 1 and 2 leave the stored path empty and change no result panel.
            when (checkRes.check_result) {
                1 -> {
                    mCoverImagePath = path
                    // The is_public flag from the content check decides which success layout is
                    // shown.
                    checkSuccess(censorRes.is_public)
                }
                2 -> {
                    mCoverImagePath = ""
                    checkFailed()
                }
            }
            // This is logged with true after any check_result, including 2.
            AppLogUtil.addOneSuccess(true, "")
        }, { code, errMsg ->
            mBinding.scanview.stopScan()
            checkFailed(reason = errMsg)
            loadFailed("checkPhoto", code, errMsg)
        })
    }

    /**
     * 上传图片
     */
    private fun uploadImg(path: String) {
        // Guard for an unchecked photo: mCoverImagePath is empty until a face check returns 1.
        if (path.isEmpty()) {
            showToast("请选择一张照片")
            return
        }
        launch({
            // The file is encoded again from its path at upload time; the upload request sends it
            // under the key "image", not img_base64.
            val base64 = BitmapUtils.processingPhoto(path)
            if (base64.isEmpty()) {
                showToast("图片出错，请重新选择一张")
                return@launch
            }

            // The loading dialog appears only after encoding works, so the empty-encoding return
            // above never leaves it showing.
            showLoadingDialog()
            val api = createApi(ApiService::class.java)
            val params = mapOf(
                Pair("image", base64)
            )
            val res = dataConvert(api.v2PortrayUploadFirstImg(params))

            hideLoadingDialog()
            // On a true result the page moves on; otherwise the server's error text is shown and
            // the user stays here with the same checked path.
            if (res.result) {
                tryGoNext()
            } else {
                showToast(res.error_messages)
            }
        }, { code, errMsg ->
            loadFailed("uploadImg", code, errMsg)
        })
    }

    /**
     * EventBus handler, delivered on the main thread. After the bind page reports a bound account
     * it runs the same navigation check again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun goNext(event: BindAccountEvent) {
        tryGoNext()
    }

    private fun tryGoNext() {
        // The VIP check comes before the mobile check, so a non-VIP user goes to the alternate
        // step even without a bound number.
        if (!UserManager.getUserInfo()!!.is_vip) {
            findNavController().navigate(R.id.action_portrayStep1Fragment_to_protrayStep1_1Fragment)
            return
        }
        // 判断账号是否绑定，没有绑定，跳转到绑定账号页
        if (UserManager.getUserInfo()!!.mobile.isEmpty()) {
            // Opens the bind page with type 0 and stops. Navigation happens later through the
            // BindAccountEvent handler.
            val it = Intent(this.requireContext(), BindActivity::class.java)
            it.putExtra("type", 0)
            startActivity(it)
            return
        }
        // Waits 500 ms in a coroutine, then navigates to step 2; this runs only for VIP users with
        // a bound mobile number.
        launch({
            delay(500)
            findNavController().navigate(R.id.action_portrayStep1Fragment_to_portrayStep2Fragment)
        })
    }

    // 检测成功
    private fun checkSuccess(isSeniorVip: Boolean) {
        // Replaces the scanning hint with a success icon and title and shows the normal
        // recognition layout. The branch below may change these.
        mBinding.tvTips.visibility = View.GONE
        mBinding.tvProcessingStatus.visibility = View.VISIBLE
        mBinding.tvProcessingStatusHint.visibility = View.VISIBLE
        mBinding.ivProcessingStatus.visibility = View.VISIBLE
        mBinding.ivProcessingStatus.setImageResource(R.drawable.ic_portray_success)
        mBinding.tvProcessingStatus.text = "识别成功"
        mBinding.tvProcessingStatusHint.text = ""
        mBinding.llEg.visibility = View.GONE
        mBinding.llRecognizeNormal.visibility = View.VISIBLE
        // The bounds must be set by hand because setCompoundDrawables draws nothing for a drawable
        // whose bounds are still empty.
        val poiDrawable = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.ic_protray_check_success
        )
        poiDrawable?.setBounds(
            0,
            0,
            poiDrawable.minimumWidth,
            poiDrawable.minimumHeight
        )
        // When the content check flagged the photo as public, a warning layout takes the place of
        // the normal one: re-upload plus a confirm button labelled to go on. Otherwise only a
        // check icon is added beside the title.
        if (isSeniorVip) {
            mBinding.tvReUpload.visibility = View.VISIBLE
            mBinding.tvReUpload.helper.setBackgroundColorNormal(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_222222
                )
            )

            mBinding.tvSupplement.visibility = View.VISIBLE
            mBinding.tvProcessingStatus.text = "这张照片可能为明星哦"
            mBinding.tvProcessingStatusHint.text =
                "请确定您对上传的照片拥有合法使用权利或已取得他人合法授权，否则您将依法承担责任哦"
            mBinding.tvSupplement.text = "我确定，进行下一步"
            mBinding.llRecognizeNormal.visibility = View.GONE
        } else {
            mBinding.tvProcessingStatus.setCompoundDrawables(null, null, poiDrawable, null)
        }
    }

    // 检测失败
    private fun checkFailed(
        result: String = "正面照片识别失败",
        reason: String = "请重新上传正面照片"
    ) {
        // The defaults give the generic face-failure title and hint; the content-check and error
        // paths pass their own text instead.
        mBinding.tvTips.visibility = View.GONE
        mBinding.tvProcessingStatus.visibility = View.VISIBLE
        mBinding.tvProcessingStatusHint.visibility = View.VISIBLE
        mBinding.ivProcessingStatus.visibility = View.VISIBLE
        mBinding.ivProcessingStatus.setImageResource(R.drawable.ic_portray_failed)
        mBinding.tvProcessingStatus.text = result
        // Removes any check icon left by an earlier success, so a failure after a success shows no
        // success mark.
        mBinding.tvProcessingStatus.setCompoundDrawables(null, null, null, null)
        mBinding.tvProcessingStatusHint.text = reason
        mBinding.llEg.visibility = View.GONE
        mBinding.tvReUpload.visibility = View.VISIBLE
        // The confirm button is hidden, so after a failure the only choice is re-upload; the
        // stored path was already cleared when the check began.
        mBinding.tvSupplement.visibility = View.GONE
        // The background is reset because the public-photo success branch recolours the re-upload
        // button through its helper.
        mBinding.tvReUpload.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.shape_first_in_btn_bg)
    }
}
