/*
 * Declares the app's Retrofit HTTP API as suspend functions, covering login and account binding,
 * user info and messages, VIP purchases and records, portrait upload, training and generation, AI
 * image and video modules, help content, and OSS file transfer. Most calls return a BaseBean
 * wrapping the payload, and paged lists nest a BaseList that is driven by page_index and
 * page_size. Asynchronous work comes in pairs: a generate or train call, then a progress or
 * job-result query keyed by a request_id path segment. Endpoints either carry the @Token
 * annotation or take an explicit Authorization header whose default is built from
 * UserManager.getToken() on each call.
 */
package com.oblavia.airobot.api

import com.obvelix.core.bean.UserInfo
import com.obvelix.core.other.manager.UserManager
import com.obvelix.retrofit.base.BaseBean
import com.obvelix.retrofit.base.BaseList
import com.obvelix.retrofit.token.Token
import com.oblavia.airobot.bean.AIModule
import com.oblavia.airobot.bean.AIVideoBean
import com.oblavia.airobot.bean.AboutAS
import com.oblavia.airobot.bean.AnimeStyleBean
import com.oblavia.airobot.bean.AsyncRequestBean
import com.oblavia.airobot.bean.AsyncResultBean
import com.oblavia.airobot.bean.AvatarIP
import com.oblavia.airobot.bean.BannerBean
import com.oblavia.airobot.bean.CensorResult
import com.oblavia.airobot.bean.CheckDigitalFace
import com.oblavia.airobot.bean.CheckUpdate
import com.oblavia.airobot.bean.DeviceChannel
import com.oblavia.airobot.bean.DiamondRecord
import com.oblavia.airobot.bean.FAQ
import com.oblavia.airobot.bean.ImageUrlBean
import com.oblavia.airobot.bean.Inventory
import com.oblavia.airobot.bean.InviteRecords
import com.oblavia.airobot.bean.LoginBean
import com.oblavia.airobot.bean.Notification
import com.oblavia.airobot.bean.PhotoCheck
import com.oblavia.airobot.bean.PhotoTemplate
import com.oblavia.airobot.bean.PolicyTokenBean
import com.oblavia.airobot.bean.PortrayGeneratePro
import com.oblavia.airobot.bean.PortrayGetUploadImgs
import com.oblavia.airobot.bean.PortrayHistory
import com.oblavia.airobot.bean.PortrayResult
import com.oblavia.airobot.bean.PortrayTemplate
import com.oblavia.airobot.bean.PortrayTraining
import com.oblavia.airobot.bean.ProtrayUserModel
import com.oblavia.airobot.bean.TemplateClassify
import com.oblavia.airobot.bean.Tutorial
import com.oblavia.airobot.bean.TypeBean
import com.oblavia.airobot.bean.UploadResult
import com.oblavia.airobot.bean.VerifyCount
import com.oblavia.airobot.bean.VipPay
import com.oblavia.airobot.bean.VipPayResult
import com.oblavia.airobot.ui.aichat.ChatContent
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url

@JvmSuppressWildcards
interface ApiService {

    /**
     * 检查更新
     */
    @POST("api/v2/Entity/check_update")
    suspend fun checkUpdate(@Body map: Map<String, Any?>?): BaseBean<CheckUpdate>

    /**
     * 游客登录
     */
    @POST("api/Account/GuestLogin")
    suspend fun loginByGuest(@Body map: Map<String, Any?>?): BaseBean<LoginBean>

    /**
     * 获取手机验证码
     */
    @POST("api/Account/GetMobileCode")
    suspend fun getMobileCode(@Body map: Map<String, Any?>): BaseBean<Any>

    /**
     * ### 用户登录（验证码）	
     */
    @POST("api/Account/Login")
    suspend fun loginByCode(@Body map: Map<String, Any?>?): BaseBean<LoginBean>

    /**
     * appToken登录
     * [v_param_type] 0：无操作，1：登录，2：绑定， 不传默认为1：登录
     * [token] AppToken
     * [channel] 渠道号
     */
    @POST("api/Account/APP/LoginByToken")
    suspend fun loginByToken(@Body map: Map<String, Any?>?): BaseBean<LoginBean>

