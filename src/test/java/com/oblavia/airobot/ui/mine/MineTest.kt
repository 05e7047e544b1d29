package com.oblavia.airobot.ui.mine

import android.app.Activity
import android.content.ClipboardManager
import android.os.SystemClock
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.obvelix.core.other.manager.UserManager
import com.oblavia.airobot.AppTest
import com.oblavia.airobot.R
import com.oblavia.airobot.ui.FAQDetailActivity
import com.oblavia.airobot.ui.MineFragment
import com.oblavia.airobot.ui.QuestionActivity
import com.oblavia.airobot.ui.login.BindPhoneActivity
import com.oblavia.airobot.ui.vipcenter.BuyVipActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

class MineTest : AppTest() {
    private lateinit var main: Activity

    /** Start → MainActivity → the 我的 tab. */
    private fun openMine() {
        main = enterMain()
        tap(main.findViewById<View>(R.id.rBtn_mine), 2000)
    }

    /** The 我的 page's own views (other tabs reuse some ids). */
    private val mine: View get() = (main as FragmentActivity).supportFragmentManager.fragments.first { it is MineFragment }.requireView()

    private fun me() = server.state().userByToken(UserManager.getToken())!!

    /** A guest taps the header: checkLogin sends them to bind a phone, done through the SMS screen. */
    private fun bindPhone() {
        tap(mine.findViewById<View>(R.id.tv_user_name), 2000)
        val bind = top()
        assertTrue(bind is BindPhoneActivity)
        val mobile = "1361" + "%07d".format(me().id)
        bind.findViewById<CheckBox>(R.id.cb_check).isChecked = true
        bind.findViewById<EditText>(R.id.et_phone).setText(mobile)
        tap(bind.findViewById<View>(R.id.cv_get_code))
        bind.findViewById<EditText>(R.id.et_code).setText(server.state().smsCode(mobile, 2))
        tap(bind.findViewById<View>(R.id.btn_login), 2000)
        tap(dialogs().last().findViewById<View>(R.id.btn_confirm), 2000)
        assertEquals(main, top())
        assertEquals(mobile, UserManager.getUserInfo()!!.mobile)
    }

    private fun open(id: Int): Activity {
        tap(scrollTo(mine.findViewById(id)), 2000)
        return top()
    }

    /** Another account, made through the stand-in's own guest login; returns its token and invite code. */
    private fun otherUser(): Pair<String, String> {
        val r = post("api/Account/GuestLogin", "", JSONObject().put("oaid", "other-" + System.nanoTime()).put("device_token", "t"))
        return r.getString("access_token") to r.getJSONObject("info").getString("invite_code")
    }

