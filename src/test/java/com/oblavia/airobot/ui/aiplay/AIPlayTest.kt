package com.oblavia.airobot.ui.aiplay

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.oblavia.airobot.AppTest
import com.oblavia.airobot.R
import com.oblavia.airobot.adapter.AIPlayAdapter
import com.oblavia.airobot.ui.vipcenter.BuyVipActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * Native graphics gives real bitmaps, so generated photos and laid-out views carry real pixels and
 * sizes.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AIPlayTest : AppTest() {

    /**
     * Always reads the current top activity, so after a tap that starts a screen it finds the new
     * one.
     */
    private fun view(id: Int): View = top().findViewById(id)

    /** The latest toast's text; utilcodex's toasts carry it in their own view. */
    private fun toast(): String? = ShadowToast.getTextOfLatestToast()
        ?: ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    private fun text(id: Int) = top().findViewById<TextView>(id).text.toString()

    /** The start, save and remake buttons that are shown lie within the window. */
    private fun buttonsInWindow() = listOf(R.id.tv_start, R.id.tv_save, R.id.tv_remake).map(::view).all {
        // A hidden button passes; a shown one passes when its top in the window plus its height is
        // at most the decor view's height, e.g. 1800 + 120 = 1920 fits a 1920-pixel window.
        !it.isShown || IntArray(2).also(it::getLocationInWindow)[1] + it.height <= top().window.decorView.height
    }

    /** The AI play tab: taps the module titled [title]. */
    private fun openModule(title: String) {
        tap(top().findViewById<View>(R.id.rBtn_ai))
        val rv = top().findViewById<RecyclerView>(R.id.rv_ai_play)
        // Matches on the adapter's data title rather than on shown text, so a module that has not
        // been laid out yet is still found.
        val i = (rv.adapter as AIPlayAdapter).data.indexOfFirst { it.title == title }
        // Scrolling and then settling lays the row out, so a view holder exists for the tap.
        rv.scrollToPosition(i)
        settle(200)
        tap(rv.findViewHolderForAdapterPosition(i)!!.itemView, 2000)
    }

    /** Tv_start, then the picker answers with [path]. */
    private fun make(path: String?) {
        // Start opens the picker, which pick answers before it closes the picker.
        tap(view(R.id.tv_start))
        // A null path hands the result listener an entry with no file.
        pick(path)
    }

    @Test
    fun aiPlayTabOpensModulesByType() {
        enterMain()
        openModule("美颜美妆")
        assertTrue(top() is AnimeStyleActivity)
        assertTrue(texts().containsAll(listOf("美颜美妆", "自然", "元气", "复古")))
        pressBack()
        openModule("真人动漫视频")
        assertTrue(top() is AIVideoAnimeActivity)
        assertTrue("真人动漫视频" in texts())
    }

    @Test
    fun animePhotoIsLockedForNonVip() {
        enterMain()
        openModule("动漫风")
        // Before any result, neither the VIP lock nor its button text is shown.
        assertFalse(view(R.id.cl_vip).isShown)
        assertFalse("开通会员" in texts())
        make(photo("me.jpg"))
        // The job has ended when the start button turns into the open-membership button, which
        // marks a locked result for a non-VIP user.
        waitFor(30000) { text(R.id.tv_start) == "开通会员" }
        assertTrue(view(R.id.cl_vip).isShown)
        assertTrue(view(R.id.iv_compare).width * 2 >= top().window.decorView.width) // the result, big enough to see
        assertTrue(buttonsInWindow())
        assertFalse(view(R.id.tv_save).isShown)
        // The same button now leads to the paywall.
        tap(view(R.id.tv_start))
        assertTrue(top() is BuyVipActivity)
    }

    @Test
    fun vipSavesMakeupPhoto() {
        enterMain()
        makeVip()
        tap(top().findViewById<View>(R.id.rBtn_mine), 2000) // the Mine tab refreshes the user info
        openModule("美颜美妆")
        make(photo("me.png"))
        // For a VIP the result enables saving instead of showing the lock.
        waitFor(30000) { view(R.id.tv_save).isEnabled }
        assertFalse(view(R.id.cl_vip).isShown)
        assertFalse("开通会员" in texts())
        assertTrue(buttonsInWindow())
        tap(view(R.id.tv_save))
        assertEquals("图片已保存", ShadowToast.getTextOfLatestToast())
        var style: View = viewWithText("复古") // another style regenerates from the same photo at once
        // Climbs from the style's label to its row in the style list, the view that takes the tap.
        while (style.layoutParams !is RecyclerView.LayoutParams) style = style.parent as View
        tap(style, 0)
        // With no settle after the tap, the making overlay must already be shown.
        assertTrue(view(R.id.cl_making).isShown)
        waitFor(30000) { view(R.id.tv_save).isEnabled }
    }

    @Test
    fun sketchAndRepairResultsAreLocked() {
        enterMain()
        openModule("素描画像")
        make(photo("me.jpg"))
        waitFor(30000) { text(R.id.tv_start) == "开通会员" }
        assertTrue(view(R.id.iv_human).isShown)
        assertTrue(buttonsInWindow())
        pressBack()
        openModule("高清修复")
        make(photo("me.jpg"))
        waitFor(30000) { text(R.id.tv_start) == "开通会员" }
        assertTrue(view(R.id.iv_compare).isShown)
    }

    @Test
    fun unreadablePhotoAndFailedJobAskToTryAgain() {
        enterMain()
        openModule("动漫风")
        // Text bytes under a .jpg name are refused when picked, and the start button stays.
        val bad = File(app.cacheDir, "bad.jpg").apply { writeText("not a picture") }
        make(bad.path)
        assertTrue(ShadowToast.showedToast("图片格式不支持，请重选"))
        assertTrue(view(R.id.tv_start).isShown)
        // The same bytes under .png pass the pick check and fail only in the job, whose failure
        // brings back the start button and hides the overlay.
        make(File(app.cacheDir, "bad.png").apply { writeText("not a picture") }.path)
        waitFor(30000) { ShadowToast.showedToast("制作失败，请重试") && view(R.id.tv_start).isShown }
        assertFalse(view(R.id.cl_making).isShown)
    }

    @Test
    fun videoMadeAnimeIsLockedForNonVip() {
        enterMain()
        openModule("真人动漫视频")
        assertFalse("开通会员" in texts())
        // No file is refused as an unsupported video.
        make(null)
        assertEquals("视频不支持，请重新选择", toast())
        // Copies a sample video from the app's assets, so the picker returns a real file.
        val video = File(app.cacheDir, "me.mp4").apply { writeBytes(app.assets.open("video_first_in.mp4").readBytes()) }
        make(video.path)
        waitFor(30000) { text(R.id.tv_start) == "开通会员" }
        assertTrue(view(R.id.cl_vip).isShown)
        assertFalse(view(R.id.tv_save).isShown)
        assertTrue(buttonsInWindow())
    }

    @Test
    fun vipPutsFaceIntoTemplateVideoAndSavesIt() {
        enterMain()
        makeVip()
        tap(top().findViewById<View>(R.id.rBtn_mine), 2000)
        tap(top().findViewById<View>(R.id.rBtn_home))
        var v: View = viewWithText("仙侠少年")
        while (v.layoutParams !is RecyclerView.LayoutParams) v = v.parent as View
        tap(v, 2000)
        assertTrue(top() is AIVideoActivity)
        // A failed job leaves the screen ready for another pick, which then succeeds.
        make(File(app.cacheDir, "bad.png").apply { writeText("not a picture") }.path)
        waitFor(30000) { ShadowToast.showedToast("制作失败，请重试") && view(R.id.tv_start).isShown }
        make(photo("me.jpg"))
        waitFor(30000) { view(R.id.tv_save).isEnabled }
        assertFalse("开通会员" in texts())
        assertTrue(buttonsInWindow())
        tap(view(R.id.tv_save), 2000)
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
    }
}
