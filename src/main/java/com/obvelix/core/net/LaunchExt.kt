/*
 * Builds API interfaces whose calls pass through a TokenProxyHandler that wraps the Retrofit
 * implementation, unwraps BaseBean replies by business code, and runs request blocks in
 * lifecycle-bound coroutine scopes. A typical block calls a createApi proxy and unwraps the reply
 * with dataConvert or noDataConvert, which turn any non-200 code into a NetWorkException. In
 * Activity and Fragment launchers, that exception or any transport failure goes through
 * handleError, which maps it to a code and message for onError. ViewModel launchers pass the raw
 * Throwable instead. onComplete runs in finally, so it fires after success, failure or
 * cancellation.
 */
package com.obvelix.core.net

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonParseException
import com.obvelix.core.other.manager.UserManager
import com.obvelix.retrofit.RetrofitManager
import com.obvelix.retrofit.base.BaseBean
import com.obvelix.retrofit.token.TokenProxyHandler
import java.io.IOException
import java.lang.reflect.Proxy
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.apache.http.conn.ConnectTimeoutException
import org.json.JSONException
import retrofit2.HttpException

/**
 * 创建Api
 * @param cls Class<T>
 * @return T
 */
fun <T> createApi(cls: Class<T>): T {
    // Every call on the returned proxy goes to TokenProxyHandler, built around the
    // Retrofit-created implementation; the cast holds because the proxy implements exactly cls.
    return Proxy.newProxyInstance(
        cls.classLoader,
        arrayOf<Class<*>>(cls),
        TokenProxyHandler(RetrofitManager.createApi(cls))
    ) as T
}

/**
 * This reified overload lets callers write createApi<Service>() instead of passing the Class.
 */
inline fun <reified T> createApi(): T = createApi(T::class.java)

/**
 * 拆解BaseBean<T>
 * @receiver BaseBean<T>
 * @return T
 */
fun <T> BaseBean<T>.dataConvert(): T {
    // Only code 200 returns data. A 401 first logs the user out, then falls through to the throw
    // like every other code, so a 500 reply becomes NetWorkException(msg, 500).
    when (code) {
        // 业务成功
        200 -> {
            return data
        }
        // token过期
        401 -> {
            UserManager.userLogout()
        }
        else -> {}
    }
    throw NetWorkException(msg, code)
}

fun <T> BaseBean<T>.noDataConvert(): Boolean {
    // Same code rules as dataConvert, for replies whose payload is ignored; it never returns
    // false, because failure is signalled only by the exception.
    when (code) {
        // 业务成功
        200 -> {
            return true
        }
        // token过期
        401 -> {
            UserManager.userLogout()
        }
        else -> {}
    }
    throw NetWorkException(msg, code)
}

/**
 * JvmName keeps these plain forms from clashing with the extension functions, which compile to the
 * same static JVM signature.
 */
@JvmName("dataConvertOf")
fun <T> dataConvert(bean: BaseBean<T>): T = bean.dataConvert()

@JvmName("noDataConvertOf")
fun <T> noDataConvert(bean: BaseBean<T>): Boolean = bean.noDataConvert()

/**
 * 错误拦截
 * @param e Throwable
 */
fun handleError(
    e: Throwable,
    block: (code: Int, msg: String) -> Unit = { _, _ -> }
) {
    // These defaults stand wherever a branch does not overwrite them; a JsonParseException, for
    // example, ends as code 4010 with this message.
    var code = 4000
    var msg = "System error, please try again later"
    when (e) {
        // the HTTP status and its message are reported
        is HttpException -> {
            // An HTTP 404 with an empty reason phrase is reported as code 404 with the default
            // message.
            code = e.code()
            msg = when {
                e.message().isEmpty() -> {
                    "System error, please try again later"
                }
                else -> {
                    e.message()
                }
            }
        }
        // No network
        is ConnectException, is UnknownHostException -> {
            code = 4000
            msg = "No network, please try again later"
        }
        // Network timeout
        is ConnectTimeoutException, is SocketTimeoutException -> {
            code = 4080
            msg = "Time out, please try again later"
        }
        is IOException -> {
            code = 4000
            e.message
        }
        // parse error
        is JsonParseException, is JSONException -> {
            code = 4010
        }
        is NetWorkException -> {
            // This carries through the business code and message thrown by dataConvert; a 401
            // reply reaches block as (401, msg).
            code = e.code
            msg = e.message ?: ""
        }
        else -> {
            code = 5000
            e.message
        }
    }
    e.printStackTrace()
    block.invoke(code, msg)
}


