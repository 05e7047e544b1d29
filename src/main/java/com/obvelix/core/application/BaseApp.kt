package com.obvelix.core.application

import com.hjq.toast.ToastUtils
import com.obvelix.core.utils.SpUtil
import com.obvelix.retrofit.base.RetrofitApplication

/**
 * Application base: RetrofitApplication keeps the context; here the toasts, the key-value store
 * and the app name are set up.
 */
open class BaseApp : RetrofitApplication() {

    override fun onCreate() {
        super.onCreate()
        SpUtil.init(this)
        ToastUtils.init(this)
        AppConfig.appName = applicationInfo.loadLabel(packageManager).toString()
    }
}
