/*
 * Base fragment that inflates its binding in onCreateView, fetches the fragment-scoped VM view
 * model and ties that model's action events to the view lifecycle. Only after both are ready does
 * it call initCreate for subclass setup. Loading-dialog calls go to the host when it is a
 * BaseActivity and do nothing otherwise.
 */
package com.obvelix.core.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.base.ViewBindingUtil
import com.hjq.toast.ToastUtils

abstract class BaseFragment<V : ViewBinding, VM : BaseViewModel> : Fragment(), ILayoutAction {

    /**
     *  实现 ViewBinding 自动绑定
     */
    lateinit var mBinding: V

    /**
     *  实现 ViewModel 自动绑定
     */
    lateinit var mViewModel: VM

    lateinit var mActivity: Activity
        protected set

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Cached host, which the loading-dialog helpers below check for the BaseActivity type.
        mActivity = requireActivity()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The false argument leaves the root unattached, since the fragment manager adds the
        // returned view to the container itself.
        mBinding = ViewBindingUtil.inflateWithGeneric(this, inflater, container, false)
        initViewModel()
        initCreate()
        return mBinding.root
    }

    private fun initViewModel() {
        // ViewModelProvider(this) keys the model to the fragment, so a recreated view gets the
        // same instance back.
        mViewModel = ViewModelProvider(this).get(ClassUtil.getViewModel(this))
        observeEvent(mViewModel)
    }

    open fun observeEvent(viewModel: ViewModel) {
        if (viewModel is IViewModelAction) {
            // viewLifecycleOwner removes this observer in onDestroyView, so each new view adds
            // exactly one. A freshly added observer also receives the latest stored event at once.
            viewModel.actionLiveData.observe(viewLifecycleOwner) {
                it?.let {
                    when (it.action) {
                        // 加载失败
                        3 -> {
                            Log.d("wu", "observeEvent: ${viewModel}")
                            loadFailed(it.actionType, it.code, it.message)
                        }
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
       // Returns false when the host is not a BaseActivity, since only that class owns the dialog.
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

    protected abstract fun initCreate()

    override fun loadFailed(actionType: String, code: Int, message: String?) {
        // Hides any loading dialog and toasts only non-empty messages.
        hideLoadingDialog()
        if(!message.isNullOrEmpty()) {
            showToast(message)
        }
    }

    override fun showToast(messageRes: Int) {
        showToast(getString(messageRes))
    }

    override fun showToast(message: String) {
        ToastUtils.show(message)
    }

    override fun eventToast(message: String) {
    }

}
