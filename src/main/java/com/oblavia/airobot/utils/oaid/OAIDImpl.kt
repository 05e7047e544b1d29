/*
 * Wraps the MdidSdkHelper identifier SDK as one instance per process, bound to the application
 * context. init loads the native library and stores the debug flag. fetchDeviceIds first registers
 * the app's PEM certificate, once only. It then asks the SDK for identifiers, or reports the
 * default IdSupplierImpl values when the certificate or the SDK setup fails. Results reach the
 * caller only through the callback, as an OAIDResult.
 */
package com.oblavia.airobot.utils.oaid

import android.content.Context
import com.bun.miitmdid.core.MdidSdkHelper
import com.bun.miitmdid.interfaces.IIdentifierListener
import com.bun.miitmdid.pojo.IdSupplierImpl
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.Date

class OAIDImpl private constructor(
        context: Context
) : IOAIDApi {

    private val context: Context = context.applicationContext
    private var debug = false

    companion object {
        @Volatile
        private var _oaid: IOAIDApi? = null
        /**
         * The volatile field lets later calls skip the lock; the context from the first call is
         * kept and later contexts are ignored.
         */
        fun oaid(context: Context): IOAIDApi {
            if (_oaid == null) {
                synchronized(IOAIDApi::class.java) {
                    if (_oaid == null) {
                        _oaid = OAIDImpl(context)
                    }
                }
            }
            return _oaid!!
        }
    }

    override fun init(debug: Boolean) {
        System.loadLibrary("msaoaidsec")
        this.debug = debug
    }

    override fun fetchDeviceIds(callback: (OAIDResult) -> Unit) {
        // Must run before the isCertValid check below, since it sets that flag.
        checkCertValidity()
        val idSupplier = IdSupplierImpl()

        // A null supplier is dropped, so in that case the callback is never invoked.
        val listener = IIdentifierListener { supplier ->
            supplier?.let {
                callback.invoke(OAIDResult(it.isSupported, it.isLimited, it.oaid, it.vaid, it.aaid))
            }
        }
        // Without an accepted certificate the SDK is skipped, and the callback gets the local
        // supplier's values at once, on the calling thread.
        if (!isCertValid) {
            listener.onSupport(idSupplier)
            return
        }

        var errCode = 0;
        try {
            errCode = MdidSdkHelper.InitSdk(context, debug, listener)
        } catch (e: Error) {
            e.printStackTrace()
            errCode = -1
        }
        // Only the listed codes, -1 included, answer with the local supplier; any other code sends
        // nothing from here.
        when (errCode) {
            1008611 -> listener.onSupport(idSupplier)
            -1,1008612,1008613,1008615,1008616 -> listener.onSupport(idSupplier)
            else -> {}
        }

    }

    // 证书过期日期
    private var certExpDate: Date? = null
    // 判断证书是否有效
    private var isCertValid = false
    @Volatile
    private var isCertInit = false

    /**
     * 从assets中加载cert.pem证书文件
     */
    private fun loadPemFromAssetFile(): String {
        return try {
            // The asset name is the package name plus .cert.pem, for example
            // com.example.app.cert.pem.
            val assetFileName = context.packageName + ".cert.pem"
            val `is` = context.assets.open(assetFileName)
            val reader = BufferedReader(
                    InputStreamReader(`is`))
            val jsonBuilder = StringBuilder()
            var line: String?
            reader.use {
                while (reader.readLine().also { line = it } != null) {
                    jsonBuilder.append(line).append("\n")
                }
            }
            jsonBuilder.toString()
        } catch (e: IOException) {
            ""
        }
    }

    private fun getCertExpDate(pemValue: String): Date? {
        return try {
            val cf = CertificateFactory.getInstance("X.509")
            // checkValidity throws for an expired or not-yet-valid certificate, so those cases
            // return null, the same as a parse failure.
            val cert = cf.generateCertificate(ByteArrayInputStream(pemValue.toByteArray())) as X509Certificate
            cert.checkValidity()
            cert.notAfter
        } catch (e: Exception) {
            null
        }
    }

    // 检查证书是否有效
    private fun checkCertValidity() {
        // This is the lock-free fast path. isCertInit is written last inside the lock, so a reader
        // never sees it set before the other fields.
        if (isCertInit) {
            return
        }
        synchronized(OAIDImpl::class) {
            if (!isCertInit) {
                val pemValue = loadPemFromAssetFile()
                certExpDate = getCertExpDate(pemValue)
                // Validity comes only from InitCert's result. An unreadable asset still passes its
                // empty string here.
                isCertValid = MdidSdkHelper.InitCert(context, pemValue)
                isCertInit = true
            }
        }
    }
}
