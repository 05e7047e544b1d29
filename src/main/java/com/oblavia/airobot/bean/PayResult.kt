package com.oblavia.airobot.bean

/**
 * Alipay payV2 result map: resultStatus "9000" means paid.
 */
class PayResult(rawResult: Map<String, String>?) {
    var resultStatus: String? = rawResult?.get("resultStatus")
    var result: String? = rawResult?.get("result")
    var memo: String? = rawResult?.get("memo")
}