    /**
     * ### 绑定手机（appToken）	
     */
    @Token
    @POST("api/User/BindMobileByAppToken")
    suspend fun loginByBindMobileByAppToken(@Body map: Map<String, Any?>?): BaseBean<UserInfo>

    /**
     * ### 绑定手机（验证码）	
     */
    @Token
    @POST("api/User/BindMobileByCode")
    suspend fun loginByBindMobileByCode(@Body map: Map<String, Any?>?): BaseBean<UserInfo>

    /**
     * ### 恢复账号（appToken）	
     */
    @POST("api/Account/RecoverByAppToken")
    suspend fun loginByRecoverByAppToken(@Body map: Map<String, Any?>?): BaseBean<LoginBean>

    /**
     * ### 恢复账号（验证码）	
     */
    @POST("api/Account/RecoverByCode")
    suspend fun loginByRecoverByCode(@Body map: Map<String, Any?>?): BaseBean<LoginBean>

    /**
     * 获取用户信息
     */
    @Token
    @GET("api/User/Info")
    suspend fun getUserInf(): BaseBean<UserInfo>

    /**
     * 退出登录
     */
    @Token
    @POST("api/Account/LogOut")
    suspend fun accountLogOut(): BaseBean<Any>

    /**
     * 获取用户未读信息数
     */
    @Token
    @GET("api/Message/GetUnreadCount")
    suspend fun getUnreadCount(@QueryMap map: Map<String, Any?>?): BaseBean<Int>

    /**
     * 获取用户消息列表
     */
    @Token
    @GET("api/Message/GetList")
    suspend fun getMessageList(@QueryMap map: Map<String, Any?>?): BaseBean<BaseList<Notification>>

    /**
     * 获取充值套餐
     */
    @Token
    @GET("api/Vip/Prices")
    suspend fun getVipPrices(): BaseBean<VipPay>

    /**
     * 获取轮播图
     * [banner_position_id] 轮播图位置id，4:AI文生图
     * [device_type_id] 设备类型：1.安卓，2.苹果，3.微信小程序，4.Web
     */
    @GET("api/Banner/List")
    suspend fun getBanner(
        @Query("banner_position_id") banner_position_id: Int,
        @Query("device_type_id") device_type_id: Int = 1
    ): BaseBean<List<BannerBean>>

    /**
     * 提交文生图许愿模板
     */
    @Token
    @POST("api/User/SubmitWishTemplate")
    suspend fun submitWish(@Body map: Map<String, Any?>): BaseBean<Any>

    /**
     * 获取用户充值商品购买记录
     * [page_index] 页码
     * [page_size] 页数
     */
    @Token
    @GET("api/User/Inventories")
    suspend fun getInventories(
        @Query("type") type: Int,
        @Query("page_index") page_index: Int = 1,
        @Query("page_size") page_size: Int = 21
    ): BaseBean<BaseList<Inventory>>

    /**
     * 获取指定充值商品的购买记录
     * [inventory_id] 商品id
     * [page_index] 页码
     * [page_size] 页数
     */
    @GET("api/User/Inventory/{inventory_id}")
    suspend fun getMyInventories(
        @Query("type") type: Int,
        @Path("inventory_id") inventory_id: Int,
        @Query("page_index") page_index: Int = 1,
        @Query("page_size") page_size: Int = 20,
        @Header("Authorization") token: String = "Bearer ${UserManager.getToken()}"
    ): BaseBean<BaseList<Inventory>>

    /**
     * PayLoad参数，通过调用充值商品列表返回
     */
    @Token
    @POST("api/Vip/Buy")
    suspend fun getVipBuy(@Body map: Map<String, Any?>?): BaseBean<VipPayResult>

    /**
     * 获取充值商品流水
     * [page_index] 页码
     * [page_size] 页数
     */
    @Token
    @GET("api/User/GetDiamondRecords")
    suspend fun getDiamondRecords(
        @Query("page_index") page_index: Int = 1,
        @Query("page_size") page_size: Int = 21
    ): BaseBean<BaseList<DiamondRecord>>

