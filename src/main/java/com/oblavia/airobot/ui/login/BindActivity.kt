/*
 * Runs one-tap phone-number binding (type 0) or membership recovery (type 1) through
 * PhoneNumberAuthHelper. onCreate reads the type, starts the OAID and push-token lookups, then
 * sdkInit configures the SDK page and requests a token at once. onTokenSuccess passes the access
 * token to loginByToken, which sends it to one of two ApiService endpoints, stores the returned
 * user data in UserManager and reports the outcome through showTips. Page clicks arrive in
 * onClick, and token failures open BindPhoneActivity. A LoginEvent on the EventBus closes the page
 * when login finishes in another screen.
 */
package com.oblavia.airobot.ui.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import cn.jpush.android.ups.JPushUPSManager
import com.blankj.utilcode.util.AppUtils
import com.bytedance.applog.AppLog
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.AuthUIControlClickListener
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import com.obvelix.core.application.AppConfig
import com.obvelix.core.base.NoViewModel
import com.obvelix.core.bean.UserInfo
import com.obvelix.core.ext.getDp
import com.obvelix.core.net.createApi
import com.obvelix.core.net.dataConvert
import com.obvelix.core.net.launch
import com.obvelix.core.other.helper.ActivityHelper
import com.obvelix.core.other.manager.UserManager
import com.oblavia.airobot.MainActivity
import com.oblavia.airobot.R
import com.oblavia.airobot.api.ApiService
import com.oblavia.airobot.app.AppConstant
import com.oblavia.airobot.basic.BaseActivity
import com.oblavia.airobot.bean.LoginBean
import com.oblavia.airobot.bean.event.BindAccountEvent
import com.oblavia.airobot.bean.event.LoginEvent
import com.oblavia.airobot.databinding.ActivityLoginBinding
import com.oblavia.airobot.dialog.BindSuccessDialog
import com.oblavia.airobot.utils.AppLogUtil
import com.oblavia.airobot.utils.CommonUtil
import com.oblavia.airobot.utils.oaid.OAIDImpl
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

/**
 * Implements both SDK callback interfaces, so it is passed as the token listener to getInstance
 * and as the click listener in sdkInit.
 */