/**
 * ViewModel中的请求
 * @param block suspend CoroutineScope.() -> Unit
 */
fun ViewModel.launch(
    block: suspend CoroutineScope.() -> Unit,
    onError: (error: Throwable) -> Unit = {},
    onComplete: () -> Unit = {}
) {
    // Uncaught failures from block or onComplete reach this handler, but cancellation does not,
    // since coroutines treat it as normal completion.
    viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
        throwable.printStackTrace()
        onError.invoke(throwable)
    }) {
        try {
            block()
        } finally {
            onComplete.invoke()
        }
    }
}

/**
 * ViewModel中的请求
 *
 * @param block suspend CoroutineScope.() -> Unit
 */
fun ViewModel.async(
    block: suspend CoroutineScope.() -> Unit,
    onError: (error: Throwable) -> Unit = {},
    onComplete: () -> Unit = {}
) {
    // This uses launch just like ViewModel.launch, so it returns nothing that the caller could
    // await.
    viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
        throwable.printStackTrace()
        onError.invoke(throwable)
    }) {
        try {
            block()
        } finally {
            onComplete.invoke()
        }
    }
}


/**
 * AppCompatActivity中的请求
 *
 * @param block suspend CoroutineScope.() -> Unit
 */
fun AppCompatActivity.launch(
    block: suspend CoroutineScope.() -> Unit,
    onError: (code: Int, msg: String) -> Unit = { _, _ -> },
    onComplete: () -> Unit = {}
) {
    // The block is cancelled when the activity is destroyed, and failures are mapped through
    // handleError before onError sees them.
    lifecycleScope.launch(CoroutineExceptionHandler { _, throwable ->
        handleError(throwable, onError)
    }) {
        try {
            block()
        } finally {
            onComplete.invoke()
        }
    }
}

fun AppCompatActivity.async(
    block: suspend CoroutineScope.() -> Unit,
    onError: (code: Int, msg: String) -> Unit = { _, _ -> },
    onComplete: () -> Unit = {}
) {
    lifecycleScope.launch(CoroutineExceptionHandler { _, throwable ->
        handleError(throwable, onError)
    }) {
        try {
            block()
        } finally {
            onComplete.invoke()
        }
    }
}


/**
 * Fragment中的请求
 *
 * @param block suspend CoroutineScope.() -> Unit
 */
fun Fragment.launch(
    block: suspend CoroutineScope.() -> Unit,
    onError: (code: Int, msg: String) -> Unit = { _, _ -> },
    onComplete: () -> Unit = {}
) {
    // viewLifecycleOwner throws when the Fragment has no view, so call this only between
    // onCreateView and onDestroyView; the job is cancelled when the view is destroyed.
    viewLifecycleOwner.lifecycleScope.launch(CoroutineExceptionHandler { _, throwable ->
        handleError(throwable, onError)
    }) {
        try {
            block()
        } finally {
            onComplete.invoke()
        }
    }
}

/**
 * Fragment中的请求
 *
 * @param block suspend CoroutineScope.() -> Unit
 */
fun Fragment.async(
    block: suspend CoroutineScope.() -> Unit,
    onError: (code: Int, msg: String) -> Unit = { _, _ -> },
    onComplete: () -> Unit = {}
) {
    // Same contract as Fragment.launch, including the view-lifecycle requirement.
    viewLifecycleOwner.lifecycleScope.launch(CoroutineExceptionHandler { _, throwable ->
        handleError(throwable, onError)
    }) {
        try {
            block()
        } finally {
            onComplete.invoke()
        }
    }
}
