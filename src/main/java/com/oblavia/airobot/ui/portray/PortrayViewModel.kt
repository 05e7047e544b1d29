/*
 * Holds LiveData for the portray screens. Two fetch methods write API results into mPortrayResult
 * and mPortrayGetUploadImgs, and errors go to showException with a tag. setUploadDonePaths stores
 * a list from the caller. mPhotoCheck, mPhotoTemplate and mLoadType are never written in this
 * class. Each LiveData is created lazily on first access.
 */
package com.oblavia.airobot.ui.portray

import androidx.lifecycle.MutableLiveData

import com.obvelix.core.base.BaseViewModel
import com.obvelix.core.net.createApi
import com.obvelix.core.net.dataConvert
import com.obvelix.core.net.launch
import com.oblavia.airobot.api.ApiService
import com.oblavia.airobot.bean.PhotoCheck
import com.oblavia.airobot.bean.PhotoTemplate
import com.oblavia.airobot.bean.PortrayGetUploadImgs
import com.oblavia.airobot.bean.PortrayResult
import com.oblavia.airobot.widget.GridImageViewData

class PortrayViewModel : BaseViewModel() {

    val mPortrayGetUploadImgs by lazy { MutableLiveData<PortrayGetUploadImgs>() }

    val mPortrayResult by lazy { MutableLiveData<PortrayResult>() }

    val mPhotoCheck by lazy { MutableLiveData<PhotoCheck>() }

    val mUploadDonePath by lazy { MutableLiveData<List<GridImageViewData>>() }

    val mPhotoTemplate by lazy { MutableLiveData<PhotoTemplate>() }

    val mLoadType by lazy { MutableLiveData<Int>() }
    /**
     * Returns 0 while mLoadType has no value yet.
     */
    val loadType: Int
        get() = mLoadType.value ?: 0


    fun getDigitalselfImgs(){
        launch({
            mPortrayResult.value = createApi<ApiService>().portrayGetDigitalselfImgs().dataConvert()
        },{
            showException(it, "portrayTraining")
        })
    }

    fun getUploadImgs() {
        launch({
            mPortrayGetUploadImgs.value = createApi<ApiService>().portrayGetUploadImgs().dataConvert()
        }, {
            showException(it, "getUploadImgs")
        })
    }

    fun setUploadDonePaths(paths: List<GridImageViewData>) {
        // Assigning value calls LiveData.setValue, which must run on the main thread.
        mUploadDonePath.value = paths
    }
}
