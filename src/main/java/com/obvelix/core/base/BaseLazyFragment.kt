/*
 * Base fragment that defers view model setup and subclass loading until its first onResume while
 * visible. onCreateView only inflates the binding and calls the initCreateView hook, so on first
 * creation mViewModel is not yet assigned there. isLoaded limits lazyInit to once per view and is
 * cleared in onDestroyView, so a rebuilt view loads again.
 */
package com.obvelix.core.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.base.ViewBindingUtil
import com.hjq.toast.ToastUtils

abstract class BaseLazyFragment<V : ViewBinding, VM : BaseViewModel> : Fragment(), ILayoutAction {

    /**
     *  实现 ViewBinding 自动绑定
     */
    lateinit var mBinding: V

    /**
     *  实现 ViewModel 自动绑定
     */
    lateinit var mViewModel: VM

    protected lateinit var mActivity: Activity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = requireActivity()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = ViewBindingUtil.inflateWithGeneric(this, inflater, container, false)
        initCreateView()
        return mBinding.root
    }

    protected open fun initCreateView() {

    }

    private var isLoaded = false

    protected fun isLoaded():Boolean{
        return isLoaded
    }

    override fun onResume() {
        super.onResume()
        // A fragment that is hidden when it resumes stays unloaded until a later onResume finds it
        // visible.
        if (isLoaded || isHidden) {
            return
        }

        initViewModel()
        lazyInit()
        // Set only after lazyInit returns, so isLoaded() still reports false inside lazyInit.
        isLoaded = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isLoaded = false
    }

    protected abstract fun lazyInit()

    private fun initViewModel() {
        val firstInit = !::mViewModel.isInitialized
        // The provider returns the same fragment-scoped instance for later views, so only the
        // first call registers an observer.
        mViewModel = ViewModelProvider(this).get(ClassUtil.getViewModel(this))
        if (firstInit) observeEvent(mViewModel)
    }

    open fun observeEvent(viewModel: ViewModel) {
        if (viewModel is IViewModelAction) {
            // The observer is owned by the fragment rather than its view, so it survives view
            // recreation. That is why firstInit gates it.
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

    open fun startActivity(clazz: Class<out Activity>) {
        startActivity(Intent(requireContext(), clazz))
    }

    open fun isShowLoadingDialog(): Boolean {
        return if(mActivity is BaseActivity<*, *>) {
            (mActivity as BaseActivity<*, *>).isShowLoadingDialog()
        } else {
            false
        }
    }

    open fun showLoadingDialog() {
        if(mActivity is BaseActivity<*, *>) {
            (mActivity as BaseActivity<*, *>).showLoadingDialog()
        }
    }

    open fun hideLoadingDialog() {
        if(mActivity is BaseActivity<*, *>) {
            (mActivity as BaseActivity<*, *>).hideLoadingDialog()
        }
    }

    override fun loadFailed(actionType: String, code: Int, message: String?) {
    }

    override fun eventToast(message: String) {
        // Toast events from the view model are shown directly here.
        showToast(message)
    }

    override fun showToast(messageRes: Int) {
        showToast(getString(messageRes))
    }

    override fun showToast(message: String) {
        ToastUtils.show(message)
    }

}
