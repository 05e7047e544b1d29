package com.oblavia.airobot.ui.painting

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.oblavia.airobot.AppTest
import com.oblavia.airobot.R
import com.oblavia.airobot.ui.TutorialActivity
import com.oblavia.airobot.ui.TutorialDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import org.robolectric.shadows.ShadowToast
import java.io.File

class PaintingTest : AppTest() {

    /** A prompt with a style, portrait ratio and face repair is censored, drawn (pending, processing, done)
     *  and shown on the detail screen in the payload's proportions; 再来一张 draws the next one, landscape. */
    @Test
    fun textToImage() {
        val a = openPainting()
        assertTrue(!a.findViewById<View>(R.id.iv_reference_img).isShown)
        val styles = a.findViewById<RecyclerView>(R.id.rlv_style)
        assertEquals(3, styles.adapter!!.itemCount)
        tap(scrollTo(styles.findViewHolderForAdapterPosition(1)!!.itemView))
        tap(scrollTo(a.findViewById(R.id.rb_proportion_ver)))
        tap(scrollTo(a.findViewById(R.id.rb_face_repair)))
        a.findViewById<EditText>(R.id.et_input_text).setText("湖边的小船")
        // the progress dialog's texts as it shows them (its endless spin animation may race the test clock)
        val shown = mutableListOf<String>()
        val pro = (a as PaintingActivity).proDialog
        for (id in listOf(R.id.tv_status, R.id.tv_progress)) pro.findViewById<TextView>(id).doAfterTextChanged { shown += "$it" }
        tap(a.findViewById<View>(R.id.btn_generate), 0)
        val detail = until { top() as? PaintingDetailActivity }
        assertEquals(listOf("等候中...", "50%", "等候中...", "0%"), shown) // pending, processing, done (reset)
        assertTrue(!pro.isShowing)
        assertTrue(a.isFinishing)
        until { detail.findViewById<ImageView>(R.id.iv_ai_pic).drawable }
        assertShape(detail, 512, 768)
        // 再来一张: a new painting screen replaces the detail; the next painting gets a detail screen of its own
        tap(detail.findViewById<View>(R.id.btn_again))
        assertTrue(detail.isFinishing)
        val again = top() as PaintingActivity
        again.findViewById<EditText>(R.id.et_input_text).setText("林间的木屋")
        tap(scrollTo(again.findViewById(R.id.rb_proportion_hor)))
        tap(again.findViewById<View>(R.id.btn_generate), 0)
        val second = until { (top() as? PaintingDetailActivity)?.takeIf { it !== detail } }
        until { second.findViewById<ImageView>(R.id.iv_ai_pic).drawable }
        assertShape(second, 768, 512)
    }

    /** A reference image from the album (delivered through the picker's callback) is censored and redrawn. */
    @Test
    fun imageToImage() {
        val a = openPainting()
        tap(scrollTo(a.findViewById(R.id.rb_pic2pic)))
        assertTrue(!a.findViewById<View>(R.id.et_input_text).isShown)
        assertEquals(2, a.findViewById<RecyclerView>(R.id.rlv_style).adapter!!.itemCount)
        pickFromAlbum(a, picture(Color.rgb(90, 140, 200)))
        assertTrue(a.findViewById<View>(R.id.iv_pic_close).isShown)
        tap(a.findViewById<View>(R.id.btn_generate), 0)
        until { top() as? PaintingDetailActivity }
    }

    /** A prompt with a banned word and a black reference image fail the censor: the conclusion is shown, nothing is drawn. */
    @Test
    fun censoredInputsAreRefused() {
        val a = openPainting()
        a.findViewById<EditText>(R.id.et_input_text).setText("街头暴力场景")
        tap(a.findViewById<View>(R.id.btn_generate), 3000)
        assertEquals("不合规", ShadowToast.getTextOfLatestToast())
        tap(scrollTo(a.findViewById(R.id.rb_pic2pic)))
        pickFromAlbum(a, picture(Color.BLACK))
        ShadowToast.reset()
        tap(a.findViewById<View>(R.id.btn_generate), 3000)
        assertEquals("不合规", ShadowToast.getTextOfLatestToast())
        assertTrue(top() === a && dialogs().none { it.findViewById<View>(R.id.tv_status) != null })
    }

    /** Input checks, in order: empty prompt, over 200 characters (200 passes), no style (the list did not load
     *  for a user not logged in), no reference image. */
    @Test
    fun inputChecks() {
        val a = start(PaintingActivity::class.java)
        val input = a.findViewById<EditText>(R.id.et_input_text)
        val generate = a.findViewById<View>(R.id.btn_generate)
        tap(generate)
        assertEquals("请输入描述词", ShadowToast.getTextOfLatestToast())
        input.setText("画".repeat(201))
        tap(generate)
        assertEquals("描述词不因超过200字", ShadowToast.getTextOfLatestToast())
        input.setText("画".repeat(200))
        tap(generate)
        assertEquals("请选择一种风格", ShadowToast.getTextOfLatestToast())
        tap(scrollTo(a.findViewById(R.id.rb_pic2pic)))
        tap(generate)
        assertEquals("请选择一张参考图", ShadowToast.getTextOfLatestToast())
    }

