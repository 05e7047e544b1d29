package com.oblavia.airobot.ui.portray

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obvelix.core.other.manager.UserManager
import com.oblavia.airobot.AppTest
import com.oblavia.airobot.MainActivity
import com.oblavia.airobot.R
import com.oblavia.airobot.adapter.PhotoTemplateAdapter
import com.oblavia.airobot.bean.event.WeChatApiEvent
import com.oblavia.airobot.ui.login.BindPhoneActivity
import com.oblavia.airobot.ui.vipcenter.BuyVipActivity
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

/** What the portray and blind box tests share: photos, the picker's answer, waiting, the model's making. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class PortrayFlowTest : AppTest() {

    /** The user has allowed the app to read photos. */
    @Before
    fun photosAllowed() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
    }

    fun waitText(id: Int, expected: String) = waitFor { text(id) == expected }
    fun waitTop(cls: Class<*>, maxMs: Long = 15000) = waitFor(maxMs) { cls.isInstance(top()) }
    fun tapId(id: Int, settleMs: Long = 1000) = tap(top().findViewById<View>(id), settleMs)
    fun tapDialog(id: Int, settleMs: Long = 1000) = tap(dialogs().last().findViewById<View>(id), settleMs)
    fun text(id: Int) = top().findViewById<TextView>(id).text.toString()
    fun item(list: Int, pos: Int) = top().findViewById<RecyclerView>(list).findViewHolderForAdapterPosition(pos)!!.itemView
    fun count(list: Int) = top().findViewById<RecyclerView>(list).adapter!!.itemCount
    fun user() = server.state().userByToken(UserManager.getToken())!!
    fun notAPicture() = File(app.cacheDir, "bad.jpg").apply { writeText("not a picture") }.path

    /** A user the test code made VIP, with a phone; the Mine tab refreshes the app's user info. */
    fun vipInMain() {
        enterMain()
        makeVip()
        user().mobile = "13800000001"
        tapId(R.id.rBtn_mine, 2000)
    }

    /** Mine -> my model -> all templates -> the first template. */
    fun toTemplate() {
        tapId(R.id.tv_model)
        waitTop(PortrayMineActivity::class.java)
        tapId(R.id.tv_make)
        waitFor { item(R.id.rlv_list, 0).isShown }
        tap(item(R.id.rlv_list, 0))
        waitTop(PortrayTemplateDetailActivity::class.java)
    }

    /** Step 1 of the model: the front photo passes both checks and is confirmed. */
    fun frontPhoto() {
        tapId(R.id.tv_make)
        pick(photo("front.jpg"))
        waitFor { texts().contains("识别成功") }
        tap(scrollTo(top().findViewById(R.id.tv_recognize_comfirm)))
    }

    /** [button] (scrolled to), the gallery choice of the add dialog, then the picker answers with [paths]. */
    fun fromGallery(button: Int, vararg paths: String) {
        tap(scrollTo(top().findViewById(button)))
        tapDialog(R.id.fl_pics)
        pick(*paths)
    }

    /** Step 2: adds photos through the gallery choice of the add dialog. */
    fun addPhotos(from: Int, count: Int) {
        waitFor { top().findViewById<View>(R.id.grid_imgs).isShown }
        fromGallery(R.id.btn_generate, *Array(count) { photo("p${from + it}.jpg", 100 + 5 * (from + it)) })
    }

    /** Steps 1..3 in a row for a VIP: front photo, 5 photos, male, training started. */
    fun startTraining() {
        frontPhoto()
        addPhotos(0, 5)
        waitFor { top().findViewById<View>(R.id.btn_add_Imgs).isShown }
        tapId(R.id.btn_generate)
        tapDialog(R.id.btnGotIt)
        waitFor { top().findViewById<View>(R.id.tv_generate_pro).isShown }
    }
}

class PortrayTest : PortrayFlowTest() {

    /** A new user's first front photo passes the checks; the user, not VIP, is taken past the progress page to the paywall, and back home. */
    @Test
    fun firstRunFrontPhotoStopsNonVipAtPaywall() {
        launch()
        agree()
        tapId(R.id.btn_up_pic)
        assertTrue(top() is PortrayMakeActivity)
        frontPhoto()
        waitTop(BuyVipActivity::class.java)
        pressBack() // first run, not paid: the home screen
        waitTop(MainActivity::class.java)
    }

