/*
 * Gives TokenInterceptor a Bearer-prefixed token from UserManager, or an empty string when no
 * token is stored, plus the path prefix DigitalPerson/.
 */
package com.oblavia.airobot.app

import com.obvelix.core.other.manager.UserManager
import com.obvelix.retrofit.token.TokenInterceptor

class MyTokenInterceptor : TokenInterceptor {
    override fun getToken(): String {
        return if (UserManager.getToken().isNotEmpty()) {
            "Bearer ${UserManager.getToken()}"
        } else {
            ""
        }
    }

    override val prefix: String get() {
        return "DigitalPerson/"
    }
}
