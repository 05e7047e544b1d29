package com.obvelix.retrofit.token

import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Wraps a Retrofit service: before each call of a @Token method it records the method's path in
 * TokenSets, so TokenInterceptor adds the token to that request; then it forwards the call.
 */
class TokenProxyHandler(private val target: Any?) : InvocationHandler {

    override fun invoke(proxy: Any, method: Method, args: Array<out Any?>?): Any? {
        if (method.isAnnotationPresent(Token::class.java)) {
            val path = method.getAnnotation(GET::class.java)?.value
                ?: method.getAnnotation(POST::class.java)?.value
            if (path != null) {
                TokenSets.add(path.removePrefix("/"))
            }
        }
        return try {
            method.invoke(target, *(args ?: emptyArray()))
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }
    }
}
