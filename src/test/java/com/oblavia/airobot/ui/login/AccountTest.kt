package com.oblavia.airobot.ui.login

import android.content.ComponentName
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import com.obvelix.core.other.manager.UserManager
import com.oblavia.airobot.AppTest
import com.oblavia.airobot.MainActivity
import com.oblavia.airobot.R
import com.oblavia.airobot.push.PushMessageService
import com.oblavia.airobot.push.PushService
import com.oblavia.airobot.ui.mine.SettingActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class AccountTest : AppTest() {

    /** Settles until [cond] holds (at most 10 s of app time). */
    private fun mineTab() {
        enterMain()
        tap(top().findViewById(R.id.rBtn_mine), 2000)
    }

    private fun toastOnLogin(): CharSequence? {
        tap(top().findViewById(R.id.btn_login), 100)
        return ShadowToast.getTextOfLatestToast()
    }

    /** The SMS-code form (shown after one-tap failed, so without its way back to one-tap): optionally its input
     *  checks and a wrong code, then the phone, a code the backend sent, and the login button. */
    private fun smsCodeForm(mobile: String, codeType: Int, checks: Boolean = false) {
        val a = top()
        assertEquals(View.GONE, a.findViewById<View>(R.id.tv_login_quick).visibility)
        if (checks) assertEquals("请同意服务条款", toastOnLogin())
        a.findViewById<CheckBox>(R.id.cb_check).isChecked = true
        if (checks) {
            assertEquals("请输入手机号", toastOnLogin())
            a.findViewById<EditText>(R.id.et_phone).setText(mobile.dropLast(1))
            assertEquals("请输入正确的手机号", toastOnLogin())
        }
        a.findViewById<EditText>(R.id.et_phone).setText(mobile)
        if (checks) assertEquals("请输入验证码", toastOnLogin())
        tap(a.findViewById(R.id.cv_get_code), 0)
        waitFor(10000) { server.state().smsCode(mobile, codeType) != null }
        val code = server.state().smsCode(mobile, codeType)
        if (checks) {
            a.findViewById<EditText>(R.id.et_code).setText(code + "0")
            tap(a.findViewById(R.id.btn_login), 0)
            waitFor(10000) { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        }
        a.findViewById<EditText>(R.id.et_code).setText(code)
        tap(a.findViewById(R.id.btn_login), 0)
    }

    private fun confirmDialog(text: String) {
        waitFor(10000) { dialogs().any { d -> d.findViewById<View>(R.id.btn_confirm)?.isShown == true } }
        tap(text, 0)
    }

    /** An account made on another phone (test setup through the backend's own guest login). */
    private fun otherAccount(mobile: String, vip: Boolean) {
        val body = JSONObject().put("oaid", "other-phone-$mobile").put("device", 1).toString()
        val req = Request.Builder().url(server.baseUrl() + "api/Account/GuestLogin")
            .post(body.toRequestBody("application/json".toMediaType())).build()
        val json = JSONObject(OkHttpClient().newCall(req).execute().body!!.string())
        server.state().userByToken(json.getJSONObject("data").getString("access_token"))!!.apply {
            this.mobile = mobile
            isVip = vip
        }
    }

    /** A guest taps the Mine header; one-tap binding fails and hides its loading dialog, the SMS screen binds the phone. */
    @Test
    fun guestBindsPhoneBySmsCode() {
        mineTab()
        tap(top().findViewById(R.id.iv_user_head))
        assertTrue(top() is BindPhoneActivity)
        assertTrue(dialogs().isEmpty()) // one-tap's loading dialog went with its failure
        assertTrue("绑定手机号" in texts())
        smsCodeForm("13700070001", 2, checks = true)
        waitFor(10000) { texts().containsAll(listOf("绑定成功", "手机号绑定成功")) }
        confirmDialog("确定")
        waitFor(10000) { top() is MainActivity }
        assertEquals("13700070001", UserManager.getUserInfo()!!.mobile)
        assertEquals("13700070001", server.state().userByToken(UserManager.getToken())!!.mobile)
    }

    /** 找回会员 with a bound number whose account has no VIP fails with the app's dialog; with a VIP number the
     *  account is recovered and MainActivity opens. */
    @Test
    fun recoverVipBySmsCode() {
        mineTab()
        val guest = UserManager.getToken()
        tap(top().findViewById(R.id.tv_find_vip))
        assertTrue(top() is BindPhoneActivity)
        otherAccount("13700070002", vip = false)
        smsCodeForm("13700070002", 1)
        waitFor(10000) { texts().contains("恢复失败") }
        tap("知道啦")
        assertTrue(top() is BindPhoneActivity)

        otherAccount("13700070003", vip = true)
        smsCodeForm("13700070003", 1)
        waitFor(10000) { texts().contains("恢复成功") }
        tap("知道啦", 0)
        waitFor(10000) { top() is MainActivity }
        assertNotEquals(guest, UserManager.getToken())
        assertTrue(UserManager.getUserInfo()!!.is_vip)
        assertEquals("13700070003", server.state().userByToken(UserManager.getToken())!!.mobile)
    }

    /** Logging out in the settings ends the session and signs in a guest again; MainActivity opens. */
    @Test
    fun logOut() {
        mineTab()
        val old = UserManager.getToken()
        tap(top().findViewById(R.id.iv_setting))
        assertTrue(top() is SettingActivity)
        tap(top().findViewById(R.id.btn_logout))
        tap("确认知道", 0)
        waitFor(10000) { top() is MainActivity }
        assertNull(server.state().userByToken(old))
        assertEquals("", server.state().userByToken(UserManager.getToken())!!.mobile)
    }

    /** A guest must bind first; a user with a phone deletes the account and is a new guest afterwards. */
    @Test
    fun deleteAccount() {
        mineTab()
        tap(top().findViewById(R.id.iv_setting))
        tap(top().findViewById(R.id.fl_account))
        assertTrue(top() is BindPhoneActivity)
        smsCodeForm("13700070004", 2)
        confirmDialog("确定")
        waitFor(10000) { top() is SettingActivity }
        tap(top().findViewById(R.id.fl_account))
        tap("注销", 0)
        waitFor(10000) { top() is MainActivity && server.state().userByToken(UserManager.getToken()) != null }
        assertNull(server.state().userByMobile("13700070004"))
        assertEquals("", server.state().userByToken(UserManager.getToken())!!.mobile)
    }

    /** The host starts LoginActivity; one-tap fails, the SMS screen logs in and both screens
     *  close; the push token reaches the backend; the push services are registered. */
    @Test
    fun logInByPhoneCode() {
        start(LoginActivity::class.java)
        assertTrue(top() is LoginPhoneActivity)
        smsCodeForm("13700070005", 1, checks = true)
        waitFor(10000) { runCatching { top() }.isFailure }
        val user = server.state().userByToken(UserManager.getToken())!!
        assertEquals("13700070005", user.mobile)
        waitFor(10000) { user.pushToken.isNotEmpty() } // a code login sends none: BecomeActive did
        for (cls in listOf(PushService::class.java, PushMessageService::class.java))
            app.packageManager.getServiceInfo(ComponentName(app, cls), 0)
    }
}
