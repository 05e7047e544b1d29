/*
 * Holds one UI action request: an action number from the constants below, plus an optional status
 * code, message and type string, all changeable after creation.
 */
package com.obvelix.core.base.event

class BaseActionEvent(
    var action: Int,
    var code: Int = 0,             //status code
    var message: String? = "",      //message
    var actionType: String = ""
) {
    companion object {
        const val SHOW_LOADING = 1          //展示进度条
        const val LOADING_COMPLETE = 2      //关闭进度条
        const val LOAD_FAILURE = 3          //刷新失败
        const val SHOW_TOAST = 4          //展示Toast
        const val FINISH = 5          //FINISH
        const val LOAD_NETWORK_FAILURE = 6  //刷新失败---网络请求失败
    }
}
