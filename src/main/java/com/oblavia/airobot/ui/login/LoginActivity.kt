/*
 * Runs a one-tap phone-number login. onCreate configures the auth SDK's page and requests a login
 * token. The SDK answers through onTokenSuccess, onTokenFailed and onClick. A successful token
 * goes with the device id to the server in loginByToken, which saves the session, registers push
 * and finishes with RESULT_OK. A failed fetch opens LoginPhoneActivity instead, and a LoginEvent
 * on the EventBus later closes this screen; sdkInit must create the helper before any other method
 * touches it.
 */
package com.oblavia.airobot.ui.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import cn.jpush.android.ups.JPushUPSManager
import com.blankj.utilcode.util.AppUtils
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.AuthUIControlClickListener
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import com.obvelix.core.application.AppConfig
import com.obvelix.core.base.NoViewModel
import com.obvelix.core.ext.getDp
import com.obvelix.core.net.createApi
import com.obvelix.core.net.dataConvert
import com.obvelix.core.net.launch
import com.obvelix.core.net.noDataConvert
import com.obvelix.core.other.manager.UserManager
import com.oblavia.airobot.R
import com.oblavia.airobot.api.ApiService
import com.oblavia.airobot.basic.BaseActivity
import com.oblavia.airobot.bean.LoginBean
import com.oblavia.airobot.bean.event.LoginEvent
import com.oblavia.airobot.databinding.ActivityLoginBinding
import com.oblavia.airobot.utils.AppLogUtil
import com.oblavia.airobot.utils.oaid.OAIDImpl
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

