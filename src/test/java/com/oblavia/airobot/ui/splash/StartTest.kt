package com.oblavia.airobot.ui.splash

import com.oblavia.airobot.AppTest
import com.oblavia.airobot.R
import com.oblavia.airobot.dialog.FirstCheckDialog
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class StartTest : AppTest() {

    /** A1: a new user started from the launcher reaches the consent dialog; agreeing stores the consent. */
    @Test
    fun newUserAgreesToConsent() {
        launch()
        assertTrue(top() is FirstVideoActivity)
        val dialog = dialogs().single()
        assertFalse(FirstCheckDialog.isAgree())
        tap(dialog.findViewById(R.id.tv_message_confirm))
        assertFalse(dialog.isShowing)
        assertTrue(FirstCheckDialog.isAgree())
    }
}
