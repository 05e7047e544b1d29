package com.obvelix.core.other.manager

import com.obvelix.core.net.createApi
import com.obvelix.core.net.dataConvert
import com.obvelix.core.utils.SpUtil
import com.oblavia.airobot.AppTest
import com.oblavia.airobot.api.ApiService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class UserManagerTest : AppTest() {

    /** Login state follows the stored token; the stored user reads back whole after a restart (the store is
     *  opened again as at start); logout clears both. */
    @Test
    fun loginStateAndStoredUser() {
        assertFalse(UserManager.isUserLogin())
        val login = runBlocking { createApi<ApiService>().loginByGuest(mapOf("oaid" to "user-manager-test")).dataConvert() }
        UserManager.setToken(login.access_token)
        UserManager.setUserInfo(login.info)
        assertTrue(UserManager.isUserLogin())

        SpUtil.init(app)
        assertEquals(login.access_token, UserManager.getToken())
        assertEquals(login.info, UserManager.getUserInfo())
        assertEquals(login.info.user_id.toString(), UserManager.userId)

        UserManager.userLogout()
        assertFalse(UserManager.isUserLogin())
        assertNull(UserManager.getUserInfo())
    }

    /** A corrupt stored user (cut short, or of the wrong shape) reads as no user instead of a crash. */
    @Test
    fun corruptStoredUser() {
        for (bad in listOf("""{"mobile":"1380""", """{"user_id":"abc"}""", "[]")) {
            SpUtil.save("base_user_info", bad)
            assertNull(bad, UserManager.getUserInfo())
            assertEquals("", UserManager.userId)
        }
    }
}
