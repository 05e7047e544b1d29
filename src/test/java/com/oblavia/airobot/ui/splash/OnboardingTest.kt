package com.oblavia.airobot.ui.splash

import android.content.Intent
import android.os.Process
import android.webkit.WebView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.obvelix.core.other.manager.UserManager
import com.oblavia.airobot.AppTest
import com.oblavia.airobot.R
import com.oblavia.airobot.dialog.FirstCheckDialog
import com.oblavia.airobot.ui.mine.ProtocolActivity
import com.oblavia.airobot.ui.portray.PortrayMakeActivity
import com.oblavia.airobot.ui.portray.PortrayStep1Fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowProcess
import com.obvelix.core.R as CoreR

class OnboardingTest : AppTest() {

    /** The agreement links open ProtocolActivity over the dialog; declining exits the app, consent unsaved. */
    @Test
    fun consentLinksAndDecline() {
        launch()
        val dialog = dialogs().single()
        pressBack()
        assertTrue(top() is FirstVideoActivity && dialog.isShowing)
        for ((id, title) in listOf(R.id.tvUser to "用户协议", R.id.tvPrivacy to "隐私政策")) {
            tap(dialog.findViewById(id))
            assertTrue(top() is ProtocolActivity)
            assertEquals(title, top().intent.getStringExtra("title"))
            assertTrue(shadowOf(top().findViewById<WebView>(R.id.rich_text)).lastLoadedUrl.startsWith(server.baseUrl()))
            pressBack()
            assertTrue(top() is FirstVideoActivity)
        }
        tap(dialog.findViewById(R.id.tv_message_cancel))
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
        assertFalse(FirstCheckDialog.isAgree())
    }

    /** A new user started from the launcher gets the consent dialog; agreeing stores the consent
     *  and makes a guest account (token and user stored, known to the backend); the upload button opens the
     *  first portrait flow (type 5) at its first step. */
    @Test
    fun guestAccountAndFirstPortrait() {
        launch()
        assertTrue(top() is FirstVideoActivity)
        assertFalse(FirstCheckDialog.isAgree())
        agree()
        assertTrue(FirstCheckDialog.isAgree())
        val user = server.state().userByToken(UserManager.getToken())!!
        assertEquals(user.id, UserManager.getUserInfo()!!.user_id)
        assertEquals("", user.mobile)
        assertTrue(user.pushToken.isNotEmpty())
        tap(top().findViewById(R.id.btn_up_pic))
        val make = top() as PortrayMakeActivity
        assertEquals(5, make.intent.getIntExtra("type", 0))
        val host = make.supportFragmentManager.findFragmentById(R.id.fc_portray) as NavHostFragment
        assertTrue(host.childFragmentManager.primaryNavigationFragment is PortrayStep1Fragment)
    }

    /** An older installed version gets the update dialog with the new version and its notes; the button opens the download link. */
    @Test
    fun updateDialogForOlderVersion() {
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).apply {
            @Suppress("DEPRECATION")
            versionCode = 1207
            longVersionCode = 1207
        }
        enterMain()
        val dialog = dialogs().single { it.findViewById<TextView>(CoreR.id.tv_update_update) != null }
        assertEquals("1.2.8", dialog.findViewById<TextView>(CoreR.id.tv_update_name).text.toString())
        assertEquals("修复已知问题，提升稳定性。", dialog.findViewById<TextView>(CoreR.id.tv_update_content).text.toString())
        tap(dialog.findViewById(CoreR.id.tv_update_update), 0)
        val view = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals(server.baseUrl() + "share", view.dataString)
    }
}