    /** Front photo checks: a file that is not a picture, no face, a picture the censor refuses, 更换/确认 only after a photo passed and gone once the
     *  next photo fails, a public figure's photo. */
    @Test
    fun frontPhotoChecks() {
        launch()
        agree()
        tapId(R.id.btn_up_pic)
        val confirm = top().findViewById<View>(R.id.tv_recognize_comfirm)
        tapId(R.id.tv_make)
        pick(notAPicture())
        waitText(R.id.tv_processing_status_hint, "图片出错，请重新选择一张")
        assertEquals("图片出错，请重新选择一张", ShadowToast.getTextOfLatestToast())
        fromGallery(R.id.tv_re_upload, photo("white.jpg", 250))
        waitText(R.id.tv_processing_status_hint, "请重新上传正面照片")
        assertEquals("正面照片识别失败", text(R.id.tv_processing_status))
        assertFalse(confirm.isShown)
        fromGallery(R.id.tv_re_upload, photo("black.jpg", 0))
        waitText(R.id.tv_processing_status, "不合规")
        assertEquals("图片内容无法识别", text(R.id.tv_processing_status_hint))
        assertFalse(confirm.isShown)
        fromGallery(R.id.tv_re_upload, photo("front.jpg"))
        waitText(R.id.tv_processing_status, "识别成功")
        assertTrue(confirm.isShown)
        fromGallery(R.id.tv_recognize_change, photo("white.jpg", 250))
        waitText(R.id.tv_processing_status, "正面照片识别失败")
        assertFalse(confirm.isShown)
        fromGallery(R.id.tv_re_upload, photo("front.jpg"))
        waitText(R.id.tv_processing_status, "识别成功")
        fromGallery(R.id.tv_recognize_change, notAPicture())
        waitText(R.id.tv_processing_status_hint, "图片出错，请重新选择一张")
        assertFalse(confirm.isShown)
        fromGallery(R.id.tv_re_upload, photo("star.jpg", 210)) // the stand-in's public-figure band
        waitText(R.id.tv_processing_status, "这张照片可能为明星哦")
        assertFalse(confirm.isShown)
        tap(scrollTo(viewWithText("我确定，进行下一步")))
        waitTop(BuyVipActivity::class.java)
    }

    /** All templates, the make codes (-2 no model yet, -20001 training running), the photo steps for a VIP, the portraits, then a reset for a VIP. */
    @Test
    fun vipMakesModelFromTemplate() {
        vipInMain()
        toTemplate()
        assertEquals("清新校园", text(R.id.title_tv_title))
        assertEquals(View.GONE, top().findViewById<View>(R.id.tv_count).visibility)
        tapId(R.id.ll_make)
        waitTop(PortrayMakeActivity::class.java)
        frontPhoto()
        addPhotos(0, 4)
        waitText(R.id.tv_result_text, "有效照片还差1张")
        // two refused photos; a tap on a thumbnail shows its reason
        fromGallery(R.id.btn_generate, photo("black.jpg", 0), notAPicture())
        waitFor { item(R.id.rlv_failed_imgs, 1).findViewById<View>(R.id.iv_img).getGlobalVisibleRect(Rect()) }
        tap(item(R.id.rlv_failed_imgs, 0))
        assertEquals("图片内容无法识别", text(R.id.tv_failed_message))
        assertTrue(top().findViewById<View>(R.id.tv_failed_message).getGlobalVisibleRect(Rect()))
        tap(item(com.obvelix.core.R.id.rlv_imgs, 0).findViewById(R.id.iv_delete))
        waitText(R.id.tv_result_text, "有效照片还差2张")
        addPhotos(4, 2)
        waitText(R.id.tv_result_text, "恭喜照片已达标\n质量超过50%用户")
        // 添加图片: step 2 still holds the 5 photos; 5 more make 10
        tapId(R.id.btn_add_Imgs)
        assertEquals(5, count(com.obvelix.core.R.id.rlv_imgs))
        addPhotos(6, 5)
        waitText(R.id.tv_result_text, "恭喜照片已达标\n质量超过80%用户")
        assertEquals(10, count(R.id.rlv_list))
        // a photo deleted on step 2_2 stays deleted on step 2, back by the title's arrow
        tap(item(R.id.rlv_list, 1).findViewById(R.id.iv_delete))
        waitText(R.id.tv_result_text, "恭喜照片已达标\n质量超过50%用户")
        assertEquals(9, count(R.id.rlv_list))
        tapId(R.id.title_iv_back)
        assertEquals(9, count(com.obvelix.core.R.id.rlv_imgs))
        addPhotos(11, 1)
        waitText(R.id.tv_result_text, "恭喜照片已达标\n质量超过80%用户")
        assertEquals(10, count(R.id.rlv_list))
        tapId(R.id.btn_generate)
        tapDialog(R.id.iv_female)
        tapDialog(R.id.btnGotIt)
        waitText(R.id.tv_generate_pro, "首次制作写真需加载AI个人模型")
        waitText(R.id.tv_notification, "开启进度通知")
        tapId(R.id.tv_notification)
        waitText(R.id.tv_notification, "已开启进度通知")
        tapId(R.id.title_iv_back)
        assertTrue(top() is PortrayTemplateDetailActivity)
        tapId(R.id.ll_make) // -20001: the running training's progress page, which polls it to its end
        waitTop(PortrayGenerateActivity::class.java, 30000)
        assertEquals("清新校园", text(R.id.title_tv_title))
        assertEquals("1/4", text(R.id.tv_current))
        // a reset for a VIP: my model page (opened before the model existed) resets it and shows the new one when done
        repeat(3) { pressBack() }
        assertTrue(top() is PortrayMineActivity)
        tapId(R.id.tv_reset)
        startTraining()
        waitFor(30000) { top() is PortrayMineActivity && texts().any { it.startsWith("生成时间：") } }
    }

