package com.oblavia.airobot.ui.pic

import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.oblavia.airobot.AppTest
import com.oblavia.airobot.R
import com.oblavia.airobot.ui.vipcenter.BuyVipActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

/** H8/H9: AgeActivity and AvatarActivity, which only the host starts. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PicTest : AppTest() {

    /** A photo of one grey level made by the test in the app's cache. */
    private fun photo(grey: Int): String {
        val f = File(app.cacheDir, "face$grey.jpg")
        val b = Bitmap.createBitmap(320, 320, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(grey, grey, grey)) }
        f.outputStream().use { b.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return f.path
    }

    private fun button(id: Int) = top().findViewById<TextView>(id)

    /** In the open photo dialog: gallery, the storage notice's confirm, then the picker answers with [path]. */
    private fun choose(path: String) {
        tap(dialogs().last().findViewById<View>(R.id.fl_pics))
        tap(dialogs().last().findViewById<View>(R.id.tv_message_confirm))
        val picker = top() as PictureSelectorSupporterActivity
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia.generateLocalMedia(app, path)))
        picker.finish()
        settle(3000)
    }

    @Test
    fun ageChangesTheFaceAndSavesIt() {
        enterMain()
        start(AgeActivity::class.java)
        tap(button(R.id.iv_young))
        tap(button(R.id.btn_generate))
        choose(photo(128))
        assertEquals(app.getString(R.string.save_pic), button(R.id.btn_generate).text.toString())
        assertTrue(button(R.id.btn_again).isShown)
        tap(button(R.id.btn_generate))
        assertEquals(app.getString(R.string.saved), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun avatarContentCheckNoFaceThenFreeUsesRunOut() {
        enterMain()
        start(AvatarActivity::class.java)
        tap(button(R.id.btn_generate))
        choose(photo(0)) // black: the content check rejects it
        assertEquals("不合规", ShadowToast.getTextOfLatestToast())
        tap(button(R.id.btn_generate))
        choose(photo(20)) // too dark for a face
        tap(dialogs().last().findViewById<View>(R.id.btn_got_it))
        choose(photo(128))
        assertEquals(app.getString(R.string.save_pic), button(R.id.btn_generate).text.toString())
        repeat(3) {
            tap(button(R.id.btn_again))
            choose(photo(128))
        }
        tap(dialogs().last().findViewById<View>(R.id.btn_got_it))
        assertTrue(top() is BuyVipActivity)
    }
}
