/*
 * Holds three observable results for the video screens and fills each one from its own
 * BaiduAiService request: the list of video styles, one page of videos for a style, and a single
 * video's detail. Each fetch runs in launch, writes the converted response into its LiveData on
 * success, and passes any exception to showException with a tag naming the call. The fetches share
 * no other state and may run in any order.
 */
package com.oblavia.airobot.ui.crbt

import androidx.lifecycle.MutableLiveData
import com.obvelix.core.base.BaseViewModel
import com.obvelix.core.net.createApi
import com.obvelix.core.net.dataConvert
import com.obvelix.core.net.launch
import com.obvelix.retrofit.base.BaseList
import com.oblavia.airobot.api.BaiduAiService
import com.oblavia.airobot.bean.VideoDetail
import com.oblavia.airobot.bean.VideoStyle

class CrbtViewModel : BaseViewModel() {
    val mVideoTypes: MutableLiveData<List<VideoStyle>> by lazy {
        MutableLiveData<List<VideoStyle>>()
    }

    val mVideoTemplates: MutableLiveData<BaseList<VideoDetail>> by lazy {
        MutableLiveData<BaseList<VideoDetail>>()
    }

    val mVideoTemplateDetail: MutableLiveData<VideoDetail> by lazy {
        MutableLiveData<VideoDetail>()
    }

    fun getVideoType() {
        launch(
            {
                mVideoTypes.value =
                    dataConvert(
                        createApi<BaiduAiService>().videoStyles()
                    )
            },
            {
                showException(it, "getVideoType")
            }
        )
    }

    /**
     * The page size is fixed at 20, so pageIndex selects one block of 20 videos; each call
     * replaces the previous page held in mVideoTemplates rather than appending to it.
     */
    fun getVideos(video_style_id: Int, pageIndex: Int) {
        launch(
            {
                mVideoTemplates.value =
                    dataConvert(
                        createApi<BaiduAiService>()
                            .videos(video_style_id, pageIndex, 20)
                    )
            },
            {
                showException(it, "getVideoTemplates")
            }
        )
    }

    fun getVideoDetail(video_id: Int) {
        launch(
            {
                mVideoTemplateDetail.value =
                    dataConvert(createApi<BaiduAiService>().videoDetail(video_id))
            },
            {
                showException(it, "getVideoTemplateDetail")
            }
        )
    }
}
