package com.oblavia.airobot

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import stubs.server.BackendStandIn
import java.io.File
import java.time.Duration

/**
 * Base of the app's tests: the backend stand-in runs on this machine and the app's settings point at it; the
 * test plays the host, starting each activity the app asks for, and idles the main looper while background work runs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
abstract class AppTest {
    companion object {
        /** One per sandbox (test classes of another Robolectric configuration get their own). */
        val server: BackendStandIn by lazy { BackendStandIn.start(0) }

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            System.setProperty("airobot.base_url", server.baseUrl())
            System.setProperty("airobot.ws_url", server.wsUrl())
        }
    }

    private val running = mutableListOf<ActivityController<out Activity>>()

    /** The host's media player plays any source (Robolectric's knows none by itself). */
    @Before
    fun mediaPlays() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
    }

    /** PictureSelector's repeat-open guard keeps its last time across tests while the clock starts again. */
    @Before
    fun pickerGuardForgetsEarlierTests() {
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -1_000_000L)
    }

    val app get() = RuntimeEnvironment.getApplication()

    /** Starts an activity as the host does, then lets the app settle. */
    fun start(intent: Intent, settleMs: Long = 1500): Activity {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        running.lastOrNull()?.takeIf { !it.get().isFinishing }?.pause()?.stop()
        running += Robolectric.buildActivity(cls, intent).setup()
        settle(settleMs)
        return top()
    }

    fun start(cls: Class<out Activity>, settleMs: Long = 1500) = start(Intent(app, cls), settleMs)

    /** The launcher activity of the manifest, as a user's tap on the icon starts it. */
    fun launch(settleMs: Long = 3000) =
        start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!, settleMs)

    /** Runs the main looper for [ms] of app time, giving background threads real time, and follows started activities. */
    fun settle(ms: Long = 1000) {
        var t = 0L
        while (t < ms) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
            t += 50
            while (true) {
                val next = shadowOf(app).nextStartedActivity ?: break
                if (next.component == null) continue
                val cls = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
                running.lastOrNull()?.takeIf { !it.get().isFinishing }?.pause()?.stop()
                running += Robolectric.buildActivity(cls, next).setup()
            }
            val done = running.filter { it.get().isFinishing }
            done.forEach { it.pause().stop().destroy(); running.remove(it) }
            if (done.isNotEmpty()) running.lastOrNull()?.start()?.resume()
        }
    }

    /** A new user agrees to the consent and gets a guest account, then starts the app again: the launch paywall
     *  (BuyVipActivity) opens, and back leads to MainActivity. */
    fun enterMain(): Activity {
        launch()
        agree()
        launch(3000)
        pressBack(3000)
        return top()
    }

    /** Agrees to the consent dialog of a new user's first launch. */
    fun agree() = tap(dialogs().single().findViewById(R.id.tv_message_confirm), 3000)

    /** Test-only: the backend marks the logged-in user as VIP (nothing in the app or its stand-ins ever does). */
    fun makeVip() {
        server.state().userByToken(com.obvelix.core.other.manager.UserManager.getToken())!!.isVip = true
    }

    /** A photo file in the app's cache, one grey level all over (mid grey passes the stand-in's face check). */
    fun photo(name: String, grey: Int = 128): String {
        val f = File(app.cacheDir, name)
        val b = Bitmap.createBitmap(320, 320, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(grey, grey, grey)) }
        f.outputStream().use { b.compress(if (name.endsWith(".png")) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG, 90, it) }
        return f.path
    }

    /** Answers the open picker as PictureSelector does: its result listener gets the chosen files (a null path: an
     *  entry with no file), then the picker closes. */
    fun pick(vararg paths: String?, settleMs: Long = 500) {
        val picker = top() as PictureSelectorSupporterActivity
        val media = ArrayList(paths.map { if (it == null) LocalMedia() else LocalMedia.generateLocalMedia(app, it) })
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(media)
        picker.finish()
        settle(settleMs)
    }

    /** Lets the app run until [done] holds, at most [maxMs] of app time. */
    fun waitFor(maxMs: Long = 15000, done: () -> Boolean) {
        var t = 0L
        while (!runCatching(done).getOrDefault(false) && t < maxMs) { settle(200); t += 200 }
        assertTrue(done())
    }

    fun top(): Activity = running.last { !it.get().isFinishing }.get()

    fun pressBack(settleMs: Long = 1000) {
        top().onBackPressed()
        settle(settleMs)
    }

    fun dialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing }

    /** Texts shown now: the top activity's, then each showing dialog's. */
    fun texts(): List<String> = buildList {
        collect(top().window.decorView, this)
        dialogs().forEach { collect(it.window!!.decorView, this) }
    }

    private fun collect(v: View, out: MutableList<String>) {
        if (!v.isShown) return
        if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
        if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i), out)
    }

    /** The shown view whose text is [text], dialogs first. */
    fun viewWithText(text: String): TextView {
        val roots = dialogs().reversed().map { it.window!!.decorView } + top().window.decorView
        for (root in roots) find(root) { it is TextView && it.isShown && it.text.toString() == text }?.let { return it as TextView }
        throw AssertionError("no view shows \"$text\"; shown: ${texts()}")
    }

    private fun find(v: View, match: (View) -> Boolean): View? {
        if (match(v)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), match)?.let { return it }
        return null
    }

    /** Taps a view as a user does, where a finger can reach it (shown, partly inside its window), then lets the app settle. */
    fun tap(v: View, settleMs: Long = 1000, guardMs: Long = 700) {
        settle(guardMs) // past the app's repeat-tap guard
        val name = runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() ?: v.javaClass.simpleName
        val place = "${IntArray(2).also(v::getLocationInWindow).toList()} ${v.width}x${v.height}"
        assertTrue("out of reach: $name ${(v as? TextView)?.text ?: ""} at $place", v.isShown && v.getGlobalVisibleRect(Rect()))
        v.performClick()
        settle(settleMs)
    }

    fun tap(text: String, settleMs: Long = 1000) = tap(viewWithText(text), settleMs)

    /** The screen draws frames for [ms]: what moves only as it is drawn (a pager sliding to a page) moves. */
    fun frames(ms: Long = 1000) {
        val screen = top().window.decorView
        val canvas = Canvas(Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888))
        repeat((ms / 50).toInt()) { screen.draw(canvas); settle(50) }
    }

    /** Taps the tab titled [title]; its pager slides to the tab's page. */
    fun tab(title: String) {
        tap(viewWithText(title).parent as View, 2000)
        frames()
    }

    /** Scrolls [v]'s scrolling parents until it is on screen, as a user's swipe does. */
    fun scrollTo(v: View): View {
        v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true)
        settle(100)
        return v
    }

    @After
    fun closeActivities() {
        running.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        running.clear()
    }
}
