/*
 * UI tests of the home screen, built on the shared AppTest helpers. Each test enters the main
 * screen, finds a view by id or by its shown text, taps it, then checks which activity is on top
 * and what text it shows. The VIP test resets a static flag before it starts, because that flag
 * outlives a single test. It then makes the user VIP and switches tabs so the home screen hides
 * the icon.
 */
package com.oblavia.airobot.ui.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.oblavia.airobot.AppTest
import com.oblavia.airobot.R
import com.oblavia.airobot.app.AppConstant
import com.oblavia.airobot.ui.HomeV3Fragment
import com.oblavia.airobot.ui.aiplay.AIVideoActivity
import com.oblavia.airobot.ui.aiplay.AIVideoAnimeActivity
import com.oblavia.airobot.ui.aiplay.AnimeStyleActivity
import com.oblavia.airobot.ui.portray.PortrayTemplateDetailActivity
import com.oblavia.airobot.ui.vipcenter.BuyVipActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class HomeTest : AppTest() {

    /** The grid item (a RecyclerView child) that shows [text]. */
    private fun item(text: String): View {
        var v: View = viewWithText(text)
        // Climbs to the view whose layout params come from a RecyclerView, which is the grid's
        // direct child. If the text is outside any RecyclerView, the cast fails once the climb
        // passes the root view.
        while (v.layoutParams !is RecyclerView.LayoutParams) v = v.parent as View
        return v
    }

    @Test
    fun aiStripOpensStyleOrVideoScreenByType() {
        enterMain()
        val rv = top().findViewById<RecyclerView>(R.id.rv_top_ai)
        val modules = (rv.adapter as HomeV3Fragment.AIPlayBannerAdapter).data
        for ((type, screen) in listOf(1 to AnimeStyleActivity::class.java, 4 to AIVideoAnimeActivity::class.java)) {
            val i = modules.indexOfFirst { it.type == type }
            // Scrolling and settling first lets the item be laid out, so that its view holder is
            // found.
            rv.scrollToPosition(i)
            settle(200)
            tap(rv.findViewHolderForAdapterPosition(i)!!.itemView, 2000)
            assertTrue(screen.isInstance(top()))
            assertTrue(modules[i].title in texts())
            // Goes back to the home screen so the next type's item can be tapped.
            pressBack()
        }
    }

    @Test
    fun aiVideoTemplatesByStyleOpenTheTemplate() {
        enterMain()
        assertTrue(texts().containsAll(listOf("古风", "时尚", "仙侠少年", "汉服佳人")))
        tab("时尚")
        tap(item("街头潮人"), 2000)
        assertTrue(top() is AIVideoActivity)
        assertTrue("街头潮人" in texts())
    }

    @Test
    fun portraitTemplatesOpenTheDetail() {
        enterMain()
        tab("写真大片")
        assertTrue(texts().containsAll(listOf("热门", "古风", "职场", "清新校园", "商务精英")))
        tab("职场")
        tap(item("证件形象照"), 2000)
        assertTrue(top() is PortrayTemplateDetailActivity)
    }

    @Test
    fun vipButtonOpensPurchaseForNonVip() {
        enterMain()
        val vip = top().findViewById<View>(R.id.iv_vip)
        assertTrue(vip.isShown)
        AppConstant.checkPhoneBeforeVip = false // a static: an earlier test may have set it
        tap(vip)
        assertTrue(top() is BuyVipActivity)
        assertTrue(AppConstant.checkPhoneBeforeVip)
        pressBack()
        makeVip()
        tap(top().findViewById<View>(R.id.rBtn_mine), 2000) // the Mine tab refreshes the user info
        tap(top().findViewById<View>(R.id.rBtn_home))
        // Reuses the view captured before the tab round trip, so the check reads the same home
        // icon.
        assertFalse(vip.isShown)
    }
}
