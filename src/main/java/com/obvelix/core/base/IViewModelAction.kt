/*
 * Contract a view model exposes so screens can observe one event stream for loading, failures,
 * toasts and closing.
 */
package com.obvelix.core.base

import androidx.lifecycle.MutableLiveData
import com.obvelix.core.base.event.BaseActionEvent

interface IViewModelAction {

    val actionLiveData: MutableLiveData<BaseActionEvent>

    fun showToast(message: String)

    fun finish()

    fun loading()

    fun loading(message: String?)

    fun loadingComplete()

    fun loadFailure(actionType: String, code: Int, message: String?)

}