class LoginActivity : BaseActivity<ActivityLoginBinding, NoViewModel>(),
        TokenResultListener, AuthUIControlClickListener {
    private val TAG = "LoginActivity"

    /**
     * Assigned only in sdkInit, called from onCreate. Any earlier access, or a destroy before it,
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mAuthHelper: PhoneNumberAuthHelper
    /**
     * Set only in onTokenFailed. It lets paintingResult close this screen on a LoginEvent without
     * login, but only after the phone-login fallback was opened.
     */
    private var loadTokenFailed = false //是否一键登录获取Token失败了

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStatusBar()
        // The OAID arrives asynchronously, so mOaid keeps its initial empty string until this
        // callback runs; loginByToken sends whatever value it holds at that moment.
        OAIDImpl.oaid(this@LoginActivity).fetchDeviceIds {
            mOaid = it.oaid
        }

        Log.d(TAG, "onCreate: LoginActivity")
        // Must be paired with the unregister in onDestroy. paintingResult receives LoginEvent only
        // while this activity is registered.
        EventBus.getDefault().register(this)
        sdkInit()
    }

    private var type: Int = 0
    private fun sdkInit() {
        //创建登录实例
        mAuthHelper = PhoneNumberAuthHelper.getInstance(this, this)
        mAuthHelper.run {
            setAuthUIConfig(loginUiConfig())
            //关闭日志打印
            reporter.setLoggerEnable(false)
            //设置鉴权信息
            setAuthSDKInfo("YOUR_AUTH_SDK_INFO")
            // After this call, back presses on the auth page come to onClick as codes "700010" and
            // "700011" instead of closing the page, so onClick must quit and finish itself.
            userControlAuthPageCancel()
            setAuthPageUseDayLight(false)
            //设置全屏自适应
            keepAuthPageLandscapeFullSreen(true)
            //设置授权页隐私区域可点击
            expandAuthPageCheckedScope(true)
            //添加其他登录方式入口，跳转手机号登录页
            // 第一个参数：自定义控件的ID；
            // 第二个参数：自定义控件的属性
            addAuthRegistViewConfig("switch_msg", AuthRegisterViewConfig.Builder()
                    .setView(initSwitchView(24)).setRootViewId(0)
                    .setCustomInterface {
                        startActivity(Intent(this@LoginActivity, LoginPhoneActivity::class.java))
                    }
                    .build())
            setUIClickListener(this@LoginActivity)
        }
        // The token request runs last, after the UI config and both listeners are set on the
        // helper.
        getLoginToken()
    }

    fun getLoginToken() {
        mAuthHelper.getLoginToken(this, 5000)
        // The dialog is hidden again in onTokenSuccess, or by loginByToken when it succeeds or
        // fails.
        showLoadingDialog()
    }

    var mOaid = ""

    /**
     * 获取Token回调
     * 根据Token进行登录操作
     */
    override fun onTokenSuccess(token: String) {
        // The dialog is hidden for every code. For example, "600001" only logs, while "600000"
        // passes the token on to the server login.
        hideLoadingDialog()
        try {
            val ret = TokenRet.fromJson(token)
            Log.d(TAG, "onTokenSuccess: " + ret.code)
            when (ret.code) {
                "600001" -> Log.d(TAG, "唤起授权页成功：$token")
                "600000" -> {
                    loginByToken(ret.token)

                    // Clearing the listener stops further token callbacks while the server login
                    // runs. The failure branch of loginByToken restores it so the user can try
                    // again.
                    mAuthHelper.hideLoginLoading()
                    mAuthHelper.setAuthListener(null)
                }
                else -> {}
            }
        } catch (e: Exception) {
            // A token string that TokenRet cannot parse ends here with no further action, though
            // the loading dialog is already hidden.
            e.printStackTrace()
        }
    }

    /**
     * token一键登录
     */
    private fun loginByToken(token:String){
        // The first lambda is the request body; the second receives an error code and message.
        // "device" is always sent as 1, and "oaid" is the value fetched in onCreate.
        launch({
            //获取token过后，通过网络请求到用户中心进行验证判断，进行下一步操作
            val body = mapOf(
                "access_token" to token,
                "oaid" to mOaid,
                "device" to 1,
                "app_version" to AppUtils.getAppVersionName()
            )
            val data = createApi(ApiService::class.java).loginByToken(body).dataConvert<LoginBean>()

            // The server's access token and user info are stored in UserManager before analytics
            // and push use the session.
            UserManager.setToken(data.access_token)
            UserManager.setUserInfo(data.info)
            AppLogUtil.setUserUniqueID(data.info.app_account_token)
            // The label follows is_registered: true logs "一键注册", false logs "一键登录".
            AppLogUtil.userLogin(data.is_registered, if(data.is_registered) "一键注册" else "一键登录")

            registerPush()

            delay(300)

            hideLoadingDialog()
            // This sets the same "logined" extra as paintingResult, so the caller reads one result
            // shape whichever path closes the screen.
            setResult(Activity.RESULT_OK, Intent().also {
                it.putExtra("logined",true)
            })
            // The auth page is separate from this activity and has to be quit explicitly before
            // finish.
            mAuthHelper.quitLoginPage()
            finish()
        }, { code, msg ->
            hideLoadingDialog()
            mAuthHelper.setAuthListener(this@LoginActivity)
            loadFailed("login",code,msg)
        })
    }

    /**
     * This acts only when the push SDK returns a non-null result with returnCode 0. The device
     * token is then reported to the server, and the empty error lambda drops any failure.
     */
    internal fun registerPush() {
        JPushUPSManager.registerToken(this, "YOUR_JPUSH_APP_KEY", "", "") { tokenResult ->
            if (tokenResult != null && tokenResult.returnCode == 0) {
                launch({
                    val body = mapOf(
                        "device" to 1,
                        "device_token" to tokenResult.token,
                        "app_version" to AppUtils.getAppVersionName()
                    )
                    createApi(ApiService::class.java).pushActice(body).noDataConvert()
                }, { code, msg ->  })

            }
        }
    }

    /**
     * 获取Token失败回调
     */
    override fun onTokenFailed(msg: String) {
        Log.d(TAG, "onTokenFailed: $msg")
        // This activity stays open under LoginPhoneActivity. The "isUnSuccess" extra tells that
        // screen it was opened by a failed token fetch.
        loadTokenFailed = true
        val intent = Intent(this, LoginPhoneActivity::class.java)
        intent.putExtra("isUnSuccess", true)
        startActivity(intent)
    }


    /**
     * 一键登录授权页UI配置
     */
    private fun loginUiConfig(): AuthUIConfig {
        // Two app agreements link to the AppConfig URLs. Index 2 sets where the operator's
        // agreement appears, wrapped in 《 》, and the navigation bar is hidden.
        return AuthUIConfig.Builder()
            .setPrivacyBefore("同意")
            .setAppPrivacyOne(
                "《用户协议》",
                AppConfig.userAgreement
            )
            .setAppPrivacyTwo(
                "《隐私政策》",
                AppConfig.privacyAgreement
            )
            .setAppPrivacyColor(
                ContextCompat.getColor(
                    this, com.obvelix.core.R.color.colorMainText
                ), ContextCompat.getColor(
                    this, R.color.color_579
                )
            )
            .setPrivacyOperatorIndex(2)
            //设置协议连接符
            .setVendorPrivacyPrefix("《")
            .setVendorPrivacySuffix("》")
            //隐藏切换账号按钮
            .setSwitchAccHidden(true)
            .setLogBtnToastHidden(true) //设置导航栏文字及导航栏显示
            .setNavText("")
            .setNavHidden(true)
            .setCheckedImgDrawable(
                ContextCompat.getDrawable(this, R.drawable.selector_login_checkbox)
            )
            //设置导航栏颜色
            .setNavColor(
                ContextCompat.getColor(
                    this, androidx.transition.R.color.primary_text_default_material_light
                )
            ).setStatusBarColor(
                ContextCompat.getColor(
                    this, R.color.color_E6F0FF
                )
            )
            // 设置web页导航栏相关参数
            .setWebViewStatusBarColor(
                ContextCompat.getColor(
                    this, R.color.white
                )
            )
            .setWebNavColor(
                ContextCompat.getColor(
                    this, R.color.white
                )
            )
            .setWebNavReturnImgDrawable(
                ContextCompat.getDrawable(
                    this, R.drawable.ic_back
                )
            )
            .setWebNavTextColor(
                ContextCompat.getColor(
                    this, com.obvelix.core.R.color.colorMainText
                )
            )
            .setLogoImgPath("ic_launcher_round")
            .setLightColor(false)
            .setPageBackgroundPath("shape_mine_bg")
            .setLogBtnText("本机号码一键登录")
            .setLogoImgDrawable(
                ContextCompat.getDrawable(
                    this, R.drawable.ic_app_logo_round
                )
            )
            //授权页进出动画
            .setAuthPageActIn("in_activity", "out_activity")
            .setAuthPageActOut("", "out_activity")
            //登录按钮背景
            .setLogBtnBackgroundDrawable(
                ContextCompat.getDrawable(
                    this, R.drawable.shape_login_btn
                )
            )
            .create()
    }

    /**
     * 授权页点击事件回调
     */
    override fun onClick(code: String, context: Context, jsonString: String?) {
        // A null, empty or unparsable string becomes an empty JSONObject, so optBoolean gives
        // false and optString gives "". For example, "700002" with null JSON shows the agreement
        // toast.
        val jsonObj: JSONObject? = try {
            if (jsonString == null) {
                JSONObject()
            } else {
                if (jsonString.isNotEmpty()) {
                    JSONObject(jsonString)
                } else {
                    JSONObject()
                }
            }
        } catch (e: JSONException) {
            JSONObject()
        }
        // Codes "700000", "700010" and "700011" quit the auth page and finish. The others only log
        // or show a toast.
        when (code) {
            "700000" -> {
                Log.e(TAG, "点击了授权页默认返回按钮")
                mAuthHelper.quitLoginPage()
                finish()
            }
            "700001" -> Log.e(TAG, "点击了授权页默认切换其他登录方式")
            "700002" -> {
                if (!jsonObj!!.optBoolean("isChecked")) {
                    showToast("请同意服务条款")
                }
            }
            "700003" -> Log.e(TAG, "checkbox状态变为" + jsonObj!!.optBoolean("isChecked"))
            "700004" -> Log.e(
                TAG,
                "点击协议，name: " + jsonObj!!.optString("name") + ", url: " + jsonObj.optString("url")
            )
            "700010" -> {
                Log.e(TAG, "用户调用userControlAuthPageCancel后使用左上角返回按钮返回交由sdk接入方控制")
                mAuthHelper.quitLoginPage()
                finish()
            }
            "700011" -> {
                Log.e(TAG, "用户调用userControlAuthPageCancel后使用物理返回键返回交由sdk接入方控制")
                mAuthHelper.quitLoginPage()
                finish()
            }
        }
    }

    /**
     * 配置其他登录方式
     *
     * @return View
     */
    protected fun initSwitchView(marginTop: Int): View? {
        val textView = TextView(this)
        // The view is 50dp high with a 350dp top margin and is centred horizontally in the auth
        // page's RelativeLayout.
        val layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            50.getDp()
        )
        layoutParams.setMargins(0, 350.getDp(), 0, 0)
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE)
        textView.text = "其它登录方式"
        textView.setTextColor(ContextCompat.getColor(this, R.color.color_97))
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        textView.layoutParams = layoutParams
        return textView
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching the bus subscription and both helper listeners keeps the SDK and EventBus from
        // calling into a destroyed activity.
        EventBus.getDefault().unregister(this)
        mAuthHelper.setAuthListener(null)
        mAuthHelper.setUIClickListener(null)
    }

    /**
     * This runs on the main thread because it finishes the activity and drives the auth page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun paintingResult(event: LoginEvent){
        // A logged-in event ends like loginByToken's success path. A failed event closes the
        // screen only after a token failure, and in every other case it is ignored.
        if (event.logined){
            setResult(Activity.RESULT_OK, Intent().also {
                it.putExtra("logined",true)
            })
            mAuthHelper.quitLoginPage()
            finish()
        }else if (loadTokenFailed){
            finish()
        }
    }
}
