/*
 * Shows one photo template in detail and lets the user start generating a portrait from it.
 * onCreate reads the template from the launching Intent, fills the title, subtitle and four
 * preview thumbnails, and wires the make button to generatePortray. verifyCount asks the server
 * for the user's trial state and shows or hides the remaining-count label. generatePortray sends
 * the template to the generate API and picks the next screen from the result code. The login and
 * VIP-purchase screens report back through result launchers: a successful login refreshes the
 * count, and a successful payment retries generation with the stored template.
 */
package com.oblavia.airobot.ui.portray

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.obvelix.core.base.NoViewModel
import com.obvelix.core.ext.clickWithTrigger
import com.obvelix.core.imageloader.loadImage
import com.obvelix.core.net.createApi
import com.obvelix.core.net.dataConvert
import com.obvelix.core.net.launch
import com.obvelix.core.other.manager.UserManager
import com.ruffian.library.widget.RImageView
import com.oblavia.airobot.R
import com.oblavia.airobot.api.ApiService
import com.oblavia.airobot.basic.BaseActivity
import com.oblavia.airobot.bean.PhotoTemplate
import com.oblavia.airobot.bean.VerifyCount
import com.oblavia.airobot.databinding.ActivityPortrayTemplateDetailBinding
import com.oblavia.airobot.ext.setGradientColor
import com.oblavia.airobot.ui.login.BindActivity
import com.oblavia.airobot.ui.vipcenter.BuyVipActivity
import com.oblavia.airobot.utils.AppLogUtil
import java.io.Serializable