    /** A random prompt fills the box; clear empties it. */
    @Test
    fun randomPromptAndClear() {
        val a = openPainting()
        val input = a.findViewById<EditText>(R.id.et_input_text)
        tap(scrollTo(a.findViewById(R.id.tv_random_text)), 2000)
        assertTrue(input.text.isNotEmpty())
        assertEquals("${input.text.length}/200", a.findViewById<TextView>(R.id.tv_input_ems).text.toString())
        tap(scrollTo(a.findViewById(R.id.tv_clear_text)))
        assertEquals("", input.text.toString())
    }

    /** The prompt is dictated: the recording is played back and its transcription fills the box;
     *  a take under one second is discarded. */
    @Test
    fun dictatePrompt() {
        val a = openPainting()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        ShadowAudioRecord.setSource(Microphone())
        val played = mutableListOf<DataSource>()
        ShadowMediaPlayer.setMediaInfoProvider { played += it; ShadowMediaPlayer.MediaInfo(1000, 0) }
        tap(scrollTo(a.findViewById(R.id.iv_voice)))
        tap("完成", 0)
        assertEquals("录音时间太短", ShadowToast.getTextOfLatestToast())
        tap("取消")
        assertTrue(dialogs().isEmpty())
        tap(scrollTo(a.findViewById(R.id.iv_voice)))
        Thread.sleep(1000) // the shortest take kept is one second
        tap("完成", 0)
        val input = a.findViewById<EditText>(R.id.et_input_text)
        until { input.text.takeIf { it.contains("秒语音") } }
        assertTrue(dialogs().isEmpty())
        val take = app.cacheDir.listFiles()!!.single { it.name.startsWith("voice_") }
        assertEquals(listOf(DataSource.toDataSource(take.path)), played)
    }

    /** The painting is saved to the album once; sharing to WeChat Moments answered "not sent" shows no success. */
    @Test
    fun saveAndShare() {
        val a = openPainting()
        a.findViewById<EditText>(R.id.et_input_text).setText("雪山下的木屋")
        tap(a.findViewById<View>(R.id.btn_generate), 0)
        val detail = until { top() as? PaintingDetailActivity }
        assertShape(detail, 512, 512) // the default, square
        tap(detail.findViewById<View>(R.id.tv_share_download))
        assertEquals("保存成功~", ShadowToast.getTextOfLatestToast())
        app.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)!!
            .use { assertEquals(1, it.count) }
        tap(detail.findViewById<View>(R.id.tv_share_download))
        assertEquals("图片已保存~", ShadowToast.getTextOfLatestToast())
        tap(detail.findViewById<View>(R.id.tv_share_wechat), 2000)
        assertTrue(top() === detail)
        assertEquals("图片已保存~", ShadowToast.getTextOfLatestToast())
    }

    /** The title's tutorial link lists the tutorials, a row opens its detail; the inline link opens tutorial 2. */
    @Test
    fun tutorials() {
        val a = openPainting()
        tap(a.findViewById<View>(R.id.title_tv_right_text))
        val list = top() as TutorialActivity
        val rows = list.findViewById<RecyclerView>(R.id.rlv_list)
        assertEquals(2, rows.adapter!!.itemCount)
        tap(rows.findViewHolderForAdapterPosition(0)!!.itemView)
        assertTrue(top() is TutorialDetailActivity)
        assertTrue("数字分身制作教程" in texts())
        pressBack()
        pressBack()
        tap(scrollTo(a.findViewById(R.id.tv_tutorial)))
        assertTrue(top() is TutorialDetailActivity)
        assertTrue("AI绘画教程" in texts())
    }

    /** The shown picture has the painting's height to width. */
    private fun assertShape(detail: Activity, width: Int, height: Int) {
        val pic = detail.findViewById<View>(R.id.iv_ai_pic)
        assertEquals(height.toDouble() / width, pic.height.toDouble() / pic.width, 0.02)
    }

    private fun openPainting(): Activity {
        enterMain()
        return start(PaintingActivity::class.java)
    }

    /** Settles until [get] gives a value (at most 20 s of app time). */
    private fun <T> until(get: () -> T?): T {
        repeat(200) { get()?.let { return it }; settle(100) }
        throw AssertionError("timed out; shown: ${texts()}")
    }

    private fun picture(color: Int): File {
        val file = File(app.cacheDir, "ref_${System.nanoTime()}.jpg")
        val bmp = Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        file.outputStream().use { bmp.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file
    }

    /** Album in PicsSelectDialog, past the storage explanation; the picker answers through the app's own callback. */
    private fun pickFromAlbum(a: Activity, file: File) {
        tap(scrollTo(a.findViewById(R.id.iv_reference_img)))
        tap(dialogs().last().findViewById<View>(R.id.fl_pics))
        tap(dialogs().last().findViewById<View>(R.id.tv_message_confirm))
        val media = LocalMedia().apply { realPath = file.path; path = file.path; mimeType = "image/jpeg" }
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(media))
        if (top() !== a) top().finish()
        settle(1000)
    }

    /** A microphone that hears a tone and, like a real one, gives its samples in real time. */
    private class Microphone : ShadowAudioRecord.AudioRecordSource {
        private var n = 0L
        override fun readInByteArray(audioData: ByteArray, offset: Int, size: Int, isBlocking: Boolean): Int {
            val count = size / 2 * 2
            Thread.sleep(count / 32L) // 16 kHz, 16 bit mono: 32 bytes per ms
            for (i in 0 until count / 2) {
                val s = (8000 * Math.sin(n++ * 2 * Math.PI * 440 / 16000)).toInt()
                audioData[offset + 2 * i] = s.toByte()
                audioData[offset + 2 * i + 1] = (s shr 8).toByte()
            }
            return count
        }
    }
}
