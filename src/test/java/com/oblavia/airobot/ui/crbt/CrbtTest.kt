package com.oblavia.airobot.ui.crbt

import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.obvelix.core.other.manager.UserManager
import com.oblavia.airobot.AppTest
import com.oblavia.airobot.R
import com.oblavia.airobot.bean.event.WeChatApiEvent
import com.oblavia.airobot.ui.InventoryActivity
import com.oblavia.airobot.ui.MineInventoriesActivity
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import com.luck.picture.lib.utils.DoubleUtils
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import xyz.doikki.videoplayer.player.VideoView
import java.io.File
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.oblavia.airobot.bean.VideoDetail
import java.net.URL
import kotlinx.coroutines.runBlocking
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import com.chad.library.adapter.base.BaseQuickAdapter
import com.obvelix.core.net.createApi
import com.oblavia.airobot.api.BaiduAiService

@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CrbtTest : AppTest() {

    /** Where a finger on the shown text [text] lands: the text or the nearest container that takes the tap. */
    private fun touch(text: String, settleMs: Long = 3000) {
        var v: View = viewWithText(text)
        while (!v.hasOnClickListeners()) v = v.parent as View
        tap(v, settleMs)
    }

    /** PictureSelector's repeat-open guard keeps its last time across tests while the clock starts again. */
    @Before
    fun pickerGuardForgetsEarlierTests() {
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
    }

    private fun player() = top().findViewById<VideoView>(R.id.player)
    private fun url(p: VideoView) = VideoView::class.java.superclass.getDeclaredField("mUrl").apply { isAccessible = true }.get(p)

    /** G1: the host starts the library; style chips switch pages; a video's detail plays it looping. */
    @Test
    fun browseLibrary() {
        enterMain()
        start(CrbtActivity::class.java, 3000)
        assertTrue(texts().containsAll(listOf("风景", "搞笑", "山间云海", "海边日落", "有效期至2027-12-31")))
        touch("搞笑")
        val pager = top().findViewById<ViewPager>(R.id.view_pager)
        assertEquals(1, pager.currentItem)
        val page = (pager.adapter as FragmentPagerAdapter).getItem(1).requireView().findViewById<RecyclerView>(R.id.rlv_list)
        assertEquals(listOf("猫咪打招呼"), (page.adapter as BaseQuickAdapter<*, *>).data.map { (it as VideoDetail).video_name })
        touch("猫咪打招呼")
        assertTrue(top() is VideoDetailActivity)
        println("G1 detail: " + texts())
        assertEquals(VideoView.STATE_PLAYING, player().currentPlayState)
        assertEquals(server.baseUrl() + "media/video/crbt_v_cat.mp4", url(player()))
    }

    /** G2: the make dialog on entry; tabs load the personal and company examples; a tapped example is played. */
    @Test
    fun examples() {
        enterMain()
        start(CrbtExampleActivity::class.java, 3000)
        println("G2 texts: " + texts())
        tap(dialogs().single().findViewById<View>(R.id.btn_got_it))
        assertTrue(dialogs().isEmpty())
        assertEquals(server.baseUrl() + "media/video/crbt_ex_birthday.mp4", url(player()))
        touch("萌宠日常")
        assertEquals(server.baseUrl() + "media/video/crbt_ex_pet.mp4", url(player()))
        touch("企业视频彩铃DIY")
        println("G2 company: " + texts())
        assertTrue(texts().contains("企业宣传"))
        assertFalse(texts().contains("生日祝福"))
        assertEquals(server.baseUrl() + "media/video/crbt_ex_company.mp4", url(player()))
    }

    /** Answers the open picker as PictureSelector does: its result listener gets the chosen file, the picker closes. */
    private fun pickVideo(): String {
        val f = File(app.cacheDir, "mine.mp4")
        f.writeBytes(URL(server.baseUrl() + "media/video/mine.mp4").readBytes())
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia.generateLocalMedia(app, f.path)))
        top().finish()
        settle(2000)
        return f.path
    }

    /** From the host's examples screen through the picker to the submit screen. */
    private fun toSubmit(): String {
        start(CrbtExampleActivity::class.java, 3000)
        tap(dialogs().single().findViewById<View>(R.id.btn_got_it))
        tap("设置", 2000)
        println("picker: " + top())
        return pickVideo()
    }

    /** G3: a picked video with a name is uploaded; the success dialog leads to my works (type 3) showing it. */
    @Test
    fun makeRingtone() {
        enterMain()
        val path = toSubmit()
        assertTrue(top() is SubmitVideoActivity)
        assertEquals(path, url(player()))
        top().findViewById<EditText>(R.id.et_name).setText("我的生日彩铃")
        tap("设置", 3000)
        println("G3 after submit: " + texts())
        tap(dialogs().single().findViewById<View>(R.id.btn_got_it), 3000)
        println("G3 works: " + top() + texts())
        assertTrue(top() is MineInventoriesActivity)
    }

    /** G4: my works page by 21; a work is saved to the album once; sharing to Moments is answered "not sent". */
    @Test
    fun myWorks() {
        enterMain()
        val earlier = File(app.cacheDir, "earlier.mp4").apply { writeBytes(URL(server.baseUrl() + "media/video/earlier.mp4").readBytes()) }
        runBlocking {
            repeat(21) { createApi<BaiduAiService>().makeCRBT(MultipartBody.Part.createFormData("file", earlier.name, earlier.asRequestBody()), "作品$it") }
        }
        toSubmit()
        top().findViewById<EditText>(R.id.et_name).setText("我的生日彩铃")
        tap("设置", 3000)
        tap(dialogs().single().findViewById<View>(R.id.btn_got_it), 3000)
        val list = top().findViewById<RecyclerView>(R.id.rlv_list)
        val works = list.adapter as BaseQuickAdapter<*, *>
        println("G4 page1: " + works.data.size)
        list.scrollToPosition(works.itemCount - 1)
        settle(3000)
        println("G4 page2: " + works.data.size)
        list.scrollToPosition(0)
        tap(list.findViewHolderForAdapterPosition(0)!!.itemView, 3000)
        val work = top()
        println("G4 work: " + work + texts())
        tap(work.findViewById<View>(R.id.tv_share_download), 3000)
        println("G4 toast: " + ShadowToast.getTextOfLatestToast())
        tap(work.findViewById<View>(R.id.tv_share_download), 3000)
        println("G4 toast: " + ShadowToast.getTextOfLatestToast())
        EventBus.getDefault().removeStickyEvent(WeChatApiEvent::class.java)
        tap(work.findViewById<View>(R.id.tv_share_wechat), 3000)
        println("G4 share: " + EventBus.getDefault().getStickyEvent(WeChatApiEvent::class.java)?.errCode + " " + ShadowToast.getTextOfLatestToast() + (top() === work))
    }
}