    private fun post(path: String, token: String, body: JSONObject): JSONObject {
        val req = Request.Builder().url(server.baseUrl() + path).header("Authorization", "Bearer $token")
            .post(body.toString().toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(req).execute().use { return JSONObject(it.body!!.string()).getJSONObject("data") }
    }

    private fun toast() = ShadowToast.getTextOfLatestToast()

    private fun webData(a: Activity) = shadowOf(a.findViewById<WebView>(R.id.rich_text)).lastLoadDataWithBaseURL.data

    /** The profile summary, the unread dot, the VIP card → BuyVip, and the VIP line after the user becomes VIP. */
    @Test
    fun profileSummary() {
        openMine()
        val id = me().id
        assertTrue(texts().containsAll(listOf("用户$id", "妙影ID:$id", "钻石数:0", "开通会员")))
        assertEquals(View.VISIBLE, mine.findViewById<View>(R.id.view_unread).visibility) // the welcome message
        assertTrue(open(R.id.iv_vip_card) is BuyVipActivity)
        makeVip()
        me().vipExpired = "2027-06-30"
        pressBack(2000)
        assertEquals(main, top())
        assertEquals("2027-06-30 到期", mine.findViewById<TextView>(R.id.tv_vip_expired).text.toString())
        assertEquals(View.GONE, mine.findViewById<View>(R.id.tv_vip_hint).visibility)
    }

    /** The avatar: permission explanation, the picked image sent as base64, the new avatar loaded back. */
    @Test
    fun changeAvatar() {
        openMine()
        bindPhone()
        val info = open(R.id.tv_user_name)
        assertTrue(info is UserInfoActivity)
        val before = UserManager.getUserInfo()!!.head_image_url
        tap(info.findViewById<View>(R.id.iv_avatar))
        val ask = dialogs().last()
        assertTrue(ask.findViewById<TextView>(com.obvelix.core.R.id.tv_message_message).text.contains("存储权限/媒体权限"))
        tap(ask.findViewById<View>(R.id.tv_message_confirm))
        // The gallery opened and answers with a real image file.
        pick(photo("pick.jpg"), settleMs = 3000)
        assertEquals(info, top())
        assertEquals("修改成功", toast())
        val after = UserManager.getUserInfo()!!.head_image_url
        assertFalse(after == before)
        assertTrue(after.startsWith(server.baseUrl().removeSuffix("/")))
    }

    /** The nickname dialog with its checks; a valid name is saved and shown. */
    @Test
    fun changeNickname() {
        openMine()
        bindPhone()
        val info = open(R.id.tv_user_name)
        tap(info.findViewById<View>(R.id.tv_nickname))
        val dialog = dialogs().last()
        val input = dialog.findViewById<EditText>(R.id.tv_input_message)
        assertEquals("用户${me().id}", input.text.toString())
        input.setText("")
        tap(dialog.findViewById<View>(R.id.tv_input_confirm))
        assertEquals("请输入昵称", toast())
        input.setText("名".repeat(51))
        tap(dialog.findViewById<View>(R.id.tv_input_confirm))
        assertEquals("昵称过长", toast())
        assertTrue(dialog.isShowing)
        input.setText("小明同学")
        tap(dialog.findViewById<View>(R.id.tv_input_confirm), 2000)
        assertFalse(dialog.isShowing)
        assertEquals("修改成功", toast())
        assertEquals("小明同学", info.findViewById<TextView>(R.id.tv_nickname).text.toString())
    }

    /** The birthday from the date wheels (the year wheel swiped back 30 years). */
    @Test
    fun changeBirthday() {
        openMine()
        bindPhone()
        val info = open(R.id.tv_user_name)
        tap(info.findViewById<View>(R.id.tv_birthday))
        val dialog = dialogs().last()
        val wheels = dialog.findViewById<ViewGroup>(com.obvelix.core.R.id.wheelTime)
        swipeDown(wheels.getChildAt(0), 30)
        tap(dialog.findViewById<View>(R.id.btn_confirm), 2000)
        val c = Calendar.getInstance()
        val date = String.format("%d-%02d-%02d", c.get(Calendar.YEAR) - 30, c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH))
        assertEquals("修改成功", toast())
        assertEquals(date, info.findViewById<TextView>(R.id.tv_birthday).text.toString())
    }