    /** The portraits and the trial: share, download, my model and history, reset, a trial portrait (200), then no count left (-1). */
    @Test
    fun portraitsHistoryTrialAndReset() {
        vipInMain()
        toTemplate()
        tapId(R.id.ll_make)
        waitTop(PortrayMakeActivity::class.java)
        startTraining()
        waitTop(PortrayGenerateActivity::class.java, 30000)
        settle(1000)
        tapId(R.id.tv_share, 2000)
        assertNotNull((dialogs().last().findViewById<ImageView>(R.id.iv_code)).drawable)
        EventBus.getDefault().removeStickyEvent(WeChatApiEvent::class.java)
        tapDialog(R.id.tv_friend)
        assertEquals(-2, EventBus.getDefault().getStickyEvent(WeChatApiEvent::class.java).errCode)
        tapId(R.id.tv_share)
        tapDialog(R.id.tv_link)
        assertEquals("复制成功~", ShadowToast.getTextOfLatestToast())
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text
        assertTrue(clip.startsWith("http"))
        tapId(R.id.tv_download)
        waitFor { ShadowToast.getTextOfLatestToast() == "保存成功~" }
        // back to Main: the test code ends the membership; the Mine tab refreshes it
        user().isVip = false
        repeat(4) { pressBack() }
        tapId(R.id.tv_model)
        waitFor { texts().any { it.startsWith("生成时间：") } && texts().contains("清新校园") }
        assertEquals("重新上传照片", text(R.id.tv_reset))
        tap(item(R.id.rlv_list, 0))
        assertTrue(top() is PortrayGenerateActivity)
        pressBack()
        tapId(R.id.tv_reset)
        assertTrue(texts().contains("该功能为会员功能，开通会员畅享全部专属特权~"))
        tap("立即解锁")
        assertTrue(top() is BuyVipActivity)
        pressBack()
        tapId(R.id.tv_make)
        waitFor { item(R.id.rlv_list, 0).isShown }
        tap(item(R.id.rlv_list, 0))
        waitText(R.id.tv_count, "免费试用次数：1次")
        tapId(R.id.ll_make)
        waitText(R.id.tv_generate_pro, "加速生成中")
        waitTop(PortrayGenerateActivity::class.java, 30000)
        pressBack()
        tapId(R.id.ll_make)
        waitTop(BuyVipActivity::class.java)
    }

    /** The portrait index (orphan, started by the host): with no model the page offers the upload, which then leads nowhere; the guide page's button goes to the paywall. */
    @Test
    fun portrayIndexStartedByHost() {
        enterMain()
        user().mobile = "13800000001"
        tapId(R.id.rBtn_mine, 2000)
        start(PortrayIndexActivity::class.java)
        waitText(R.id.tv_make, "上传照片")
        waitFor { count(R.id.rlv_template) == 5 }
        tapId(R.id.tv_make, 2000)
        assertTrue(top() is PortrayIndexActivity)
        tapId(R.id.tv_teach)
        assertTrue(top() is PortrayDescActivity)
        tapId(R.id.tv_add_vip)
        assertTrue(top() is BuyVipActivity)
    }

    private fun shownList(v: View): RecyclerView? {
        if (!v.isShown) return null
        if (v is RecyclerView && v.adapter is PhotoTemplateAdapter) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) shownList(v.getChildAt(i))?.let { return it }
        return null
    }

    /** Making from Home's 写真大片: a new user sees the free trial count; without a phone, make leads to binding one. */
    @Test
    fun templateAsksNonVipForPhone() {
        enterMain()
        tab("写真大片")
        waitFor { shownList(top().window.decorView)!!.findViewHolderForAdapterPosition(0)!!.itemView.isShown }
        tap(shownList(top().window.decorView)!!.findViewHolderForAdapterPosition(0)!!.itemView)
        waitText(R.id.tv_count, "免费试用次数：1次")
        tapId(R.id.ll_make)
        waitTop(BindPhoneActivity::class.java) // BindActivity's one-tap binding is not offered here, so it hands on to the SMS form
    }
}
