package com.obvelix.core.other.manager

import com.obvelix.core.utils.SpUtil
import com.oblavia.airobot.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class UserManagerTest : AppTest() {

    /** A corrupt stored user (cut short) reads as no user instead of a crash. */
    @Test
    fun corruptStoredUser() {
        SpUtil.save("base_user_info", """{"mobile":"1380""")
        assertNull(UserManager.getUserInfo())
        assertEquals("", UserManager.userId)
    }
}