    /**
     * ### 获取AI模块列表	
     */
    @Token
    @GET("api/v4/AiModule/List")
    suspend fun aiModuleList(): BaseBean<MutableList<AIModule>>

    /**
     * 1.人像-质检
     */
    @Token
    @GET("api/Photo/Check")
    suspend fun getPhotoCheck(): BaseBean<PhotoCheck>

    /**
     * 2.人像-上传图片
     */
    @Token
    @POST("api/Photo/UploadDigitalself")
    suspend fun portrayUploadDigitalself(@Body map: Map<String, Any?>): BaseBean<Any>

    /**
     * 3.人像-质检
     */
    @Token
    @POST("api/v2/Photo/CheckDigitalFace")
    suspend fun checkDigitalFace(@Body map: Map<String, Any?>?): BaseBean<CheckDigitalFace>

    /**
     * 4.获取自己的形象照
     */
    @Token
    @GET("api/Photo/GetDigitalselfImgs")
    suspend fun portrayGetDigitalselfImgs(): BaseBean<PortrayResult>

    /**
     * 使用原始形象照
     */
    @Token
    @POST("api/Photo/UseOriginDigitalself")
    suspend fun portrayUseOriginDigitalself(): BaseBean<Any>

    /**
     * 5.描述生成图片
     */
    @Token
    @GET("api/Photo/QueryTxtToImgProgress")
    suspend fun portrayGeneratePro(@Query("request_id") request_id: String): BaseBean<PortrayGeneratePro>

    /**
     * 6.重置——人像数字化
     */
    @Token
    @POST("api/v2/Photo/Reset")
    suspend fun portrayReset(@Body map: Map<String, Any?>?): BaseBean<PortrayTraining>

    /**
     * 5.人像历史页面
     */
    @Token
    @GET("api/v2/Photo/GetHistories")
    suspend fun portrayHistory(): BaseBean<List<PortrayHistory>>

    /**
     * 人像模板
     * [template_theme] human：人相，digital_human：数字人
     */
    @GET("api/Photo/GetTemplates")
    suspend fun getPhotoTemplates(
        @Query("template_theme") template_theme: String = "human"
    ): BaseBean<List<PortrayTemplate>>

    /**
     * 7.长文转图——人像数字化
     */
    @Token
    @POST("api/v2/Photo/Generate")
    suspend fun v2PortrayGenerate(@Body map: Map<String, Any?>): BaseBean<PortrayTraining>

    /**
     * 7.打开通知消息——人像数字化
     */
    @Token
    @POST("api/v2/Photo/OpenNotify")
    suspend fun portrayOpenNotify(): BaseBean<Any>

    /**
     * 删除人像上传图片
     */
    @Token
    @POST("api/Photo/DeleteUploadImg")
    suspend fun portrayDeleteImgs(@Body map: Map<String, Any?>): BaseBean<Boolean>

    /**
     * 获取人像上传图片
     */
    @Token
    @POST("api/Photo/GetUploadImgs")
    suspend fun portrayGetUploadImgs(): BaseBean<PortrayGetUploadImgs>

    /**
     * 获取人像模板分类
     */
    @GET("api/v2/Photo/GetTemplateClassifies")
    suspend fun getV2PhotoTemplatesClassify(): BaseBean<List<TemplateClassify>>

    /**
     * 获取人像模板
     * [template_classify] 模板分类
     * [page_index] 页码
     * [page_size] 页数
     */
    @GET("api/v2/Photo/GetTemplates")
    suspend fun getV2PhotoTemplates(
        @Query("template_classify") template_classify: String,
        @Query("page_index") page_index: Int = 1,
        @Query("page_size") page_size: Int = 20
    ): BaseBean<BaseList<PhotoTemplate>>

    /**
     * 人像上传图片
     */
    @Token
    @POST("api/v2/Photo/UploadImgs")
    suspend fun portrayUploadImgs(@Body map: Map<String, Any?>): BaseBean<UploadResult>

