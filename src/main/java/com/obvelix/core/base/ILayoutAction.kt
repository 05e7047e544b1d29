/*
 * Callbacks a screen implements to show load failures and toast messages.
 */
package com.obvelix.core.base

interface ILayoutAction {
    fun loadFailed(actionType: String, code: Int, message: String?)
    fun showToast(messageRes: Int)
    fun showToast(message: String)
    fun eventToast(message: String)
}
