/*
 * Base activity that inflates a view binding from its V type argument and sets it as the content
 * view. It then fetches the VM view model and routes that model's action events to the
 * ILayoutAction callbacks. It also hides the soft keyboard on touches outside the focused EditText
 * and before leaving the screen, and pins the font scale at 1.0. It owns the single loading dialog
 * that fragments reach through their host.
 */
package com.obvelix.core.base

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.base.ViewBindingUtil
import com.hjq.toast.ToastUtils
import com.obvelix.core.other.lifeCycle.ActivityLifeCycleObserver
import com.obvelix.core.widget.dialog.BaseDialog
import com.obvelix.core.widget.dialog.LoadingDialog

open class BaseActivity<V : ViewBinding, VM : BaseViewModel> : AppCompatActivity(), ILayoutAction {

    /**
     *  实现 ViewBinding 自动绑定
     */
    lateinit var mBinding: V

    /**
     *  实现 ViewModel 自动绑定
     */
    lateinit var mViewModel: VM

    /**
     * Built on first use with this activity and an empty message, so each activity has at most
     * one.
     */
    private val mLoadingDialog: BaseDialog by lazy { LoadingDialog.Builder(this).setMessage("").create() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is created from the generic V argument and must exist before setContentView
        // and before subclasses touch mBinding.
        mBinding = ViewBindingUtil.inflateWithGeneric(this, layoutInflater)
        setContentView(mBinding.root)
        lifecycle.addObserver(ActivityLifeCycleObserver(this))
        initViewModel()
    }

    private fun initViewModel() {
        // When ClassUtil.getViewModel yields null, mViewModel stays unassigned and reading it
        // throws UninitializedPropertyAccessException.
        ClassUtil.getViewModel<VM>(this)?.let {
            mViewModel = ViewModelProvider(this).get(it)
            observeEvent(mViewModel)
        }
    }

    private fun observeEvent(viewModel: ViewModel) {
        if (viewModel is IViewModelAction) {
            // Observed with the activity as owner, so events arrive only while it is started. Only
            // codes 3 and 4 are acted on, and eventToast here does nothing unless a subclass
            // overrides it.
            viewModel.actionLiveData.observe(this) {
                it?.let {
                    when (it.action) {
                        // 加载失败
                        3 -> loadFailed(it.actionType, it.code, it.message)
                        // 提示消息
                        4 -> eventToast(it.message ?: "")
                    }
                }
            }
        }
    }

    override fun finish() {
        //解决键盘自动弹出的问题
        hideSoftKeyboard()
        super.finish()
    }

    override fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?) {
        //解决键盘自动弹出的问题
        hideSoftKeyboard()
        super.startActivityForResult(intent, requestCode, options)
    }

    /**
     * 设置字体不跟随系统
     */
    override fun getResources(): Resources {
        val resources: Resources = super.getResources()
        // Any other scale is reset on every call, e.g. a system fontScale of 1.3 becomes 1.0, so
        // 14sp text renders at 14dp whatever the user's font size setting.
        if (resources != null && resources.configuration.fontScale != 1.0f) {
            val config: Configuration = resources.configuration
            config.fontScale = 1.0f
            resources.updateConfiguration(config, resources.displayMetrics)
        }
        return resources
    }


    /**
     * 重写事件分发,屏蔽EditText以外的点击事件
     *
     * @param ev
     * @return
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                val v = currentFocus
                // The keyboard is hidden before normal dispatch, so the touched view still
                // receives the whole gesture.
                if (isShouldHideInput(v, ev)) {
                    hideSoftKeyboard()
                }
                return super.dispatchTouchEvent(ev)
            }
        }
        // Other actions go to the window's views first and fall back to onTouchEvent when none
        // consumed them.
        return if (window.superDispatchTouchEvent(ev)) {
            true
        } else {
            onTouchEvent(ev)
        }
    }

    /**
     * 隐藏软键盘
     */
    open fun hideSoftKeyboard() {
        val token = currentFocus
        if (token != null) {
            val im = getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager
            // Uses the focused view's window token; with nothing focused the keyboard is left as
            // it is.
            im?.hideSoftInputFromWindow(token.windowToken, 0)
        }
    }

    /**
     * 判断点击非EditText区域需要隐藏键盘
     *
     * @param v
     * @param event
     * @return
     */
    open fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        if (v != null && v is EditText) {
            val leftTop = intArrayOf(0, 0)
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop)
            val left: Int = leftTop[0]
            val top: Int = leftTop[1]
            val bottom: Int = top + v.height
            // 右侧实际上不作限制
            val right: Int = left + 100000
            // Example: an EditText at window position (20, 300) with height 80 keeps y strictly
            // between 300 and 380. A touch at y 400, or exactly on an edge, returns true and the
            // keyboard is hidden.
            return !(event.x > left && event.x < right //在输入框范围内
                && event.y > top && event.y < bottom) //在输入框范围内
        }
        // 如果焦点不是EditText则忽略，这个发生在视图刚绘制完，第一个焦点不在EditText上，和用户用轨迹球选择其他控件时，焦点落在EditText上的情况
        return false
    }

//************************************************* LoadingDialog 显示逻辑 **************************************************//

    open fun isShowLoadingDialog(): Boolean {
        return mLoadingDialog.isShowing
    }

    open fun showLoadingDialog() {
        // Nothing is shown once the activity is finishing or destroyed, and the isShowing check
        // makes repeated calls a no-op.
        if (!isFinishing && !isDestroyed) {
            if (!isFinishing && !isDestroyed && !mLoadingDialog.isShowing) {
                mLoadingDialog.show()
            }
        }
    }

    open fun hideLoadingDialog() {
        if (!isFinishing && !isDestroyed) {
            if (mLoadingDialog.isShowing) {
                mLoadingDialog.dismiss()
            }
        }
    }

    open fun startActivity(cls: Class<out Activity>?) {
        startActivity(Intent(this, cls))
    }

    open override fun loadFailed(actionType: String, code: Int, message: String?) {
        // A null message is toasted as an empty string.
        hideLoadingDialog()
        showToast(message ?: "")
    }

    override fun showToast(message: String) {
        ToastUtils.show(message)
    }

    /**
     * Resolves the resource and delegates, so overriding the String overload covers both.
     */
    override fun showToast(messageRes: Int) {
        showToast(getString(messageRes))
    }

    override fun eventToast(message: String) {
    }
}
