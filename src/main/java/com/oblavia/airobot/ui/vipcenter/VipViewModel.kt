/*
 * Fetches VIP price data from the network API and publishes it through a LiveData for observers,
 * passing failures to the base class's exception handler under the tag getVipPrices.
 */
package com.oblavia.airobot.ui.vipcenter

import androidx.lifecycle.MutableLiveData
import com.obvelix.core.base.BaseViewModel
import com.obvelix.core.net.createApi
import com.obvelix.core.net.dataConvert
import com.obvelix.core.net.launch
import com.oblavia.airobot.api.ApiService
import com.oblavia.airobot.bean.VipPay

class VipViewModel : BaseViewModel() {

    /**
     * Created on first access; it stays empty until a fetch succeeds, and a failed fetch leaves
     * the earlier value unchanged.
     */
    val mPrices by lazy { MutableLiveData<VipPay>() }


    fun getVipPrices() {
        launch({
            mPrices.value = createApi<ApiService>().getVipPrices().dataConvert()
        }, { showException(it, "getVipPrices") })
    }

}
