/*
 * Holds a content-check verdict and turns a non-compliant verdict into a NetWorkException instead
 * of a false result.
 */
package com.oblavia.airobot.bean

import com.obvelix.core.net.NetWorkException

/**
 *
 * {
"conclusion": "",
"conclusion_type": 1,
"reason": "",
"log_id": 2,
"is_public": false
}
 */
data class CensorResult(
    val conclusion: String,
    val conclusion_type: Int,
    val reason: String,
    val log_id: Long,
    val is_public: Boolean
) {

    fun isCensor(): Boolean {
        //合规
        return conclusion_type == 1
    }

    fun censorConvert(): Boolean {
        // A conclusion_type of 1 returns true; any other value, such as 2, throws with conclusion
        // and conclusion_type.
        if (!isCensor()) throw NetWorkException(conclusion, conclusion_type)
        //合规 返回true
        return true
    }
}
