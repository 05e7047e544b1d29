package com.oblavia.airobot.ui.crbt

import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.obvelix.core.net.createApi
import com.oblavia.airobot.AppTest
import com.oblavia.airobot.R
import com.oblavia.airobot.api.ApiService
import com.oblavia.airobot.api.BaiduAiService
import com.oblavia.airobot.bean.VideoDetail
import com.oblavia.airobot.bean.event.WeChatApiEvent
import com.oblavia.airobot.ui.InventoryActivity
import com.oblavia.airobot.ui.MineInventoriesActivity
import kotlinx.coroutines.runBlocking
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import xyz.doikki.videoplayer.player.VideoView
import java.io.File
import java.net.URL

/** The video ringtone screens, started by the host as the manifest's orphans CrbtActivity / CrbtExampleActivity. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CrbtTest : AppTest() {

    /** A finger on [view]: the tap lands on it or on the nearest container that takes it. */
    private fun touch(view: View, settleMs: Long = 3000) {
        var v = view
        while (!v.hasOnClickListeners()) v = v.parent as View
        tap(v, settleMs)
    }

    private fun touch(text: String) = touch(viewWithText(text))

    private fun player() = top().findViewById<VideoView>(R.id.player)
    private fun source() = player().javaClass.superclass.getDeclaredField("mUrl").apply { isAccessible = true }.get(player())
    private fun video(name: String) = server.baseUrl() + "media/video/$name.mp4"
    private fun toast() = ShadowToast.getTextOfLatestToast()
    private fun myWorkCount() = runBlocking { createApi<ApiService>().getInventories(3).data.list.size }

    /** Styles as chips, a page of videos per style; a video's detail plays it looping. */
    @Test
    fun browseLibrary() {
        enterMain()
        start(CrbtActivity::class.java, 3000)
        assertTrue(texts().containsAll(listOf("风景", "搞笑", "山间云海", "海边日落", "有效期至2027-12-31")))
        val grid = top().findViewById<View>(R.id.view_pager) // fills the screen below the chips
        assertEquals(top().window.decorView.height, IntArray(2).also(grid::getLocationInWindow)[1] + grid.height)
        touch("搞笑")
        frames()
        val pager = top().findViewById<ViewPager>(R.id.view_pager)
        assertEquals(1, pager.currentItem)
        val page = (pager.adapter as FragmentPagerAdapter).getItem(1).requireView().findViewById<RecyclerView>(R.id.rlv_list)
        assertEquals(listOf("猫咪打招呼"), (page.adapter as BaseQuickAdapter<*, *>).data.map { (it as VideoDetail).video_name })
        tap(page.findViewHolderForAdapterPosition(0)!!.itemView, 3000)
        assertTrue(top() is VideoDetailActivity)
        assertTrue(texts().containsAll(listOf("猫咪打招呼", "时长：00:10")))
        assertEquals(video("crbt_v_cat"), source())
        assertEquals(VideoView.STATE_PLAYING, player().currentPlayState)
        touch("设置")
        assertEquals("暂未开放，敬请期待~", toast())
    }

    /** The how-to dialog on entry; the first example is loaded, a tapped one replaces it; the company tab its group. */
    @Test
    fun examples() {
        enterMain()
        start(CrbtExampleActivity::class.java, 3000)
        tap(dialogs().single().findViewById<View>(R.id.btn_got_it))
        assertTrue(dialogs().isEmpty())
        assertEquals(video("crbt_ex_birthday"), source())
        touch("萌宠日常")
        assertEquals(video("crbt_ex_pet"), source())
        touch("企业视频彩铃DIY")
        assertTrue(texts().contains("企业宣传") && !texts().contains("生日祝福"))
        assertEquals(video("crbt_ex_company"), source())
        touch(player().findViewById<View>(R.id.thumb))
        assertEquals(VideoView.STATE_PLAYING, player().currentPlayState)
    }

    /** From the examples screen through the picker (answered as PictureSelector does: its listener gets the file,
     *  the picker closes) to the submit screen, which plays the video. */
    private fun toSubmit() {
        start(CrbtExampleActivity::class.java, 3000)
        tap(dialogs().single().findViewById<View>(R.id.btn_got_it))
        tap("设置", 2000)
        val f = File(app.cacheDir, "mine.mp4").apply { writeBytes(URL(video("mine")).readBytes()) }
        pick(f.path, settleMs = 2000)
        assertTrue(top() is SubmitVideoActivity)
        assertEquals(f.path, source())
    }

    private fun submit(name: String, settleMs: Long = 3000) {
        top().findViewById<EditText>(R.id.et_name).setText(name)
        tap(top().findViewById<View>(R.id.btn_set), settleMs)
    }

    /** The picked video is uploaded with its name; the success dialog leads to my works (type 3) showing it. */
    @Test
    fun makeRingtone() {
        enterMain()
        toSubmit()
        val examples = top()
        submit("我的生日彩铃")
        assertTrue(texts().containsAll(listOf("视频彩铃制作成功", "审核通过后可在“个人中心”查看视频")))
        tap(dialogs().single().findViewById<View>(R.id.btn_got_it), 3000)
        assertTrue(top() is MineInventoriesActivity)
        assertEquals(1, (top().findViewById<RecyclerView>(R.id.rlv_list).adapter as BaseQuickAdapter<*, *>).data.size)
        assertTrue(examples.isFinishing)
    }

    /** The upload's name rules: empty and over 50 characters are refused before any upload; exactly 50 is sent. */
    @Test
    fun ringtoneName() {
        enterMain()
        toSubmit()
        submit("")
        assertEquals("请输入彩铃名称", toast())
        submit("铃".repeat(51))
        assertEquals("名称过长，请输入小于50字符", toast())
        assertTrue(dialogs().isEmpty())
        assertEquals(0, myWorkCount())
        submit("铃".repeat(50))
        assertTrue(texts().contains("视频彩铃制作成功"))
        assertEquals(1, myWorkCount())
    }

    /** My works by pages of 21; a work is saved to the album once; sharing to Moments is answered "not sent". */
    @Test
    fun myWorks() {
        enterMain()
        val earlier = File(app.cacheDir, "earlier.mp4").apply { writeBytes(URL(video("earlier")).readBytes()) }
        runBlocking {
            repeat(21) { createApi<BaiduAiService>().makeCRBT(MultipartBody.Part.createFormData("file", earlier.name, earlier.asRequestBody()), "作品$it") }
        }
        toSubmit()
        submit("我的生日彩铃")
        tap(dialogs().single().findViewById<View>(R.id.btn_got_it), 3000)
        val list = top().findViewById<RecyclerView>(R.id.rlv_list)
        val works = list.adapter as BaseQuickAdapter<*, *>
        assertEquals(21, works.data.size)
        list.scrollToPosition(works.itemCount - 1)
        settle(3000)
        assertEquals(22, works.data.size)
        list.scrollToPosition(0)
        settle(500)
        tap(list.findViewHolderForAdapterPosition(0)!!.itemView, 3000)
        val work = top()
        assertTrue(work is InventoryActivity)
        tap(work.findViewById<View>(R.id.tv_share_download), 3000)
        assertEquals("保存成功~", toast())
        app.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)!!.use { assertEquals(1, it.count) }
        tap(work.findViewById<View>(R.id.tv_share_download), 3000)
        assertEquals("图片已保存~", toast())
        EventBus.getDefault().removeStickyEvent(WeChatApiEvent::class.java)
        tap(work.findViewById<View>(R.id.tv_share_wechat), 3000)
        assertEquals(-2, EventBus.getDefault().getStickyEvent(WeChatApiEvent::class.java).errCode) // from WXEntryActivity
        assertEquals("图片已保存~", toast())
        assertTrue(top() === work)
    }
}