    /**
     * 人像开始训练
     */
    @Token
    @POST("api/v3/Photo/FirstTrain")
    suspend fun portrayTrainFirst(@Body map: Map<String, Any?>): BaseBean<PortrayTraining>

    /**
     * 人像开始训练
     */
    @Token
    @POST("api/v2/Photo/Train")
    suspend fun portrayTraining(@Body map: Map<String, Any?>): BaseBean<PortrayTraining>

    /**
     * ### 人像随机训练	
     */
    @Token
    @POST("api/v2/Photo/TrainRandom")
    suspend fun portrayTrainRandom(@Body map: Map<String, Any?>): BaseBean<PortrayTraining>

    /**
     * ### 获取人像模型训练进度	
     */
    @GET("api/v2/Photo/QueryTrainProgress/{request_id}")
    suspend fun portrayTrainProgress(
        @Path("request_id") request_id: String,
        @Header("Authorization") token: String = "Bearer ${UserManager.getToken()}"
    ): BaseBean<PortrayTraining>

    /**
     * ### 获取人像模型训练进度	
     */
    @GET("api/v2/Photo/QueryBlindBoxProgress/{request_id}")
    suspend fun portrayBlindBoxProgress(
        @Path("request_id") request_id: String,
        @Header("Authorization") token: String = "Bearer ${UserManager.getToken()}"
    ): BaseBean<PortrayTraining>

    /**
     * ### 获取人像模型训练进度	
     */
    @GET("api/v2/Photo/QueryTrainRandomProgress/{request_id}")
    suspend fun portrayRandomProgress(
        @Path("request_id") request_id: String,
        @Header("Authorization") token: String = "Bearer ${UserManager.getToken()}"
    ): BaseBean<PortrayTraining>

    /**
     * ### 获取人像模型训练进度	
     */
    @GET("api/v2/Photo/QueryProgress/{request_id}")
    suspend fun portrayProgress(
        @Path("request_id") request_id: String,
        @Header("Authorization") token: String = "Bearer ${UserManager.getToken()}"
    ): BaseBean<PortrayTraining>

    /**
     * 人像生成
     * template_id template_type(模板主题目前使用前端默认传 0)  打印图激活码 拿会员功能或者人像包
     */
    @Token
    @POST("api/Photo/Generate")
    suspend fun portrayGenerate(@Body map: Map<String, Any?>): BaseBean<PortrayTraining>

    /**
     * 人像盲盒
     */
    @Token
    @POST("api/v2/Photo/GenerateBlindBox")
    suspend fun portrayGenerateBlindBox(@Body map: Map<String, Any?>): BaseBean<PortrayTraining>

    /**
     * ### 获取用户训练数字人型号	
     */
    @Token
    @GET("api/v2/Photo/GetUserModel")
    suspend fun getUserModel(): BaseBean<ProtrayUserModel>

    /**
     * 图片审核
     */
    @Token
    @POST("api/v2/Photo/CensorImg")
    suspend fun censorImg(@Body map: Map<String, Any?>): BaseBean<CensorResult>

    /**
     * 上传第一张人像图片
     */
    @Token
    @POST("api/v2/Photo/UploadFirstImg")
    suspend fun v2PortrayUploadFirstImg(@Body map: Map<String, Any?>): BaseBean<UploadResult>

    /**
     * 人像校验次数
     */
    @GET("api/v2/Photo/Verify")
    suspend fun checkPortrayVerify(@Header("Authorization") token: String): BaseBean<VerifyCount>

    /**
     * 用户反馈帮助信息列表
     */
    @GET("api/FAQ/List")
    suspend fun getFAQList(
        @Query("page_index") page_index: Int = 1,
        @Query("page_size") page_size: Int = 999
    ): BaseBean<BaseList<FAQ>>

    /**
     * 用户反馈帮助信息
     */
    @GET("api/FAQ/Detail")
    suspend fun getFAQDetail(@Query("faq_id") tutorial_id: Int): BaseBean<FAQ>

