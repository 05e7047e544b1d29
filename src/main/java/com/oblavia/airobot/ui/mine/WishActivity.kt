/*
 * Lets the user type a wish and submit it to the server, blocking empty input. On submit, a
 * coroutine started by `launch` shows a loading dialog and sends the text as `content` with
 * `device` set to 1 through `ApiService.submitWish`. On completion it hides the dialog, shows a
 * centred custom toast, waits 800 ms and then clears the input. On error it hides the dialog and
 * shows the error message as a toast.
 */
package com.oblavia.airobot.ui.mine

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.gyf.immersionbar.ImmersionBar
import com.obvelix.core.base.NoViewModel
import com.obvelix.core.ext.clickWithTrigger
import com.obvelix.core.net.createApi
import com.obvelix.core.net.launch
import com.obvelix.core.net.noDataConvert
import com.oblavia.airobot.R
import com.oblavia.airobot.api.ApiService
import com.oblavia.airobot.basic.BaseActivity
import com.oblavia.airobot.databinding.ActivityWishBinding
import kotlinx.coroutines.delay

/**
 * 心愿清单
 * */
class WishActivity : BaseActivity<ActivityWishBinding, NoViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .init()

        mBinding.titleView.setBackListener { finish() }

        mBinding.btnSubmit.clickWithTrigger {
            // Only a completely empty field is rejected; text made only of spaces is still
            // submitted.
            if(mBinding.etWishText.text.toString().isEmpty()){
                showToast("请填写心愿！")
                return@clickWithTrigger
            }
            launch({
                showLoadingDialog()
                val api = createApi<ApiService>()
                val params = mapOf(
                    "content" to mBinding.etWishText.text.toString(),
                    "device" to 1
                )
                // This suspends until the request finishes, so the toast and the clearing below
                // run only after the server call returns; the `onError` branch hides the same
                // loading dialog shown above.
                api.submitWish(params).noDataConvert()

                hideLoadingDialog()
                // The custom layout replaces the default toast view, and the `Toast` is built from
                // the application context rather than the activity.
                val toastView: View? = layoutInflater.inflate(
                    R.layout.toast_custom,
                    findViewById<ViewGroup>(R.id.toast_layout_root)
                )
                Toast(applicationContext).apply {
                    duration = Toast.LENGTH_SHORT
                    view = toastView
                    setGravity(Gravity.CENTER, 0, 0)
                }.show()
                // The 800 ms pause runs in the coroutine, so the submitted text stays visible
                // under the toast before the field is emptied.
                delay(800)
                mBinding.etWishText.setText("")

            }, onError = { _, errorMessage ->
                hideLoadingDialog()
                showToast(errorMessage)
            })
        }
    }
}
