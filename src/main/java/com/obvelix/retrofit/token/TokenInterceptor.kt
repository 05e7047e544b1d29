/*
 * Adds an Authorization header set to getToken() on requests whose trimmed path is found in
 * TokenSets; all other requests are passed on unchanged.
 */
package com.obvelix.retrofit.token

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 *
 *  desc   : 自定义 Token 拦截器
 */
interface TokenInterceptor : Interceptor {
    //获取修饰符
    val prefix: String

    /**
     * 注入Token
     */
    fun getToken(): String

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val type = request.url.encodedPath.removePrefix("/")
        val newType = if (prefix.isNotEmpty()) {
            // Example: path /api/user/info with prefix "api/" gives "user/info"; if the prefix
            // does not occur in the path, substringAfter returns the path unchanged.
            type.substringAfter(prefix)
        } else {
            type
        }
        return if (TokenSets.contains(newType)) {
            val modifiedRequest = request.newBuilder()
                .addHeader("Authorization", getToken())
                .build()
            chain.proceed(modifiedRequest)
        } else{
            chain.proceed(chain.request())
        }
    }
}
