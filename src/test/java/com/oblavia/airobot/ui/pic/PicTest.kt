/*
 * Robolectric tests drive the age and avatar pages as a user would: reach the main screen, start
 * the page, tap generate and answer the photo dialog through choose. Views are looked up in the
 * current top activity each time, so they are never stale after a page changes.
 */
package com.oblavia.airobot.ui.pic

import android.view.View
import android.widget.TextView
import com.oblavia.airobot.AppTest
import com.oblavia.airobot.R
import com.oblavia.airobot.ui.vipcenter.BuyVipActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** AgeActivity and AvatarActivity, which only the host starts. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PicTest : AppTest() {

    private fun button(id: Int) = top().findViewById<TextView>(id)

    /** In the open photo dialog: gallery, the storage notice's confirm, then the picker answers with [path]. */
    private fun choose(path: String) {
        tap(dialogs().last().findViewById<View>(R.id.fl_pics))
        tap(dialogs().last().findViewById<View>(R.id.tv_message_confirm))
        // The 3000 ms settle gives the generated result time to reach the page before the next
        // assertion reads it.
        pick(path, settleMs = 3000)
    }

    @Test
    fun ageChangesTheFaceAndSavesIt() {
        enterMain()
        start(AgeActivity::class.java)
        tap(button(R.id.iv_young))
        tap(button(R.id.btn_generate))
        choose(photo("face128.jpg", 128))
        assertEquals(app.getString(R.string.save_pic), button(R.id.btn_generate).text.toString())
        assertTrue(button(R.id.btn_again).isShown)
        // After a generation the same button reads save_pic, so this second tap saves the picture
        // instead of generating again.
        tap(button(R.id.btn_generate))
        assertEquals(app.getString(R.string.saved), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun avatarContentCheckNoFaceThenFreeUsesRunOut() {
        enterMain()
        start(AvatarActivity::class.java)
        tap(button(R.id.btn_generate))
        choose(photo("face0.jpg", 0)) // black: the content check rejects it
        assertEquals("不合规", ShadowToast.getTextOfLatestToast())
        tap(button(R.id.btn_generate))
        choose(photo("face20.jpg", 20)) // too dark for a face
        tap(dialogs().last().findViewById<View>(R.id.btn_got_it))
        choose(photo("face128.jpg", 128))
        assertEquals(app.getString(R.string.save_pic), button(R.id.btn_generate).text.toString())
        // Three more generations follow the first success; the dialog that appears after the last
        // one leads to the paywall.
        repeat(3) {
            tap(button(R.id.btn_again))
            choose(photo("face128.jpg", 128))
        }
        tap(dialogs().last().findViewById<View>(R.id.btn_got_it))
        assertTrue(top() is BuyVipActivity)
    }
}
