package com.oblavia.airobot.ui.blind

import com.oblavia.airobot.MainActivity
import com.oblavia.airobot.R
import com.oblavia.airobot.ui.mine.InviteActivity
import com.oblavia.airobot.ui.portray.PortrayFlowTest
import com.oblavia.airobot.ui.portray.PortrayGenerateActivity
import com.oblavia.airobot.ui.portray.PortrayMakeActivity
import com.oblavia.airobot.ui.vipcenter.BuyVipActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class BlindBoxTest : PortrayFlowTest() {

    private fun open() = tapId(R.id.btn_start, 2000)

    /** The dialog a code shows: its message, then its button leads on. */
    private fun codeDialog(message: String, button: String, next: Class<*>) {
        open()
        waitFor { texts().contains(message) }
        tap(button)
        waitTop(next)
        pressBack()
    }

    /** The blind box with its codes: no model (-2) makes one first, while it trains (-20001) nothing opens, then too few diamonds (-3), not VIP (-1), VIP expired (-4), and a box opened (200). */
    @Test
    fun blindBoxCodesAndDiamonds() {
        vipInMain()
        user().diamond = 5
        tapId(R.id.rBtn_blind)
        waitText(R.id.tv_diamond, "5")
        open()
        waitTop(PortrayMakeActivity::class.java)
        startTraining()
        assertEquals("首次制作写真需加载AI个人模型", text(R.id.tv_generate_pro))
        tapId(R.id.title_iv_back)
        open() // -20001: the model is still training, nothing happens
        assertTrue(top() is MainActivity)
        assertTrue(dialogs().isEmpty())
        // the running training is followed from a template (-20001, source 3)
        tapId(R.id.rBtn_mine)
        toTemplate()
        tapId(R.id.ll_make)
        waitTop(PortrayGenerateActivity::class.java, 30000)
        assertEquals("写真盲盒", text(R.id.title_tv_title))
        repeat(4) { pressBack() }
        assertTrue(top() is MainActivity)
        tapId(R.id.rBtn_blind)
        codeDialog("钻石数量不足，试试邀请好友获取钻石吧~", "立即邀请", InviteActivity::class.java)
        user().isVip = false
        codeDialog("该功能为会员功能，开通会员畅享全部专属特权~", "立即解锁", BuyVipActivity::class.java)
        user().vipExpired = "2026-01-01"
        codeDialog("钻石数量不足，开通会员获取钻石吧~", "立即开通", BuyVipActivity::class.java)
        user().isVip = true
        user().diamond = 15
        open()
        waitText(R.id.tv_generate_pro, "加速生成中")
        waitTop(PortrayGenerateActivity::class.java, 30000)
        assertEquals("写真盲盒", text(R.id.title_tv_title))
        pressBack()
        waitText(R.id.tv_diamond, "5")
    }
}