class PortrayTemplateDetailActivity :
    BaseActivity<ActivityPortrayTemplateDetailBinding, NoViewModel>() {

    /**
     * Kept as a field so the pay-result callback can retry generation after onCreate's local copy
     * is out of scope; stays null if the Intent had no template.
     */
    private var portrayTemplate: PhotoTemplate? = null

    companion object {

        /**
         * @param portrayTemplate 写真模板
         */
        fun start(context: Context, portrayTemplate: PhotoTemplate) {
            // The Serializable cast picks the Serializable overload of putExtra, and the key must
            // match the one read by getSerializableExtra in onCreate.
            context.startActivity(
                Intent(context, PortrayTemplateDetailActivity::class.java).putExtra(
                    "portrayTemplate",
                    portrayTemplate as Serializable
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStatusBar()
        // Runs asynchronously, so the count label may update after the rest of onCreate has
        // finished.
        verifyCount()
        mBinding.titleView.setBackListener { finish() }
        mBinding.tvMake.setGradientColor(Color.parseColor("#FFE4D6CF"), Color.parseColor("#FFE2BCAC"))
        mBinding.tvCount.setGradientColor(Color.parseColor("#FFE4D6CF"), Color.parseColor("#FFE2BCAC"))
        // If the extra is missing, the let block below is skipped, and the title, images and make
        // button get no data or click listener.
        val portrayTemplate = intent.getSerializableExtra("portrayTemplate") as PhotoTemplate?
        this.portrayTemplate = portrayTemplate
        portrayTemplate?.let {
            mBinding.titleView.setTitle(it.main)
            mBinding.tvSub.text = it.sub
            val images = it.image_list
            // Thumbnails are filled and made clickable only when there are exactly four images;
            // with three or five, none load and the main image stays empty. The main image starts
            // as the first picture.
            if (images.size == 4) {
                mBinding.ivImg1.loadImage(images[0])
                mBinding.ivImg2.loadImage(images[1])
                mBinding.ivImg3.loadImage(images[2])
                mBinding.ivImg4.loadImage(images[3])
                mBinding.ivImgMain.loadImage(images[0])

                // Each thumbnail click gives the tapped view the dark border, shows its picture as
                // the main image and resets the other three, so after any click exactly one
                // thumbnail is highlighted.
                mBinding.ivImg1.clickWithTrigger {
                    checkImage(mBinding.ivImg1, images[0])
                    setNormal(mBinding.ivImg2)
                    setNormal(mBinding.ivImg3)
                    setNormal(mBinding.ivImg4)
                }
                mBinding.ivImg2.clickWithTrigger {
                    checkImage(mBinding.ivImg2, images[1])
                    setNormal(mBinding.ivImg1)
                    setNormal(mBinding.ivImg3)
                    setNormal(mBinding.ivImg4)
                }
                mBinding.ivImg3.clickWithTrigger {
                    checkImage(mBinding.ivImg3, images[2])
                    setNormal(mBinding.ivImg2)
                    setNormal(mBinding.ivImg1)
                    setNormal(mBinding.ivImg4)
                }
                mBinding.ivImg4.clickWithTrigger {
                    checkImage(mBinding.ivImg4, images[3])
                    setNormal(mBinding.ivImg2)
                    setNormal(mBinding.ivImg3)
                    setNormal(mBinding.ivImg1)
                }
            }
            // The click lambda ignores its own argument; it refers to the template from the
            // enclosing let.
            mBinding.llMake.clickWithTrigger { _ ->
                // 制作模板
                AppLogUtil.clickMakeTemplate(it.main)
                generatePortray(it)
            }
        }

    }

    /**
     * Refreshes the trial count after a login, because the count request uses the current token.
     */
    override fun reLogin() {
        super.reLogin()
        verifyCount()
    }

    /**
     * Only a RESULT_OK reply whose payed extra is true retries generation; a cancel or a missing
     * extra does nothing.
     */
    val requestPayVip =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                val payed = data?.getBooleanExtra("payed", false) ?: false
                if (payed) {
                    portrayTemplate?.let { generatePortray(it) }
                }
            }
        }

    private fun checkImage(view: RImageView, imagePath: String) {
        view.setBorderColor(ContextCompat.getColor(this, R.color.color_222222))
        mBinding.ivImgMain.loadImage(imagePath)
    }

    private fun setNormal(view: RImageView) {
        view.setBorderColor(ContextCompat.getColor(this, R.color.color_dbdbdb))
    }

    private fun verifyCount() {
        launch(block = {
            val verifyCount = dataConvert<VerifyCount>(
                createApi<ApiService>().checkPortrayVerify(
                    UserManager.getToken()
                )
            )
            if (verifyCount.trial_opened) {
                // Three outcomes: trial closed hides the label, trial open for a VIP hides it, and
                // trial open for a non-VIP shows it, for example with trial_count 3.
                if (verifyCount.is_vip) {      //是vip
                    mBinding.tvCount.visibility = View.GONE
                } else {
                    mBinding.tvCount.visibility = View.VISIBLE
                    mBinding.tvCount.text = "免费试用次数：${verifyCount.trial_count}次"
                }
            } else {
                mBinding.tvCount.visibility = View.GONE
            }

        }, onError = { code, msg -> loadFailed("verifyCount", code, msg) })
    }

    /**
     * Registered while the activity is constructed, since result launchers must be registered
     * before it reaches STARTED.
     */
    private val requestLogin =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                // Only a true logined extra triggers reLogin.
                val logined = data?.getBooleanExtra("logined", false) ?: false
                if (logined) {
                    Log.d(javaClass.name, "reLogin:")
                    reLogin()
                }
            }
        }

    fun generatePortray(template: PhotoTemplate) {
        // Requires UserManager to hold user info. A non-VIP user with an empty mobile is sent to
        // BindActivity and generation stops there; VIP users skip the mobile check.
        if (!UserManager.getUserInfo()!!.is_vip) {
            if (UserManager.getUserInfo()!!.mobile.isEmpty()) {
                requestLogin.launch(Intent(this, BindActivity::class.java))
                return
            }
        }
        // The request sends only the template's main title as theme_name and its gender.
        launch(block = {
            val result = createApi<ApiService>().v2PortrayGenerate(
                mapOf(
                    "theme_name" to template.main,
                    "gender" to template.gender
                )
            )
            when (result.code) {
                200 -> {
                    PortrayMakeActivity.startTemplate(this@PortrayTemplateDetailActivity, template, result.data)
                }

                -20001 -> {
                    // Source 1 opens the generating screen in mode 1 and passes the template,
                    // source 2 uses mode 0, and source 3 uses mode 3; any other source does
                    // nothing.
                    when (result.data.digital_request_source) {
                        1 -> {
                            PortrayMakeActivity.startGenerating(
                                this@PortrayTemplateDetailActivity,
                                result.data, 1, template
                            )
                        }

                        2 -> {
                            PortrayMakeActivity.startGenerating(
                                this@PortrayTemplateDetailActivity,
                                result.data, 0
                            )
                        }

                        3 -> {
                            PortrayMakeActivity.startGenerating(
                                this@PortrayTemplateDetailActivity,
                                result.data, 3
                            )
                        }
                    }
                }

                -1 -> {
                    // The purchase result comes back through requestPayVip, which calls
                    // generatePortray again after payment.
                    AppLogUtil.enterVipPage("写真模板")
                    // 不是vip
                    requestPayVip.launch(
                        Intent(
                            this@PortrayTemplateDetailActivity,
                            BuyVipActivity::class.java
                        )
                    )
                }
                -2 -> {
                    // Codes not listed in this when, such as 500, are ignored without any message
                    // to the user.
                    PortrayMakeActivity.startFirstTemplate(
                        this@PortrayTemplateDetailActivity,
                        template
                    )
                }
            }
        }, onError = { code, msg -> loadFailed("generatePortray", code, msg) })
    }
}
