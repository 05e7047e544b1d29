/*
 * Reads resultStatus, result and memo straight from the map, with resultStatus falling back to an
 * empty string. The init block then splits result on & to fill resultCode, authCode and
 * alipayOpenId from their keys.
 */
package com.oblavia.airobot.bean

/**
 * Alipay auth/sign result map: success is resultStatus "9000" with resultCode "200".
 * The result string is "k1=v1&k2=v2..."; removeBrackets strips the quotes/braces around values.
 */
class AuthResult(rawResult: Map<String, String>?, removeBrackets: Boolean) {
    var resultStatus: String = rawResult?.get("resultStatus") ?: ""
    var result: String? = rawResult?.get("result")
    var memo: String? = rawResult?.get("memo")
    var resultCode: String? = null
    var authCode: String? = null
    var alipayOpenId: String? = null

    init {
        result?.split("&")?.forEach { pair ->
            val index = pair.indexOf('=')
            // Pairs with no key are skipped, unknown keys are ignored, and a repeated key keeps
            // its last value.
            if (index > 0) {
                val value = pair.substring(index + 1).let { if (removeBrackets) removeBrackets(it) else it }
                when (pair.substring(0, index)) {
                    "alipay_open_id" -> alipayOpenId = value
                    "auth_code" -> authCode = value
                    "result_code" -> resultCode = value
                }
            }
        }
    }

    /**
     * Each end loses a quote first, then a brace, so a braced value wrapped in quotes ends as the
     * bare value.
     */
    private fun removeBrackets(str: String): String = str.removePrefix("\"").removePrefix("{").removeSuffix("\"").removeSuffix("}")
}