    private fun swipeDown(wheel: View, items: Int) {
        val step = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17f, wheel.resources.displayMetrics) * 1.6f // one item
        val t = SystemClock.uptimeMillis()
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 0f, 0))
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10f, step * items, 0))
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10f, step * items, 0))
    }

    /** Messages newest at the bottom (reversed list); opening them reads all, so the dot stays off. */
    @Test
    fun readMessages() {
        openMine()
        bindPhone()
        post("api/v2/Invite/Bind", otherUser().first, JSONObject().put("invite_code", UserManager.getUserInfo()!!.invite_code))
        val list = open(R.id.iv_notification).findViewById<RecyclerView>(R.id.rlv_list)
        val newest = list.findViewHolderForAdapterPosition(0)!!.itemView
        val older = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertTrue(newest.findViewById<TextView>(R.id.tv_content).text.startsWith("好友“"))
        assertTrue(older.findViewById<TextView>(R.id.tv_content).text.startsWith("欢迎使用！"))
        assertTrue(newest.top > older.top)
        pressBack(2000)
        assertEquals(View.GONE, mine.findViewById<View>(R.id.view_unread).visibility)
    }

    /** My invite code, copy, and the record of a friend who entered it. */
    @Test
    fun myInviteCodeAndRecords() {
        openMine()
        bindPhone()
        val code = UserManager.getUserInfo()!!.invite_code
        val friend = otherUser().first
        post("api/v2/Invite/Bind", friend, JSONObject().put("invite_code", code))
        val invite = open(R.id.tv_invite)
        assertEquals(code, invite.findViewById<TextView>(R.id.tv_invite_code).text.toString())
        assertTrue(texts().containsAll(listOf("用户" + server.state().userByToken(friend)!!.id, "+0")))
        tap(invite.findViewById<View>(R.id.tv_invite_copy))
        assertEquals("复制成功~", toast())
        assertEquals(code, app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
    }

    /** Enter an inviter's code: empty and own-code errors, then the success dialog leads to BuyVip; once
     *  invited, the input is hidden. */
    @Test
    fun enterInviterCode() {
        openMine()
        bindPhone()
        val invite = open(R.id.tv_invite)
        val input = invite.findViewById<EditText>(R.id.et_code)
        tap(invite.findViewById<View>(R.id.tv_submit))
        assertEquals("请输入邀请码", toast())
        input.setText(UserManager.getUserInfo()!!.invite_code)
        tap(invite.findViewById<View>(R.id.tv_submit))
        assertEquals("不能填写自己的邀请码", toast())
        input.setText(otherUser().second)
        tap(invite.findViewById<View>(R.id.tv_submit))
        assertEquals(View.GONE, invite.findViewById<View>(R.id.ll_input).visibility)
        val dialog = dialogs().last()
        assertEquals("受邀成功！", dialog.findViewById<TextView>(R.id.tv_message_title).text.toString())
        tap(dialog.findViewById<View>(R.id.tv_message_confirm), 2000)
        assertTrue(top() is BuyVipActivity)
        assertTrue(invite.isFinishing || invite.isDestroyed)
        pressBack(2000) // Mine reloads the user: an invited user no longer gets the input
        assertEquals(View.GONE, open(R.id.tv_invite).findViewById<View>(R.id.ll_input).visibility)
    }

    /** The diamond records load (the stand-in grants no diamonds, so the empty view shows). */
    @Test
    fun diamondRecords() {
        openMine()
        bindPhone()
        val list = open(R.id.tv_diamond).findViewById<RecyclerView>(R.id.rlv_list)
        assertTrue(top() is DiamondListActivity)
        assertTrue(list.findViewById<View>(R.id.iv_empty)?.isShown == true)
    }

    /** A wish: empty is refused, blank is refused by the backend; a wish is sent and the box clears after the toast. */
    @Test
    fun submitWish() {
        openMine()
        bindPhone()
        val wish = open(R.id.tv_wish)
        val box = wish.findViewById<EditText>(R.id.et_wish_text)
        tap(wish.findViewById<View>(R.id.btn_submit))
        assertEquals("请填写心愿！", toast())
        box.setText(" ")
        tap(wish.findViewById<View>(R.id.btn_submit))
        assertEquals("请输入您的愿望", toast())
        assertFalse((wish as WishActivity).isShowLoadingDialog()) // a refused wish hides the loading dialog
        box.setText("想要古风写真模板")
        tap(wish.findViewById<View>(R.id.btn_submit), 400)
        assertEquals("想要古风写真模板", box.text.toString())
        assertTrue(ShadowToast.getLatestToast().view != null)
        settle(1000)
        assertEquals("", box.text.toString())
    }

    /** Contact us (AboutActivity) shows the about text; no login needed. */
    @Test
    fun aboutUs() {
        openMine()
        val about = open(R.id.tv_contact)
        assertTrue(about is AboutActivity)
        assertTrue(webData(about).contains("客服邮箱"))
    }

    /** The FAQ list and one answer. */
    @Test
    fun faq() {
        openMine()
        assertTrue(open(R.id.tv_question) is QuestionActivity)
        assertTrue(texts().containsAll(listOf("如何开通会员？", "制作失败怎么办？", "如何获得钻石？")))
        tap(top().findViewById<RecyclerView>(R.id.rlv_faq).findViewHolderForAdapterPosition(1)!!.itemView, 2000)
        val detail = top()
        assertTrue(detail is FAQDetailActivity)
        assertTrue(texts().contains("制作失败怎么办？"))
        assertTrue(webData(detail).contains("正脸照片"))
    }

    /** The user agreement and privacy policy pages of the backend in the WebView. */
    @Test
    fun agreements() {
        openMine()
        val user = open(R.id.tv_user)
        assertTrue(texts().contains("用户协议"))
        assertEquals(server.baseUrl() + "Protocal/UserAgreement?a=1", shadowOf(user.findViewById<WebView>(R.id.rich_text)).lastLoadedUrl)
        pressBack()
        val privacy = open(R.id.tv_privacy)
        assertTrue(texts().contains("隐私政策"))
        assertEquals(server.baseUrl() + "Protocal/PrivacyPolicy?a=1", shadowOf(privacy.findViewById<WebView>(R.id.rich_text)).lastLoadedUrl)
    }

    /** Settings: logout shown for a logged-in user, the agreements' entries, and about (AboutFragment in nav_setting). */
    @Test
    fun settings() {
        openMine()
        val setting = open(R.id.iv_setting)
        assertTrue(setting is SettingActivity)
        assertTrue(texts().containsAll(listOf("注销账号", "关于我们", "用户协议", "隐私政策", "退出登录")))
        tap(setting.findViewById<View>(R.id.fl_about), 2000)
        assertTrue(webData(setting).contains("客服邮箱"))
    }
}
