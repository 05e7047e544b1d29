package com.oblavia.airobot.ui.vipcenter

import android.webkit.WebView
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obvelix.core.other.manager.UserManager
import com.oblavia.airobot.AppTest
import com.oblavia.airobot.MainActivity
import com.oblavia.airobot.R
import com.oblavia.airobot.bean.event.WeChatApiEvent
import com.oblavia.airobot.ui.mine.ProtocolActivity
import com.oblavia.airobot.ui.splash.FirstVideoActivity
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class BuyVipTest : AppTest() {

    /** The app never removes the sticky WeChat answer; later tests must not see this one. */
    @After
    fun dropWeChatAnswer() {
        EventBus.getDefault().removeAllStickyEvents()
    }

    private fun cards(): List<String> {
        val list = top().findViewById<RecyclerView>(R.id.rlv_recharge_list)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_name).text.toString() }
    }

    private fun userIsVip() = server.state().userByToken(UserManager.getToken())!!.isVip || UserManager.getUserInfo()!!.is_vip

    /** A returning non-VIP user: the ad fails, the splash routes on to the launch paywall; an
     *  unticked agreement blocks buying; Alipay answers unpaid. Back in run mode 2 leads to MainActivity. */
    @Test
    fun buyWithAlipayFromLaunch() {
        launch()
        agree()
        launch(3000)
        val vip = top()
        assertTrue(vip is BuyVipActivity)
        assertEquals(listOf("连续包月", "年卡"), cards())

        tap("立即开通")
        assertEquals("请阅读并勾选协议", ShadowToast.getTextOfLatestToast())

        tap(vip.findViewById<CheckBox>(R.id.cb_check))
        tap("立即开通", 2000)
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast())
        assertTrue(top() is BuyVipActivity)
        assertFalse(userIsVip())

        pressBack(3000)
        assertTrue(top() is MainActivity)
    }

    /** From the mine tab's VIP card; WeChat Pay answers unpaid through WXPayEntryActivity. Run mode 0: back returns. */
    @Test
    fun buyWithWeChatFromMineTab() {
        enterMain()
        tap("我的")
        tap(top().findViewById(R.id.iv_vip_card), 2000)
        val vip = top()
        assertTrue(vip is BuyVipActivity)
        tap("微信支付")
        assertEquals(listOf("月卡", "年卡"), cards())
        tap(vip.findViewById<CheckBox>(R.id.cb_check))
        tap("立即开通", 2000)
        assertEquals(-2, EventBus.getDefault().getStickyEvent(WeChatApiEvent::class.java).errCode) // from WXPayEntryActivity
        assertEquals("用户取消", ShadowToast.getTextOfLatestToast())
        assertTrue(top() is BuyVipActivity)
        assertFalse(userIsVip())

        pressBack()
        assertTrue(top() is MainActivity)
    }

    /** The paid branch: the backend has recorded a payment (test only) and WeChat answers paid (errCode 0, as
     *  WXPayEntryActivity posts it): the app refreshes the user and leaves the launch paywall for MainActivity. */
    @Test
    fun paidAnswerRefreshesUserAndLeaves() {
        launch()
        agree()
        launch(3000)
        assertTrue(top() is BuyVipActivity)
        makeVip()
        EventBus.getDefault().postSticky(WeChatApiEvent(0))
        settle(200)
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast())
        settle(3000)
        assertTrue(UserManager.getUserInfo()!!.is_vip)
        assertTrue(top() is MainActivity)
    }

    /** The two agreements open ProtocolActivity with their titles and pages. */
    @Test
    fun readVipAgreements() {
        enterMain()
        tap("我的")
        tap(top().findViewById(R.id.iv_vip_card), 2000)
        for ((title, page) in listOf(
            "自动续费协议" to "Protocal/AutoRenewalAgreement",
            "会员服务协议" to "Protocal/MemberServiceAgreement",
        )) {
            tap("《$title》")
            val protocol = top()
            assertTrue(protocol is ProtocolActivity)
            assertTrue(texts().contains(title))
            assertTrue(shadowOf(protocol.findViewById<WebView>(R.id.rich_text)).lastLoadedUrl.endsWith(page))
            pressBack()
            assertTrue(top() is BuyVipActivity)
        }
    }

    /** Run mode 1 (first run, set by FirstVideoActivity): leaving the paywall unpaid goes to MainActivity. */
    @Test
    fun firstRunExitGoesToMain() {
        launch()
        agree()
        assertTrue(top() is FirstVideoActivity)
        start(BuyVipActivity::class.java)
        pressBack(3000)
        assertTrue(top() is MainActivity)
    }
}
