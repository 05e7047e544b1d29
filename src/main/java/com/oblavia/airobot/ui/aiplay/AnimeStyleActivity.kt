/*
 * Turns a photo the user picks into an AI-styled or enhanced image and shows the result, blurred
 * with a membership prompt for users who are not VIP. onCreate reads the AIModule and, for types 1
 * and 2, loads a list of style templates. Picking a photo runs initMakeBtn, then startGenerate,
 * ossUploadImage and generatePhoto, and ends in the image-load listener, where the result is
 * shown. Any failure goes through generateFail to refreshPic, which resets the screen. Each async
 * step checks the shared generateSeq counter so that replies from an older run are dropped, and a
 * successful payment returns through requestPayVip to checkVipBtn.
 */
package com.oblavia.airobot.ui.aiplay

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obvelix.core.base.NoViewModel
import com.obvelix.core.ext.clickWithMultiView
import com.obvelix.core.ext.clickWithTrigger
import com.obvelix.core.imageloader.core.OnImageListener
import com.obvelix.core.imageloader.loadImage
import com.obvelix.core.net.createApi
import com.obvelix.core.net.dataConvert
import com.obvelix.core.net.launch
import com.obvelix.core.other.manager.UserManager
import com.ruffian.library.widget.RImageView
import com.oblavia.airobot.R
import com.oblavia.airobot.api.ApiService
import com.oblavia.airobot.basic.BaseActivity
import com.oblavia.airobot.bean.AIModule
import com.oblavia.airobot.bean.AnimeStyleBean
import com.oblavia.airobot.bean.AsyncRequestBean
import com.oblavia.airobot.bean.AsyncResultBean
import com.oblavia.airobot.bean.ImageUrlBean
import com.oblavia.airobot.bean.PolicyTokenBean
import com.oblavia.airobot.databinding.ActivityAnimeStyleBinding
import com.oblavia.airobot.ui.vipcenter.BuyVipActivity
import com.oblavia.airobot.utils.AppLogUtil
import com.oblavia.airobot.utils.BitmapUtils
import com.oblavia.airobot.utils.PictureSelectorUtil
import kotlinx.coroutines.delay
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