    /**
     * 使用教程信息
     */
    @GET("api/Tutorial/List")
    suspend fun getTutorialList(
        @Query("page_index") page_index: Int = 1,
        @Query("page_size") page_size: Int = 999
    ): BaseBean<BaseList<Tutorial>>

    /**
     * 使用教程信息
     */
    @GET("api/Tutorial/Detail")
    suspend fun getTutorialDetail(@Query("tutorial_id") tutorial_id: Int): BaseBean<Tutorial>

    /**
     * 将消息标志全部已读
     * [message_type] 消息类型， 1:智能客服消息，4：其它消息
     * [not_read_message_ids] 批量排除发送的消息id，即不阅读的消息ID
     */
    @Token
    @POST("api/Message/ReadAll")
    suspend fun getReadAll(@Body map: Map<String, Any?>): BaseBean<Any>

    /**
     * ### 推送UUID APP已激活（UUID）	
     */
    @Token
    @POST("api/User/BecomeActive")
    suspend fun pushActice(@Body map: Map<String, Any?>): BaseBean<Any>

    /**
     * APP激活
     */
    @POST("api/Account/Actice")
    suspend fun checkActice(@Body map: Map<String, Any?>): BaseBean<Any>

    /**
     * 邀请绑定AppToken
     * [app_token] 付款成功后的AppToken
     * [inviter_code] 邀请人的邀请码
     */
    @Token
    @POST("api/v2/Invite/Bind")
    suspend fun inviteBind(@Body map: Map<String, Any?>): BaseBean<Any>

    /**
     * 获取邀请记录
     */
    @Token
    @GET("api/v2/Invite/GetRecords")
    suspend fun getInviteRecords(
        @Query("page_index") page_index: Int,
        @Query("page_size") page_size: Int = 20
    ): BaseBean<BaseList<InviteRecords>>

    /**
     * 获取分享链接
     */
    @GET("api/v2/Entity/GetShareLink")
    suspend fun getShareLink(): BaseBean<Map<String, Any>>

    /**
     * 编辑用户信息
     */
    @Token
    @POST("api/User/EditInfo")
    suspend fun editInfo(@Body map: Map<String, Any?>): BaseBean<Any>

    /**
     * 人脸增强
     */
    @Token
    @POST("api/v4/AiModule/EnhanceFace/Generate")
    suspend fun enhanceFaceGenerate(@Body map: Map<String, Any?>): BaseBean<ImageUrlBean>

    /**
     * ### 获取数字人产品列表——数字人	
     */
    @Token
    @GET("api/DigitalHuman/v1/adaptor/video/characters")
    suspend fun getDigitalHuman(): BaseBean<List<AvatarIP>>

    /**
     * 数字人详情
     */
    @GET("api/DigitalHuman/v1/adaptor/video/property/{characterId}")
    suspend fun getDigitalHumanDetail(
        @Path("characterId") characterId: String,
        @Header("Authorization") token: String = "Bearer ${UserManager.getToken()}"
    ): BaseBean<AvatarIP>

    /**
     * 人物素描风格
     */
    @Token
    @POST("api/v4/AiModule/HumanSketchStyle/Generate")
    suspend fun humanSketchStyleGenerate(@Body map: Map<String, Any?>): BaseBean<ImageUrlBean>

    /**
     *获取AI聊天类型列表
     */
    @Token
    @GET("api/AIFaq/GetAIFaqType")
    suspend fun getAIFaqType(): BaseBean<List<ChatContent>>

    /**
     * ### 账号注销 - 申请注销— 用户中心	
     */
    @Token
    @POST("api/User/DeleteAccount")
    suspend fun deleteAccount(): BaseBean<Any>

    /**
     * 获取OSS上传信息
     */
    @Token
    @GET("api/v4/AiModule/GetPolicyToken")
    suspend fun getPolicyToken(@Query("file_name") fileName: String): BaseBean<PolicyTokenBean>

