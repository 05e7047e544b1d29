package com.obvelix.core.net

import com.obvelix.core.other.manager.UserManager
import com.obvelix.retrofit.RetrofitManager
import com.oblavia.airobot.AppTest
import com.oblavia.airobot.api.ApiService
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ConvertTest : AppTest() {

    /** What handleError reports for a call that failed. */
    private fun failure(call: suspend () -> Any?): Pair<Int, String> {
        val e = runCatching { runBlocking { call() } }.exceptionOrNull() ?: throw AssertionError("call did not fail")
        var got = 0 to ""
        handleError(e) { code, msg -> got = code to msg }
        return got
    }

    /** Against the backend stand-in: 200 gives the data, a business code keeps the user logged in and reports the
     *  server's code and message, 401 logs the user out. */
    @Test
    fun businessCodesAndLogout() {
        val api = createApi<ApiService>()
        val login = runBlocking { api.loginByGuest(mapOf("oaid" to "convert-test")).dataConvert() }
        UserManager.setToken(login.access_token)
        UserManager.setUserInfo(runBlocking { api.getUserInf().dataConvert() })

        assertEquals(400 to "套餐不存在", failure { api.getVipBuy(mapOf("vip_price_id" to 99)).dataConvert() })
        assertTrue(UserManager.isUserLogin())

        UserManager.setToken("stale")
        assertEquals(401, failure { api.accountLogOut().noDataConvert() }.first)
        assertFalse(UserManager.isUserLogin())
        assertNull(UserManager.getUserInfo())
    }

    /** Local failures: an HTTP error status, an answer of the wrong shape, no connection. */
    @Test
    fun localFailures() {
        val web = MockWebServer()
        web.enqueue(MockResponse().setResponseCode(500))
        web.enqueue(MockResponse().setBody("""{"code":200,"msg":"","data":[]}"""))
        web.start()
        RetrofitManager.getInstance().config().setBaseUrl(web.url("/").toString())
        assertEquals(500 to "Server Error", failure { createApi<ApiService>().getUserInf() })
        assertEquals(4010 to "System error, please try again later", failure { createApi<ApiService>().getUserInf() })
        web.shutdown()
        assertEquals(4000 to "No network, please try again later", failure { createApi<ApiService>().getUserInf() })
    }
}
