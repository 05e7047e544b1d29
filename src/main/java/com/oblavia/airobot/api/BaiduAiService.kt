/*
 * Declares the Retrofit endpoints for AI drawing, content censoring, speech transcription, CRBT
 * videos and AI camera effects, each a suspend call that returns a BaseBean wrapper. Calls marked
 * @Token leave authorization to that annotation. The others carry an Authorization header whose
 * default value reads UserManager.getToken() at the moment of each call, so callers can leave it
 * out. Request bodies are plain maps, apart from the multipart upload in makeCRBT.
 */
package com.oblavia.airobot.api

import com.obvelix.core.other.manager.UserManager
import com.obvelix.retrofit.base.BaseBean
import com.obvelix.retrofit.base.BaseList
import com.obvelix.retrofit.token.Token
import com.oblavia.airobot.bean.AIAgeBean
import com.oblavia.airobot.bean.AIAvatarBean
import com.oblavia.airobot.bean.AudioTranscriptionbean
import com.oblavia.airobot.bean.CensorResult
import com.oblavia.airobot.bean.CrbtDiyExamples
import com.oblavia.airobot.bean.IsAppVip
import com.oblavia.airobot.bean.PaintingProgress
import com.oblavia.airobot.bean.PaintingRequest
import com.oblavia.airobot.bean.PaintingStyleBean
import com.oblavia.airobot.bean.RandomDescription
import com.oblavia.airobot.bean.VideoDetail
import com.oblavia.airobot.bean.VideoStyle
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Stops Kotlin from writing Map<String, Any> as Map<String, ? extends Object> in the Java
 * signatures that Retrofit reads through reflection.
 */
@JvmSuppressWildcards
interface BaiduAiService {

    @Token
    @POST("api/AIDraw/TxtToImg")
    suspend fun text2Img(@Body params: Map<String, Any>): BaseBean<PaintingRequest>

    /**
     * The default header is built when the call is made, so a token saved after login is picked up
     * without the caller passing it.
     */
    @GET("api/AIDraw/Progress/{request_id}")
    suspend fun aiDrawProgress(
        @Path("request_id") requestId: String,
        @Header("Authorization") token: String = "Bearer ${UserManager.getToken()}"
    ): BaseBean<PaintingProgress>

    @GET("api/AIDraw/Style/{type}")
    suspend fun aiDrawStyle(
        @Path("type") type: String,
        @Header("Authorization") token: String = "Bearer ${UserManager.getToken()}"
    ): BaseBean<List<PaintingStyleBean>>

    @Token
    @GET("api/AIDraw/RandomDescription")
    suspend fun randomDescription(): BaseBean<RandomDescription>

    @Token
    @POST("api/AIDraw/ImgToImg")
    suspend fun img2Img(@Body params: Map<String, Any>): BaseBean<PaintingRequest>

    @POST("api/Censor/{type}")
    suspend fun censorContent(
        @Path("type") type: String,
        @Body params: Map<String, Any>,
        @Header("Authorization") token: String = "Bearer ${UserManager.getToken()}"
    ): BaseBean<CensorResult>

    @Token
    @POST("api/AIDraw/ASR")
    suspend fun audio2Text(@Body multipartBody: Map<String, Any>): BaseBean<AudioTranscriptionbean>

    @Token
    @Multipart
    @POST("api/CRBT/Make")
    suspend fun makeCRBT(
        @Part file: MultipartBody.Part,
        @Part("title") title: String,
    ): BaseBean<Any>

    @Token
    @POST("api/CRBT/SetVrbt")
    suspend fun setCRBT(@Body params: Map<String, Any>): BaseBean<Any>

    @Token
    @GET("api/CRBT/DiyExamples")
    suspend fun getDiyExamples(@Query("group") group: Int = 1): BaseBean<List<CrbtDiyExamples>>

    @Token
    @GET("api/CRBT/QueryMonth")
    suspend fun queryCrbtMonth(): BaseBean<IsAppVip>

    @Token
    @GET("api/CRBT/VideoStyles")
    suspend fun videoStyles(): BaseBean<List<VideoStyle>>

    /**
     * Pages through the videos of one style: page_index picks the page, page_size defaults to 20
     * items, and the results come back inside a BaseList.
     */
    @Token
    @GET("api/CRBT/Videos")
    suspend fun videos(
        @Query("video_style_id") id: Int,
        @Query("page_index") pageIndex: Int,
        @Query("page_size") pageSize: Int = 20,
    ): BaseBean<BaseList<VideoDetail>>


    @GET("api/CRBT/Video/{video_id}")
    suspend fun videoDetail(
        @Path("video_id") id: Int,
        @Header("Authorization") token: String = "Bearer ${UserManager.getToken()}"
    ): BaseBean<VideoDetail>

    @Token
    @POST("api/AICamera/SelfieAnime")
    suspend fun selfieAnime(@Body params: Map<String, Any>): BaseBean<AIAvatarBean>

    @Token
    @POST("api/AICamera/EditFaceAttr")
    suspend fun editFaceAttr(@Body params: Map<String, Any>): BaseBean<AIAgeBean>

}