    /**
     * ### 下载	
     */
    @Streaming // 关键注解，告诉Retrofit保持响应体为流
    @GET
    suspend fun downloadFile(
        @Url fileUrl: String
    ): ResponseBody

    /**
     * ### 上传OSS文件	
     */
    @Multipart
    @POST
    suspend fun ossUploadFile(
        @Url url: String,
        @PartMap map: Map<String, RequestBody>,
        @Part file: MultipartBody.Part
    ): Response<ResponseBody>

    /**
     * 获取美妆模板列表
     */
    @Token
    @GET("api/v4/AiModule/FaceMakeup/GetTemplates")
    suspend fun faceMakeupStyle(): BaseBean<MutableList<AnimeStyleBean>>

    /**
     * 美肌美白
     */
    @Token
    @POST("api/v4/AiModule/FaceMakeup/Generate")
    suspend fun faceMakeupGenerate(@Body map: Map<String, Any?>): BaseBean<ImageUrlBean>

    /**
     * 获取动漫风格模板列表
     */
    @Token
    @GET("api/v4/AiModule/CartoonizedImage/GetTemplates")
    suspend fun cartoonizedImage(): BaseBean<MutableList<AnimeStyleBean>>

    /**
     * 动漫风
     */
    @Token
    @POST("api/v4/AiModule/CartoonizedImage/Generate")
    suspend fun cartoonizedImageGenerate(@Body map: Map<String, Any?>): BaseBean<AsyncRequestBean>

    /**
     *  动漫风进度
     */
    @GET("api/v4/AiModule/CartoonizedImage/GetJobResult/{request_id}")
    suspend fun cartoonizedGetJobResult(
        @Path("request_id") requestId: String,
        @Header("Authorization") token: String = "Bearer ${UserManager.getToken()}"
    ): BaseBean<AsyncResultBean>

    /**
     * 获取视频融脸风格
     */
    @Token
    @GET("api/v4/AiModule/MergeVideoFace/GetStyles")
    suspend fun mergeVideoFaceGetStyles(): BaseBean<List<TypeBean>>

    /**
     * 获取视频融脸模板列表
     */
    @Token
    @GET("api/v4/AiModule/MergeVideoFace/GetTemplates")
    suspend fun mergeVideoFaceGetTemplates(
        @Query("style_id") style_id: String,
        @Query("page_index") page_index: Int,
        @Query("page_size") page_size: Int
    ): BaseBean<BaseList<AIVideoBean>>

    /**
     * 视频融脸开始
     */
    @Token
    @POST("api/v4/AiModule/MergeVideoFace/Generate")
    suspend fun mergeVideoFaceGenerate(@Body map: Map<String, Any?>): BaseBean<AsyncRequestBean>

    /**
     * 视频融脸进度
     */
    @GET("api/v4/AiModule/MergeVideoFace/GetJobResult/{request_id}")
    suspend fun mergeVideoFaceGetJobResult(
        @Path("request_id") requestId: String,
        @Header("Authorization") token: String = "Bearer ${UserManager.getToken()}"
    ): BaseBean<AsyncResultBean>

    /**
     * 真人动漫风
     */
    @Token
    @POST("api/v4/AiModule/HumanAnimeStyleVideo/Generate")
    suspend fun humanAnimeStyleVideoGenerate(@Body map: Map<String, Any?>): BaseBean<AsyncRequestBean>

    /**
     * 真人动漫风-查询进度
     */
    @GET("api/v4/AiModule/HumanAnimeStyleVideo/GetJobResult/{request_id}")
    suspend fun humanAnimeStyleVideoGetJobResult(
        @Path("request_id") requestId: String,
        @Header("Authorization") token: String = "Bearer ${UserManager.getToken()}"
    ): BaseBean<AsyncResultBean>

    /**
     * 关于我们
     */
    @GET("api/Doc/AboutUs")
    suspend fun getAboutAs(): BaseBean<AboutAS>

    /**
     * 获取渠道地址
     */
    @GET("api/Account/QueryChannelByDevice")
    suspend fun accountQueryChannelByDevice(): BaseBean<DeviceChannel>

}