class AnimeStyleActivity : BaseActivity<ActivityAnimeStyleBinding, NoViewModel>() {
    /**
     * Holds the style templates; its checked item supplies the template_id and the name sent with
     * the click logs.
     */
    internal val animeStyleAdapter: AnimeStyleAdapter by lazy { AnimeStyleAdapter() }
    /**
     * Last generated result. It is set only once the run is current and the result is non-null, so
     * it is non-null by the time the purchase flow can return to checkVipBtn.
     */
    var aiImageUrlRp: ImageUrlBean? = null
    /**
     * Incremented once per upload. Each async step keeps its own copy and stops if the copies
     * differ; for example, tapping twice gives runs 1 and 2, and a late reply for run 1 sees 1 !=
     * 2 and returns.
     */
    private var generateSeq = 0
    /**
     * Only a RESULT_OK reply whose "payed" extra is true unlocks the result; a cancelled or unpaid
     * return leaves the blurred state as it is.
     */
    internal val requestPayVip =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                if (it.data?.getBooleanExtra("payed", false) == true) {
                    checkVipBtn()
                }
            }
        }

    /**
     * Switches to the member state after payment: hides the overlay, enables remake and save, and
     * loads the stored result again.
     */
    private fun checkVipBtn() {
        mBinding.clVip.visibility = View.GONE
        mBinding.tvRemake.isEnabled = true
        mBinding.tvSave.isEnabled = true
        mBinding.tvRemake.visibility = View.VISIBLE
        mBinding.tvSave.visibility = View.VISIBLE
        mBinding.tvStart.visibility = View.GONE
        mBinding.tvStart.text = "开始制作"
        // Type 3 shows results in ivHuman and every other type uses ivCompare; the same choice is
        // made in generatePhoto.
        val iv = if (aiModule?.type == 3) mBinding.ivHuman else mBinding.ivCompare
        if (aiModule?.type == 3) {
            mBinding.ivHuman.visibility = View.VISIBLE
        }
        iv.loadImage(aiImageUrlRp!!.image_url)
        // Binds the picker to start and remake again, because the non-member state had pointed
        // tvStart at the purchase screen.
        initMakeBtn()
    }

    /**
     * Path of the chosen photo, as a PNG. It stays empty until the first successful pick, and the
     * item click checks it before regenerating.
     */
    internal var mReferenceImgPath = ""
    internal var aiModule: AIModule? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Expects the launching intent to carry the module under "item".
        aiModule = intent?.getSerializableExtra("item") as AIModule
        initStatusBar()
        initView()
        // The module type sets up the screen: 1 and 2 load their template lists, 3 and 5 hide the
        // list and show a fixed sample image, and 4 only hides the list.
        when (aiModule?.type) {
            1 -> {
                mBinding.rvStyle.visibility = View.VISIBLE
                loadAnimeStyle()
            }

            2 -> {
                mBinding.rvStyle.visibility = View.VISIBLE
                loadMakeUpStyle()
            }

            3 -> {
                mBinding.rvStyle.visibility = View.INVISIBLE
                mBinding.ivCompare.setImageResource(R.drawable.ic_human_sketch)
                mBinding.rvStyle.visibility = View.GONE
            }

            4 -> {
                mBinding.rvStyle.visibility = View.INVISIBLE
            }

            5 -> {
                mBinding.rvStyle.visibility = View.INVISIBLE
                mBinding.ivCompare.setImageResource(R.drawable.ic_hd_repair)
                mBinding.rvStyle.visibility = View.GONE
            }
        }
    }

    /**
     * Fetches the anime templates, checks the first one and shows its comparison picture.
     */
    private fun loadAnimeStyle() {
        launch({
            val data = createApi(ApiService::class.java).cartoonizedImage().dataConvert()
            animeStyleAdapter.setNewInstance(data)
            animeStyleAdapter.setCheck(0)
            refreshPic(animeStyleAdapter.data[0])
        })
    }

    /**
     * Same flow as loadAnimeStyle, but with the makeup template list.
     */
    private fun loadMakeUpStyle() {
        launch({
            val data = createApi(ApiService::class.java).faceMakeupStyle().dataConvert()
            animeStyleAdapter.setNewInstance(data)
            animeStyleAdapter.setCheck(0)
            refreshPic(animeStyleAdapter.data[0])
        })
    }

    private fun initView() {
        mBinding.titleView.setBackListener {
            finish()
        }
        aiModule?.let {
            mBinding.titleView.setTitle(it.title)
        }
        mBinding.rvStyle.adapter = animeStyleAdapter
        // Selecting a template shows its comparison picture. If a photo has already been chosen,
        // it starts generating with the new template at once.
        animeStyleAdapter.setOnItemClickListener { _, _, position ->
            animeStyleAdapter.setCheck(position)
            refreshPic(animeStyleAdapter.data[position])
            if (!TextUtils.isEmpty(mReferenceImgPath)) {
                startGenerate()
            }
        }
        initMakeBtn()
    }

    /**
     * Start and remake both open a single-image picker. refreshPic and checkVipBtn call this again
     * to restore the handler after onSuccess has reassigned tvStart.
     */
    private fun initMakeBtn() {
        clickWithMultiView(mBinding.tvStart, mBinding.tvRemake) {
            AppLogUtil.clickAiPlayStart(aiModule?.title ?: "", animeStyleAdapter.checkItem?.name ?: "")

            PictureSelectorUtil.selectorSingeImg(this@AnimeStyleActivity, object : PictureSelectorUtil.SingleImagePathCallback {
                override fun onResult(path: String) {
                    mBinding.ivLoading.startAnimation(
                        AnimationUtils.loadAnimation(
                            this@AnimeStyleActivity,
                            R.anim.rotation_loop,
                        ),
                    )
                    // Any file not ending in .png is re-encoded as a PNG at quality 100 into the
                    // app's external files "compress" folder, named by timestamp, for example
                    // "<millis>_.png". The last argument asks the library to recycle the decoded
                    // bitmap.
                    if (!path.endsWith(".png")) {
                        var pngPath =
                            Utils.getApp().getExternalFilesDir(null)
                                .toString() + "/compress/" + System.currentTimeMillis() + "_.png"

                        val suc = ImageUtils.save(
                            ImageUtils.getBitmap(path),
                            pngPath,
                            Bitmap.CompressFormat.PNG,
                            100,
                            true,
                        )
                        if (suc) {
                            mReferenceImgPath = pngPath
                            LogUtils.e("*****mReferenceImgPath: $mReferenceImgPath")
                        } else {
                            // If the conversion fails, the user is asked to pick again and the
                            // screen is reset, so no upload is attempted.
                            showToast("图片格式不支持，请重选")
                            generateFail()
                            return
                        }
                    } else {
                        mReferenceImgPath = path
                        LogUtils.e("*****mReferenceImgPath: $mReferenceImgPath")
                    }

                    startGenerate()
                }
            })
        }
    }

    /**
     * Shows the chosen photo under the making overlay. Remake and save become visible but stay
     * disabled until a result loads.
     */
    internal fun startGenerate() {
        mBinding.ivCompare.loadImage(mReferenceImgPath)
        mBinding.clMaking.visibility = View.VISIBLE
        mBinding.ivHuman.visibility = View.GONE
        mBinding.tvStart.visibility = View.INVISIBLE
        mBinding.tvRemake.visibility = View.VISIBLE
        mBinding.tvSave.visibility = View.VISIBLE
        mBinding.tvRemake.isEnabled = false
        mBinding.tvSave.isEnabled = false
        ossUploadImage()
    }

    private fun ossUploadImage() {
        // Taking a new number here makes every earlier run stale.
        val seq = ++generateSeq
        // Any exception in the upload or generation steps lands in the error lambda, which shows
        // the failure state for the latest generation.
        launch({
            // The token request is sent with the local path. The token provides the upload host,
            // the object key and the signed form fields.
            val policyToken: PolicyTokenBean? = createApi(ApiService::class.java).getPolicyToken(mReferenceImgPath).dataConvert()
            // A newer generation supersedes this one; a null token shows the failure state.
            if (seq != generateSeq) return@launch
            if (policyToken == null) {
                generateFail()
                return@launch
            }
            val mImgFile = File(mReferenceImgPath)
            // The photo is sent as the multipart part named "file", with the file's own name.
            val requestBody = RequestBody.create("image/*".toMediaTypeOrNull(), mImgFile)
            val body = MultipartBody.Part.createFormData("file", mImgFile.name, requestBody)
            mBinding.ivCompare.loadImage(mReferenceImgPath)
            mBinding.clMaking.visibility = View.VISIBLE

            // The object key is the token's dir, so the uploaded file can later be reached at
            // host/dir.
            createApi(ApiService::class.java).ossUploadFile(
                policyToken.host,
                mapOf(
                    "key" to RequestBody.create("text/plain".toMediaTypeOrNull(), policyToken.dir),
                    "policy" to RequestBody.create("text/plain".toMediaTypeOrNull(), policyToken.policy),
                    "OSSAccessKeyId" to RequestBody.create("text/plain".toMediaTypeOrNull(), policyToken.accessid),
                    "signature" to RequestBody.create("text/plain".toMediaTypeOrNull(), policyToken.signature),
                ),
                body,
            ).let {
                if (seq != generateSeq) return@launch
                // OSS answers a successful upload with 204
                if (it.code() == 204) {
                    generatePhoto(policyToken, seq)
                } else {
                    generateFail()
                }
            }
        }, { _, _ ->
            if (seq == generateSeq) generateFail()
        })
    }

    private suspend fun generatePhoto(policyToken: PolicyTokenBean, seq: Int) {
        // Matches the key used in the upload, so the backend reads the image that was just stored.
        val reqImageUrl = "${policyToken.host}/${policyToken.dir}"
        // Starts from the previous result, so a type with no branch below keeps that earlier
        // value.
        var result = aiImageUrlRp
        when (aiModule?.type) {
            1 -> {
                val asyncRequestRp: AsyncRequestBean =
                    createApi(ApiService::class.java).cartoonizedImageGenerate(
                        mapOf(
                            "template_id" to (animeStyleAdapter.checkItem?.id ?: "0"),
                            "image_url" to reqImageUrl,
                        ),
                    ).dataConvert()
                // Type 1 is a job: it is submitted, then polled every 3 seconds after a first
                // 3-second wait. Statuses other than success and the three listed failures keep
                // the loop running.
                delay(3000)
                val asyncResultBean: AsyncResultBean
                // poll the job until it succeeds or reports a failure
                while (true) {
                    // Stops polling once the activity is finishing, so no more requests go out for
                    // a closed screen.
                    if (isFinishing) return
                    val rp =
                        createApi(ApiService::class.java).cartoonizedGetJobResult(asyncRequestRp.request_id).dataConvert<AsyncResultBean>()
                    if (seq != generateSeq) return
                    if (rp!!.status == "PROCESS_SUCCESS") {
                        asyncResultBean = rp
                        break
                    } else if (rp.status == "PROCESS_FAILED" || rp.status == "TIMEOUT_FAILED" || rp.status == "LIMIT_RETRY_FAILED") {
                        generateFail()
                        return
                    }
                    delay(3000)
                }
                // The finished job gives a result URL, which is wrapped to match the result type
                // used by the other branches.
                result = ImageUrlBean(asyncResultBean.result_url)
            }

            2 -> {
                result =
                    createApi(ApiService::class.java).faceMakeupGenerate(
                        mapOf(
                            "template_id" to (animeStyleAdapter.checkItem?.id ?: "0"),
                            "image_url" to reqImageUrl,
                        ),
                    ).dataConvert()
            }

            3 -> {
                result =
                    createApi(ApiService::class.java).humanSketchStyleGenerate(mapOf(
                        "template_id" to (animeStyleAdapter.checkItem?.id ?: "0"),
                        "image_url" to reqImageUrl,
                    )).dataConvert()
            }

            5 -> {
                // Face enhancement sends only the image URL and no template.
                result =
                    createApi(ApiService::class.java).enhanceFaceGenerate(mapOf("image_url" to reqImageUrl)).dataConvert()
            }
        }
        // A newer generation has taken over, so this one leaves the screen and result alone.
        if (seq != generateSeq) return
        aiImageUrlRp = result
        // Only types 1, 2, 3 and 5 produce a new result above; a null result is treated as a failed
        // generation.
        if (aiImageUrlRp == null) {
            generateFail()
            return
        }
        val iv = if (aiModule?.type == 3) mBinding.ivHuman else mBinding.ivCompare
        if (aiModule?.type == 3) {
            mBinding.ivHuman.visibility = View.VISIBLE
        }
        // The image is blurred when the user is not VIP, including when no user info is available.
        iv.loadImage(
            url = aiImageUrlRp!!.image_url,
            isBlur = UserManager.getUserInfo()?.is_vip != true,
            listener = object : OnImageListener {
                override fun onSuccess(drawable: Drawable) {
                    // A load that finishes after a newer run has started is ignored.
                    if (seq != generateSeq) return
                    LogUtils.e("onSuccess")
                    if (aiModule?.type == 3) {
                        mBinding.ivHuman.setImageDrawable(drawable)
                        mBinding.ivHuman.visibility = View.VISIBLE
                        mBinding.ivCompare.visibility = View.GONE
                    } else {
                        mBinding.ivCompare.setImageDrawable(drawable)
                        mBinding.ivHuman.visibility = View.GONE
                        mBinding.ivCompare.visibility = View.VISIBLE
                    }
                    mBinding.clMaking.visibility = View.GONE
                    // Non-members get the overlay, and tvStart turns into a purchase button while
                    // remake and save are hidden.
                    if (UserManager.getUserInfo()?.is_vip != true) {
                        mBinding.clVip.visibility = View.VISIBLE
                        mBinding.tvStart.text = "开通会员"
                        mBinding.tvRemake.isEnabled = false
                        mBinding.tvSave.isEnabled = false
                        mBinding.tvRemake.visibility = View.GONE
                        mBinding.tvSave.visibility = View.GONE
                        mBinding.tvStart.visibility = View.VISIBLE
                        // Replaces the picker handler on tvStart; initMakeBtn puts it back after
                        // payment or a reset.
                        mBinding.tvStart.clickWithTrigger {
                            AppLogUtil.clickAiPlayResultVip(aiModule?.title ?: "", animeStyleAdapter.checkItem?.name ?: "")

                            requestPayVip.launch(
                                Intent(
                                    this@AnimeStyleActivity,
                                    BuyVipActivity::class.java,
                                ),
                            )
                        }
                    } else {
                        mBinding.tvStart.text = "开始制作"
                        mBinding.tvRemake.isEnabled = true
                        mBinding.tvSave.isEnabled = true
                    }
                    // Saves the loaded drawable to the album.
                    mBinding.tvSave.clickWithTrigger {
                        AppLogUtil.clickAiPlaySave(aiModule?.title ?: "", animeStyleAdapter.checkItem?.name ?: "")

                        // Saves the drawable as loaded, which is blurred if it was loaded while
                        // the user was not a member.
                        val bitmap = ConvertUtils.drawable2Bitmap(drawable)

                        if (BitmapUtils.saveBitmapToAlbum(this@AnimeStyleActivity, bitmap)) {
                            showToast("图片已保存")
                        } else {
                            showToast("保存失败")
                        }
                    }
                }

                override fun onFail(msg: String?) {
                    LogUtils.e("onFail: " + msg)
                    // A failed image load counts as a failed generation, but only for the current
                    // run.
                    if (seq == generateSeq) generateFail()
                }
            },
        )
    }

    /**
     * Shows the failure toast and returns the screen to the checked template. For types 3 and 5
     * the list is empty, so only the views are reset.
     */
    internal fun generateFail() {
        showToast("制作失败，请重试")
        refreshPic(animeStyleAdapter.checkItem)
    }

    /**
     * Puts the screen back in the idle state: comparison image shown, no overlay or result, start
     * visible, and the picker rebound.
     */
    private fun refreshPic(animeStyleBean: AnimeStyleBean?) {
        animeStyleBean?.let {
            mBinding.ivCompare.loadImage(it.comparison_picture_url)
        }
        mBinding.clVip.visibility = View.GONE
        mBinding.ivCompare.visibility = View.VISIBLE
        mBinding.clMaking.visibility = View.GONE
        mBinding.ivHuman.visibility = View.GONE
        mBinding.tvStart.visibility = View.VISIBLE
        mBinding.tvStart.text = "开始制作"
        initMakeBtn()
        mBinding.tvRemake.visibility = View.GONE
        mBinding.tvSave.visibility = View.GONE
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the rotation animation started when a photo is picked.
        mBinding.ivLoading.clearAnimation()
    }

    /**
     * Grid of templates, where the checked item is shown with the highlighted background.
     */
    internal class AnimeStyleAdapter :
        BaseQuickAdapter<AnimeStyleBean, BaseViewHolder>(R.layout.item_aiplay_style) {
        override fun convert(holder: BaseViewHolder, item: AnimeStyleBean) {
            holder.setText(R.id.tv_name, item.name)
            if (item.isCheck) {
                holder.getView<LinearLayout>(R.id.ll_root).setBackgroundResource(R.drawable.shape_f081e8_928df1_8dp)
            } else {
                holder.getView<LinearLayout>(R.id.ll_root).setBackgroundResource(R.drawable.shape_a2a2a2_8dp)
            }
            holder.getView<RImageView>(R.id.iv_image).loadImage(item.effect_picture_url)
        }

        /**
         * Ignores positions at or past the end. Otherwise exactly one item is checked; for
         * example, pos 2 of 3 clears items 0 and 1 and checks 2. Then the whole list redraws.
         */
        fun setCheck(pos: Int) {
            if (pos >= data.size) return
            data.forEachIndexed { index, item ->
                item.isCheck = index == pos
            }
            notifyDataSetChanged()
        }

        /**
         * First checked template, or null when the list is empty or nothing is checked.
         */
        val checkItem: AnimeStyleBean?
            get() = data.firstOrNull { it.isCheck }
    }
}
