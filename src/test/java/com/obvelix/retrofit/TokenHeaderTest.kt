/*
 * Checks which outgoing requests carry the stored token, using a local MockWebServer as the
 * backend: a user-info call and a guest login go out under a base URL with a path prefix, and the
 * recorded requests are read back to compare their paths and headers.
 */
package com.obvelix.retrofit

import com.obvelix.core.net.createApi
import com.obvelix.core.other.manager.UserManager
import com.oblavia.airobot.AppTest
import com.oblavia.airobot.api.ApiService
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class TokenHeaderTest : AppTest() {

    /** The app's wiring (App's RetrofitManager setup + MyTokenInterceptor + createApi) under a "DigitalPerson/" base:
     *  the prefix is stripped before the @Token lookup, so only the @Token call carries "Bearer <token>". */
    @Test
    fun onlyTokenPathsCarryTheToken() {
        val web = MockWebServer()
        // One canned answer per call below; a null data field is enough because neither result is
        // read.
        repeat(2) { web.enqueue(MockResponse().setBody("""{"code":200,"msg":"","data":null}""")) }
        web.start()
        try {
            RetrofitManager.getInstance().config().setBaseUrl(web.url("/DigitalPerson/").toString())
            UserManager.setToken("t1")
            runBlocking {
                createApi<ApiService>().getUserInf()
                createApi<ApiService>().loginByGuest(mapOf("oaid" to "x"))
            }
            // The two calls run one after another inside runBlocking, so the first recorded
            // request is the user-info call.
            val info = web.takeRequest()
            assertEquals("/DigitalPerson/api/User/Info", info.path)
            assertEquals("Bearer t1", info.getHeader("Authorization"))
            assertEquals("app", info.getHeader("client_source"))
            val guest = web.takeRequest()
            assertEquals("/DigitalPerson/api/Account/GuestLogin", guest.path)
            assertNull(guest.getHeader("Authorization"))
        } finally {
            // Shutting down in finally frees the server even when an assertion fails.
            web.shutdown()
        }
    }
}