class BindActivity : BaseActivity<ActivityLoginBinding, NoViewModel>(), TokenResultListener,
    AuthUIControlClickListener {

    /**
     * Set only in onTokenFailed. When a LoginEvent arrives without logined, paintingResult checks
     * this flag to decide whether to finish and call goMain.
     */
    private var loadTokenFailed = false
    private lateinit var mAuthHelper: PhoneNumberAuthHelper

    /**
     * Read from the "type" extra and defaults to 0. It chooses the labels, the logo and the
     * endpoint. For a value other than 0 or 1, loginByToken sends no request.
     */
    private var type = 0 //0 绑定

    private val TAG = "BindActivity"

    /**
     * Stays empty until the registerPush callback reports return code 0. Only the recovery request
     * sends it.
     */
    private var jPushToken: String = ""//推送token
    /**
     * Filled by the OAID callback in onCreate. If that callback has not run by the time
     * loginByToken builds its params, the empty default is sent.
     */
    private var mOaid: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be read before sdkInit, because loginUiConfig and initSwitchView read type while
        // they build the page.
        type = intent.getIntExtra("type", 0)
        AppLogUtil.enterPageView(if(type == 0) "绑定手机号页" else "找回会员页" )

        initStatusBar()
        OAIDImpl.oaid(this).fetchDeviceIds {
            mOaid = it.oaid
        }
        Log.d(TAG, "onCreate: LoginActivity")
        // Must be registered before any LoginEvent can be handled. onDestroy unregisters it.
        EventBus.getDefault().register(this)
        sdkInit()
        registerPush()
    }

    /**
     * SDK初始化函数
     */
    private fun sdkInit() {
        // Because this activity is the TokenResultListener, results come back to onTokenSuccess
        // and onTokenFailed.
        mAuthHelper = PhoneNumberAuthHelper.getInstance(this, this)
        mAuthHelper.setAuthUIConfig(loginUiConfig())
        mAuthHelper.reporter.setLoggerEnable(true)
        mAuthHelper.setAuthSDKInfo("YOUR_AUTH_SDK_INFO")
        // Back actions are then reported to onClick as codes 700010 and 700011, and onClick closes
        // the page itself.
        mAuthHelper.userControlAuthPageCancel()
        mAuthHelper.setAuthPageUseDayLight(false)
        mAuthHelper.keepAuthPageLandscapeFullSreen(true)
        mAuthHelper.expandAuthPageCheckedScope(true)
        // Adds the custom "other method" text view under the id switch_msg. Tapping it opens
        // BindPhoneActivity with the same type, and this activity stays open.
        mAuthHelper.addAuthRegistViewConfig(
            "switch_msg", AuthRegisterViewConfig.Builder()
                .setView(initSwitchView(24))
                .setRootViewId(0)
                .setCustomInterface {
                    val mIntent = Intent(this, BindPhoneActivity::class.java)
                    mIntent.putExtra("type", type)
                    startActivity(mIntent)
                }

                .build()
        )
        mAuthHelper.setUIClickListener(this)
        // The token is requested last, after the UI config, the custom view and the click listener
        // are in place.
        getLoginToken()
    }

    /**
     * Requests a token with a 5000 ms timeout and shows the loading dialog. onTokenSuccess or
     * onTokenFailed hides the dialog again.
     */
    fun getLoginToken() {
        //SDK请求接口，timeout为超时时间（毫秒）
        mAuthHelper.getLoginToken(this, 5000)
        showLoadingDialog()
    }

    /**
     * Each result string is parsed into TokenRet, and the code decides what happens. 600001 is
     * only logged. 600000 carries the access token, which goes to loginByToken; then the auth
     * listener is detached until the failure path of loginByToken attaches it again. Any other
     * code, or a parse error, only prints a stack trace. The loading dialog is hidden in every
     * case.
     */
    override fun onTokenSuccess(token: String) {
        hideLoadingDialog()
        try {
            val tokenRet = TokenRet.fromJson(token)
            Log.d(TAG, "onTokenSuccess: ${tokenRet.code}")
            when (tokenRet.code) {
                "600001" -> {
                    Log.d(TAG, "唤起授权页成功：$token")

                }

                "600000" -> {
                    val accessToken = tokenRet.token
                    loginByToken(accessToken)
                    mAuthHelper.hideLoginLoading()
                    mAuthHelper.setAuthListener(null)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs through launch: the first block makes the request, and the second block receives the
     * code and message on failure. Type 0 calls the bind endpoint and stores only the returned
     * UserInfo. Type 1 calls the recovery endpoint, also sends the push token, and stores both
     * access_token and info from LoginBean before registering push again. Both branches set the
     * AppLog unique ID from app_account_token.
     */
    private fun loginByToken(token: String) {
        launch({

            if (type == 0) {
                val request = createApi(ApiService::class.java)
                val params = mapOf(
                    "access_token" to token,
                    "oaid" to mOaid,
                    "device" to 1,
                    "app_version" to AppUtils.getAppVersionName()
                )
                val bindByAppTokenResponse = request.loginByBindMobileByAppToken(params)
                val data = dataConvert<UserInfo>(
                    bindByAppTokenResponse
                )
                UserManager.setUserInfo(data)
                AppLog.setUserUniqueID(data.app_account_token)
            } else if (type == 1) {
                val request = createApi(ApiService::class.java)
                val params = mapOf(
                    "access_token" to token,
                    "oaid" to mOaid,
                    "device" to 1,
                    "device_token" to jPushToken,
                    "app_version" to AppUtils.getAppVersionName()
                )
                val loginResponse = request.loginByRecoverByAppToken(params)
                val data = dataConvert<LoginBean>(
                    loginResponse
                )
                UserManager.setToken(data.access_token)
                UserManager.setUserInfo(data.info)
                AppLog.setUserUniqueID(data.info.app_account_token)
                registerPush()
            }
            // Waits 300 ms before it hides the loading dialog and shows the success dialog.
            delay(300)
            hideLoadingDialog()
            showTips(true)
        }, { code, msg ->
            mAuthHelper.setAuthListener(this@BindActivity)
            // A recovery failure shows the failure dialog. A bind failure goes to loadFailed with
            // the server code and message.
            if (type == 1) {
                showTips(false)
            } else {
                loadFailed("login", code, msg)
            }
            hideLoadingDialog()
        })
    }

    /**
     * Requests a push token with the app key. The callback stores the token only when result is
     * non-null and returnCode is 0; otherwise jPushToken keeps its earlier value.
     */
    private fun registerPush() {
        JPushUPSManager.registerToken(
            this, "YOUR_JPUSH_APP_KEY",
            "",
            "",
        ) { result ->
            //可根据返回码判断是否获取token成功
            if (result != null && result.returnCode == 0) {
                val jPushToken = result.token
                this.jPushToken = jPushToken
            }
        }
    }

    /**
     * For any failure message it hides the loading dialog, sets loadTokenFailed, and opens
     * BindPhoneActivity with the same type and isUnSuccess set to true.
     */
    override fun onTokenFailed(msg: String) {
        Log.d(TAG, "onTokenFailed: $msg")
        hideLoadingDialog()
        loadTokenFailed = true

        val mIntent = Intent(this, BindPhoneActivity::class.java)
        mIntent.putExtra("type", type)
        mIntent.putExtra("isUnSuccess", true)
        startActivity(mIntent)

    }

    /**
     * Builds the look of the SDK page: privacy links to the user agreement and privacy policy from
     * AppConfig, plus a button label and logo chosen by type. The Y offsets put the logo at 24,
     * the number field at 260, the slogan at 300 and the button at 350, so the number sits above
     * the slogan.
     */
    private fun loginUiConfig(): AuthUIConfig {
        return AuthUIConfig.Builder()
            .setPrivacyBefore("同意")
            .setAppPrivacyOne("《用户协议》", AppConfig.userAgreement)
            .setAppPrivacyTwo("《隐私政策》", AppConfig.privacyAgreement)
            .setAppPrivacyColor(
                ContextCompat.getColor(this, com.obvelix.core.R.color.colorMainText),
                ContextCompat.getColor(this, R.color.color_579)
            )
            .setPrivacyOperatorIndex(2) // 设置协议的顺序，传出参数范围[1,2]。如：设置为1，则《参数一》+,(逗号)+运营商协议+等+《参数二》
            .setVendorPrivacyPrefix("《")
            .setVendorPrivacySuffix("》")
            .setSwitchAccHidden(true)
            .setLogBtnToastHidden(true)
            .setNavText("")
            .setNavHidden(false)
            .setCheckedImgDrawable(ContextCompat.getDrawable(this, R.drawable.selector_login_checkbox))
            .setNavReturnImgDrawable(ContextCompat.getDrawable(this, R.drawable.ic_back_close_black)) //返回按钮图标
            .setNavColor(ContextCompat.getColor(this, 2131034450)) //导航栏颜色
            .setStatusBarColor(ContextCompat.getColor(this, R.color.color_E6F0FF))
            .setWebViewStatusBarColor(ContextCompat.getColor(this, R.color.white))
            .setWebNavColor(ContextCompat.getColor(this, R.color.white))
            .setWebNavReturnImgDrawable(ContextCompat.getDrawable(this, R.drawable.ic_back)) //返回图标
            .setWebNavTextColor(ContextCompat.getColor(this, com.obvelix.core.R.color.colorMainText)) //标题
            .setLogoImgPath("ic_launcher_round")
            .setLightColor(false)
            .setPageBackgroundPath("shape_mine_bg")
            .setLogBtnText(if (type == 0) "本机号码一键绑定" else "本机号码一键找回")
            .setLogoHeight(222)
            .setLogoWidth(335)
            .setLogoOffsetY(24)
            .setSloganOffsetY(300)
            .setNumFieldOffsetY(260)
            .setLogBtnOffsetY(350)

            .setLogoImgDrawable(
                ContextCompat.getDrawable(
                    this,
                    if (type == 0) R.drawable.ic_login_bind else R.drawable.ic_longin_find_vip
                )
            )
            .setAuthPageActIn("in_activity", "out_activity")
            .setAuthPageActOut("", "out_activity")
            .setLogBtnBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.shape_login_btn))
            .create()
    }

    /**
     * Receives page events as a code with an optional JSON payload. A null, empty or malformed
     * payload becomes an empty JSONObject, so the opt calls below return false or an empty string
     * instead of throwing.
     */
    override fun onClick(
        code: String,
        context: Context,
        jsonObj: String?
    ) {
        var jsonObject: JSONObject
        try {
            jsonObject = if (jsonObj == null) JSONObject() else if (jsonObj.isNotEmpty()) JSONObject(
                jsonObj
            ) else JSONObject()
        } catch (e: JSONException) {
            jsonObject = JSONObject()
        }
        when (code) {
            "700000" -> {
                Log.e(TAG, "点击了授权页默认返回按钮")
                mAuthHelper.quitLoginPage()
                finish()
                this@BindActivity.goMain()

            }

            "700001" -> Log.e(TAG, "点击了授权页默认切换其他登录方式")
            "700002" -> {
                // optBoolean returns false when the key is missing, so a payload without isChecked
                // also shows the toast.
                val isChecked = jsonObject.optBoolean("isChecked")
                if (!isChecked) {
                    showToast("请同意服务条款")
                }
            }

            "700003" -> Log.e(TAG, "checkbox状态变为" + jsonObject.optBoolean("isChecked"))
            "700004" -> Log.e(
                TAG,
                "点击协议，name: " + jsonObject.optString("name") + ", url: " + jsonObject.optString("url")
            )

            "700010" -> {
                Log.e(TAG, "用户调用userControlAuthPageCancel后使用左上角返回按钮返回交由sdk接入方控制")
                mAuthHelper.quitLoginPage()
                finish()
                this@BindActivity.goMain()
            }

            "700011" -> {
                Log.e(TAG, "用户调用userControlAuthPageCancel后使用物理返回键返回交由sdk接入方控制")
                mAuthHelper.quitLoginPage()
                finish()
                this@BindActivity.goMain()
            }
        }
    }

    /**
     * Builds a TextView for a RelativeLayout: 50 dp tall, centered horizontally, 424 dp from the
     * top, with 14 sp text whose wording depends on type.
     */
    protected fun initSwitchView(marginTop: Int): View {
        val mSwitchAccount = TextView(this)
        val l = RelativeLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            50.getDp()
        )
        l.setMargins(0, 424.getDp(), 0, 0)
        l.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE)
        mSwitchAccount.text = if (type == 0) "其他绑定方式" else "其他找回方式"
        mSwitchAccount.setTextColor(ContextCompat.getColor(this, R.color.color_97))
        mSwitchAccount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        mSwitchAccount.layoutParams = l
        return mSwitchAccount
    }

    override fun onDestroy() {
        super.onDestroy()
        // Balances the register call in onCreate, so a destroyed activity stops receiving
        // LoginEvent.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(
        threadMode = ThreadMode.MAIN
    )
    /**
     * Handles LoginEvent on the main thread. If logined is set, it returns RESULT_OK with logined
     * set to true, quits the SDK page and finishes. Bind mode then posts BindAccountEvent;
     * recovery mode resets run mode to 0 and keeps only MainActivity. An event without logined has
     * an effect only after a token failure.
     */
    fun paintingResult(event: LoginEvent) {
        if (event.logined) {
            val mIntent = Intent()
            mIntent.putExtra("logined", true)
            setResult(Activity.RESULT_OK, mIntent)
            mAuthHelper.quitLoginPage()
            finish()
            if (type == 0) {
                Log.d("codessss", "paintingResult: ")
                EventBus.getDefault().post(BindAccountEvent(true))
            } else if (type == 1) {
                AppConstant.setRunMode(0)
                ActivityHelper.getInstance()
                    .killAllActivityExceptOne(MainActivity::class.java)
                startActivity(MainActivity::class.java)
            }
        } else if (loadTokenFailed) {
            //获取token失败
            finish()
            goMain()
        }
    }

    /**
     * Navigates only when AppConstant reports first-run mode and type is 0. Run mode becomes 0,
     * every activity except MainActivity is killed, and MainActivity is started. In all other
     * cases, finishing the caller is the only effect.
     */
    private fun goMain() {
        if (AppConstant.isFirstRunMode() && type == 0) {
            AppConstant.setRunMode(0)
            ActivityHelper.getInstance()
                .killAllActivityExceptOne(MainActivity::class.java)
            startActivity(MainActivity::class.java)
        }
    }

    /**
     * Shows the outcome in a BindSuccessDialog on the activity that CommonUtil reports as on top.
     * Bind success sets RESULT_OK and closes on gotIt. Recovery success shows the restored
     * message, and gotIt resets run mode and returns to MainActivity. A bind failure shows nothing
     * here. When there is no top activity, the success cases run their gotIt steps directly.
     */
    private fun showTips(success: Boolean) {
        if (type == 0) {
            if (success) {
                val mIntent = Intent()
                mIntent.putExtra("logined", true)
                setResult(Activity.RESULT_OK, mIntent)

                val topActivity = CommonUtil.getTopActivity()
                if (topActivity != null) {
                    BindSuccessDialog.Builder(topActivity)
                        .setOnListener(object : BindSuccessDialog.OnListener {
                            override fun gotIt() {
                                mAuthHelper.quitLoginPage()
                                this@BindActivity.finish()
                            }
                        })
                        .show()
                } else {
                    mAuthHelper.quitLoginPage()
                    finish()
                }
            }
        } else {
            if (success) {
                val topActivity = CommonUtil.getTopActivity()
                if (topActivity != null) {
                    BindSuccessDialog.Builder(
                        topActivity
                    )
                        .setContent("恢复成功", "会员权益恢复成功")
                        .setOnListener(object : BindSuccessDialog.OnListener {
                            override fun gotIt() {
                                mAuthHelper.quitLoginPage()
                                this@BindActivity.finish()
                                AppConstant.setRunMode(0)
                                ActivityHelper.getInstance()
                                    .killAllActivityExceptOne(MainActivity::class.java)
                                this@BindActivity.startActivity(MainActivity::class.java)
                            }
                        })
                        .show()
                } else {
                    mAuthHelper.quitLoginPage()
                    finish()
                    AppConstant.setRunMode(0)
                    ActivityHelper.getInstance()
                        .killAllActivityExceptOne(MainActivity::class.java)
                    startActivity(MainActivity::class.java)
                }
            } else {
                // The failure dialog's gotIt is empty, so nothing is closed and the SDK page stays
                // open.
                val topActivity = CommonUtil.getTopActivity()
                if (topActivity != null) {
                    BindSuccessDialog.Builder(topActivity)
                        .setContent("恢复失败", "未查询到有效会员信息\n如有疑问请致电客服处理")
                        .setOnListener(object : BindSuccessDialog.OnListener {
                            override fun gotIt() {}
                        })
                        .show()
                }
            }
        }
    }


}
