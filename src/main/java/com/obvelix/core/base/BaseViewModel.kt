/*
 * View model that reports UI actions to its screen by writing numbered BaseActionEvent values to
 * one LiveData, which the base activity and fragments observe.
 */
package com.obvelix.core.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obvelix.core.base.event.BaseActionEvent
import com.obvelix.core.net.handleError

open class BaseViewModel : ViewModel(), IViewModelAction {

    private val mActionLiveData: MutableLiveData<BaseActionEvent> by lazy {
        MutableLiveData<BaseActionEvent>()
    }

    override val actionLiveData: MutableLiveData<BaseActionEvent>
        get() = mActionLiveData

    override fun showToast(message: String) {
        // 4：提示消息
        val event = BaseActionEvent(4)
        event.message = message
        // setValue must run on the main thread and replaces the held event, so an inactive
        // observer only sees the latest one.
        mActionLiveData.value = event
    }

    override fun finish() {
        // 5：关闭页面
        mActionLiveData.value = BaseActionEvent(5)
    }

    override fun loading() {
        loading(null)
    }

    override fun loading(message: String?) {
        // 1：开始加载
        val event = BaseActionEvent(1)
        event.message = message
        mActionLiveData.value = event
    }

    override fun loadingComplete() {
        // 2：加载完成
        mActionLiveData.value = BaseActionEvent(2)
    }

    override fun loadFailure(actionType: String, code: Int, message: String?) {
        // 3：加载失败
        val event = BaseActionEvent(3)
        event.actionType = actionType
        event.message = message
        event.code = code
        // postValue allows calls from background threads. Events posted before the main thread
        // runs collapse into the last one.
        mActionLiveData.postValue(event)
    }

    fun showException(e: Throwable, actionType: String = "") {
        // The code and message handed to this callback become a failure event tagged with
        // actionType, which defaults to empty.
        handleError(e) { code, message ->
            loadFailure(actionType, code, message)
        }
    }

}
