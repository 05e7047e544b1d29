/*
 * Reports user actions and screen views to the AppLog analytics SDK, one method per event. Most
 * methods build a JSONObject of properties, often reading link_id, media_name, is_vip or has_model
 * from the user that UserManager currently holds, and send it under a fixed event name with
 * AppLog.onEventV3. Methods that read the user either return early when none is stored or, in the
 * play and video group near the end, assume one exists. openApp is the one asynchronous path: with
 * no user it fetches device ids, asks the server for the channel inside a coroutine and reports
 * only after that reply. enterPage turns a screen object's runtime type into a page label, and
 * enterPageView takes the label directly.
 */
package com.oblavia.airobot.utils

import android.content.Context
import com.bytedance.applog.AppLog
import com.obvelix.core.net.createApi
import com.obvelix.core.net.dataConvert
import com.obvelix.core.other.manager.UserManager
import com.oblavia.airobot.api.ApiService
import com.oblavia.airobot.bean.DeviceChannel
import com.oblavia.airobot.dialog.GenderDialog
import com.oblavia.airobot.ui.AIPlayFragment
import com.oblavia.airobot.ui.HomeV2Fragment
import com.oblavia.airobot.ui.MineFragment
import com.oblavia.airobot.ui.QuestionActivity
import com.oblavia.airobot.ui.aiplay.AIVideoActivity
import com.oblavia.airobot.ui.aiplay.AnimeStyleActivity
import com.oblavia.airobot.ui.blind.BlindBoxFragment
import com.oblavia.airobot.ui.login.LoginActivity
import com.oblavia.airobot.ui.login.LoginPhoneActivity
import com.oblavia.airobot.ui.mine.AboutActivity
import com.oblavia.airobot.ui.mine.DiamondListActivity
import com.oblavia.airobot.ui.mine.InviteActivity
import com.oblavia.airobot.ui.mine.MessageActivity
import com.oblavia.airobot.ui.mine.SettingActivity
import com.oblavia.airobot.ui.mine.WishActivity
import com.oblavia.airobot.ui.portray.PortrayGenerateActivity
import com.oblavia.airobot.ui.portray.PortrayMineActivity
import com.oblavia.airobot.ui.portray.PortrayStep1Fragment
import com.oblavia.airobot.ui.portray.PortrayStep2_1Fragment
import com.oblavia.airobot.ui.portray.PortrayStep2_2Fragment
import com.oblavia.airobot.ui.portray.PortrayStep3Fragment
import com.oblavia.airobot.ui.portray.PortrayTemplateDetailActivity
import com.oblavia.airobot.ui.portray.PortrayTemplatesActivity
import com.oblavia.airobot.ui.portray.ProtrayStep1_1Fragment
import com.oblavia.airobot.ui.vipcenter.BuyVipActivity
import com.oblavia.airobot.utils.oaid.OAIDImpl
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds no state of its own; each call reads UserManager again, so the properties describe the
 * user as they are at the moment of the call.
 */
object AppLogUtil {
    /**
     * Forwards the id to AppLog as it is, null included.
     */
    fun setUserUniqueID(id: String?) {
        AppLog.setUserUniqueID(id)
    }

    /**
     * Sends user_openapp with the channel, the medium and the VIP flag, taking them from the
     * server when no user is stored and from the stored user otherwise.
     */
    fun openApp(context: Context) {
        // With no stored user there is no link_id or media_name to send, so both have to come from
        // the server.
        if (UserManager.getUserInfo() == null) {
            // Not logged in yet: look up the channel by device before reporting
            OAIDImpl.oaid(context).fetchDeviceIds {
                MainScope().launch {
                    // If the request or the conversion throws, the outer catch prints the error
                    // and skips onEventV3, so no user_openapp is sent for that launch.
                    try {
                        val api = createApi(ApiService::class.java)
                        // accountQueryChannelByDevice is called without arguments, so the device
                        // is not passed here; the fetched ids are not used in this lambda.
                        val result = dataConvert<DeviceChannel>(api.accountQueryChannelByDevice())
                        val object1 = JSONObject()
                        try {
                            object1.put("channel_source", result.link_id)
                            object1.put("medium_source", result.media_name)
                            // Always false on this path, because without a stored user there is no
                            // is_vip to read.
                            object1.put("if_vip", false)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        AppLog.onEventV3("user_openapp", object1)

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

            }
        } else {
            // A logged-in user already carries the channel fields, so this branch sends the event
            // at once, with no network call.
            val object1: JSONObject = JSONObject()
            try {
                object1.put("channel_source", UserManager.getUserInfo()!!.link_id)
                object1.put("medium_source", UserManager.getUserInfo()!!.media_name)
                object1.put("if_vip", UserManager.getUserInfo()!!.is_vip)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // Sits outside the try, so the event is still sent if a put fails; the properties
            // added before the failure stay in the object.
            AppLog.onEventV3("user_openapp", object1)
        }

    }

    /**
     * Sends navigation_view with the given name as nav_name. The event is sent even if the put
     * fails, in which case it carries no name.
     */
    fun logNav(nav: String) {
        val object1 = JSONObject()
        try {
            object1.put("nav_name", nav)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        AppLog.onEventV3("navigation_view", object1)
    }

    /**
     * Records a registration or a login for the stored user, and sends nothing when no user is
     * stored.
     */
    fun userLogin(isRegister: Boolean, loginType: String) {
        if (UserManager.getUserInfo() == null) return
        try {
            // The one flag picks both the event name and the key that holds loginType. With
            // isRegister true and loginType "sms", user_regist is sent with regist_type = "sms";
            // with false, user_login is sent with login_type = "sms".
            val event = if (isRegister) "user_regist" else "user_login"
            val object1 = JSONObject()
            object1.put("channel_source", UserManager.getUserInfo()!!.link_id)
            object1.put("medium_source", UserManager.getUserInfo()!!.media_name)
            object1.put(if (isRegister) "regist_type" else "login_type", loginType)
            AppLog.onEventV3(event, object1)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }


    /**
     * Sends click_banner with banner_id. Banners can be reported with no user logged in.
     */
    fun clickBanner(bannerId: Int) {
        try {
            val object1 = JSONObject()
            object1.put("banner_id", bannerId)
            AppLog.onEventV3("click_banner", object1)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Sends click_moretp with no properties; there is no user check.
     */
    fun clickMoretp() {
        try {
            AppLog.onEventV3("click_moretp")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * click_template and click_makept carry the same three properties, tp_name, if_model and
     * if_vip, and differ only in event name.
     */
    fun clickTemplate(templateName: String) {
        if (UserManager.getUserInfo() == null) return
        try {
            val object1 = JSONObject()
            object1.put("tp_name", templateName)
            object1.put("if_model", UserManager.getUserInfo()!!.has_model)
            object1.put("if_vip", UserManager.getUserInfo()!!.is_vip)
            AppLog.onEventV3("click_template", object1)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun clickMakeTemplate(templateName: String) {
        if (UserManager.getUserInfo() == null) return
        try {
            val object1 = JSONObject()
            object1.put("tp_name", templateName)
            object1.put("if_model", UserManager.getUserInfo()!!.has_model)
            object1.put("if_vip", UserManager.getUserInfo()!!.is_vip)
            AppLog.onEventV3("click_makept", object1)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Like clickMakeTemplate but with no template name; it sends click_blindbox.
     */
    fun clickMakeBlind() {
        if (UserManager.getUserInfo() == null) return
        try {
            val object1 = JSONObject()
            object1.put("if_model", UserManager.getUserInfo()!!.has_model)
            object1.put("if_vip", UserManager.getUserInfo()!!.is_vip)
            AppLog.onEventV3("click_blindbox", object1)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Sends click_add_one with no properties and no user check.
     */
    fun clickPortrayAddPicOne() {
        AppLog.onEventV3("click_add_one")
    }

    /**
     * Reports the result of the front-photo check with the user's training type; it does nothing
     * when no user is stored.
     */
    fun addOneSuccess(if_identify: Boolean, fail_reason: String) {
        if (UserManager.getUserInfo() == null) return
        val userInfo = UserManager.getUserInfo()!!
        // Non-VIP users always get the third label whatever has_model is; VIP users get the first
        // label if they already have a model and the second if they do not. Example: is_vip true
        // and has_model false gives the second label.
        val train_type: String =
            if (userInfo.is_vip) if (userInfo.has_model) "重置" else "首次" else "试用"
        //正面照识别是否成功 - 是否成功识别;失败原因;会员行为
        try {
            val object1 = JSONObject()
            object1.put("train_type", train_type)
            object1.put("if_identify", if_identify)
            // fail_reason is sent as passed, so on a successful check the caller decides what goes
            // here, for example an empty string.
            object1.put("fail_reason", fail_reason)
            object1.put("if_vip", userInfo.is_vip)
            AppLog.onEventV3("add_one_success", object1)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun clickPortrayAddPic() {
        AppLog.onEventV3("click_add_more")
    }

    /**
     * Uses the same training-type rule as addOneSuccess, but sends the number of accepted photos
     * instead of the check result.
     */
    fun addMoreSuccess(photo_num: Int) {
        if (UserManager.getUserInfo() == null) return
        val userInfo = UserManager.getUserInfo()!!
        val train_type: String =
            if (userInfo.is_vip) if (userInfo.has_model) "重置" else "首次" else "试用"
        //多角度照片识别及质量 - 正面照数量;会员行为
        try {
            val object1 = JSONObject()
            object1.put("train_type", train_type)
            object1.put("photo_num", photo_num)
            object1.put("if_vip", userInfo.is_vip)
            AppLog.onEventV3("add_more_success", object1)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Sends click_make_modle with no properties.
     */
    fun clickPortrayGenerate() {
        AppLog.onEventV3("click_make_modle")
    }

    //【进入等待页】
    fun enterWaitPortray(waitTime: String, makeType: Int) {
        // makeType codes 0 to 4 map to five make-type labels. Any other code maps to an empty
        // string, and the event is still sent with that empty make_type; it is not skipped as in
        // enterPage.
        if (UserManager.getUserInfo() == null) return
        val type = when (makeType) {
            0 -> "重置模型"
            1 -> "首次训练加写真"
            2 -> "单独写真"
            3 -> "首次训练加写真盲盒"
            4 -> "写真盲盒"
            else -> ""
        }
        //wait_time:等待时间
        try {
            val object1 = JSONObject()
            // waitTime goes out as the caller's string, with no parsing or unit change.
            object1.put("wait_time", waitTime)
            object1.put("make_type", type)
            object1.put("if_vip", UserManager.getUserInfo()!!.is_vip)
            AppLog.onEventV3("wait_page_view", object1)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }


    /**
     * clickLikeMe, clickDownPic and clickShare build the same tp_name and if_vip properties and
     * differ only in event name.
     */
    fun clickLikeMe(templateName: String) {
        if (UserManager.getUserInfo() == null) return
        try {
            val object1 = JSONObject()
            object1.put("tp_name", templateName)
            object1.put("if_vip", UserManager.getUserInfo()!!.is_vip)
            AppLog.onEventV3("click_likeme", object1)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun clickDownPic(templateName: String) {
        if (UserManager.getUserInfo() == null) return
        try {
            val object1 = JSONObject()
            object1.put("tp_name", templateName)
            object1.put("if_vip", UserManager.getUserInfo()!!.is_vip)
            AppLog.onEventV3("click_download", object1)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun clickShare(templateName: String) {
        if (UserManager.getUserInfo() == null) return
        try {
            val object1 = JSONObject()
            object1.put("tp_name", templateName)
            object1.put("if_vip", UserManager.getUserInfo()!!.is_vip)
            AppLog.onEventV3("click_share", object1)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * if_vip is read from the stored user, not taken from the isVip argument.
     */
    fun clickReset(isVip: Boolean) {
        if (UserManager.getUserInfo() == null) return
        try {
            val object1 = JSONObject()
            object1.put("if_vip", UserManager.getUserInfo()!!.is_vip)
            AppLog.onEventV3("click_reset", object1)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Sends click_invite with no properties, and only when a user is stored.
     */
    fun clickInvite() {
        if (UserManager.getUserInfo() == null) return
        try {
            AppLog.onEventV3("click_invite")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Records the VIP page visit with where it was opened from plus the user's channel and medium.
     */
    fun enterVipPage(source: String) {
        if (UserManager.getUserInfo() == null) return
        try {
            val object1 = JSONObject()
            object1.put("page_source", source)
            object1.put("channel_source", UserManager.getUserInfo()!!.link_id)
            object1.put("medium_source", UserManager.getUserInfo()!!.media_name)
            AppLog.onEventV3("vip_page_view", object1)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * All three purchase fields are sent as the caller's strings; none is checked or converted.
     */
    fun clickPayBtn(pay_type: String, vip_name: String, vip_amount: String) {
        if (UserManager.getUserInfo() == null) return
        try {
            val object1 = JSONObject()
            object1.put("pay_type", pay_type)
            object1.put("vip_name", vip_name)
            object1.put("vip_amount", vip_amount)
            object1.put("channel_source", UserManager.getUserInfo()!!.link_id)
            object1.put("medium_source", UserManager.getUserInfo()!!.media_name)
            AppLog.onEventV3("click_pay", object1)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }


    /**
     * Sends choose_sex with no user check.
     */
    fun chooseSex(sex: String) {
        try {
            val object1 = JSONObject()
            object1.put("user_sex", sex)
            AppLog.onEventV3("choose_sex", object1)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * The checks are separate ifs, not a when, so if an object matches several types the last
     * matching check wins. An object with no listed type leaves page_type empty, and nothing is
     * sent.
     */
    fun enterPage(pageView: Any) {
        //注册登录页 为手机号验证码注册登录页 登录页为一键注册登录页 首页 写真盲盒页 个人中心页
        var page_type = ""

        if (pageView is LoginPhoneActivity) {
            page_type = "手机号验证码注册登录页"
        }
        if (pageView is LoginActivity) {
            page_type = "一键注册登录页"
        }
        if (pageView is HomeV2Fragment) {
            page_type = "首页"
        }
        // flag lets the blind-box label win over the personal-center check that comes after it,
        // for an object that is both BlindBoxFragment and MineFragment.
        var flag = false
        if (pageView is BlindBoxFragment) {
            page_type = "写真盲盒页"
            flag = true
        }
        if (pageView is MineFragment) {
            page_type = "个人中心页"
        }
        if (flag) page_type = "写真盲盒页"

        if (pageView is PortrayTemplatesActivity) {
            page_type = "模板列表页"
        }
        if (pageView is PortrayTemplateDetailActivity) {
            page_type = "模板详情页"
        }
        if (pageView is PortrayStep1Fragment) {
            page_type = "上传正面照片页"
        }
        if (pageView is PortrayStep2_1Fragment) {
            page_type = "补充多角度照片页"
        }
        if (pageView is PortrayStep2_2Fragment) {
            page_type = "照片达标页"
        }
        if (pageView is GenderDialog) {
            page_type = "选择性别弹窗"
        }
        if (pageView is PortrayStep3Fragment) {
            page_type = "生成等待页"
        }
        if (pageView is BuyVipActivity) {
            page_type = "会员中心页"
        }
        if (pageView is PortrayGenerateActivity) {
            page_type = "写真结果页"
        }

        if (pageView is PortrayMineActivity) {
            page_type = "写真历史记录页"
        }
        if (pageView is InviteActivity) {
            page_type = "邀好友赚福利页"
        }
        if (pageView is DiamondListActivity) {
            page_type = "钻石明细页"
        }
        if (pageView is WishActivity) {
            page_type = "心愿模板登记页"
        }
        if (pageView is AboutActivity) {
            page_type = "联系我们"
        }
        if (pageView is QuestionActivity) {
            page_type = "常见问题"
        }
        if (pageView is SettingActivity) {
            page_type = "设置"
        }
        if (pageView is MessageActivity) {
            page_type = "消息通知页"
        }
        if (pageView is ProtrayStep1_1Fragment) {
            page_type = "进度条页"
        }
        if (pageView is AIPlayFragment) {
            page_type = "玩法列表页"
        }
        if (pageView is AIVideoActivity) {
            page_type = "视频模板详情页"
        }
        // This check comes after the AIVideoActivity check above, so an AIVideoActivity is always
        // reported with this play-detail label, not the video-template label.
        if (pageView is AIVideoActivity || pageView is AnimeStyleActivity) {
            page_type = "玩法详情页"
        }
        try {
            // The return is inside the try, so an unmatched page leaves without building JSON or
            // sending anything.
            if (page_type.isEmpty()) return
            val object1 = JSONObject()
            object1.put("page_type", page_type)
            AppLog.onEventV3("page_view", object1)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Sends page_view with a label the caller supplies, for screens that enterPage does not map;
     * an empty label sends nothing.
     */
    fun enterPageView(page: String) {
        try {
            if (page.isEmpty()) return
            val object1 = JSONObject()
            object1.put("page_type", page)
            AppLog.onEventV3("page_view", object1)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    //【选照片弹窗】 进入相册选择照片/ 空白照片选择上传
    fun clickUpload() {
        // Sends click_upload with no properties.
        AppLog.onEventV3("click_upload")
    }

    //玩法列表页的事件
    fun clickHomeAiPlay(pm: String) {
        // This and the methods below have no try/catch and no null check. Here a missing user
        // makes the !! throw a NullPointerException in the caller, and any JSONException also
        // reaches the caller.
        val object1 = JSONObject()
        object1.put("if_vip", UserManager.getUserInfo()!!.is_vip)
        object1.put("pm_name", pm)
        AppLog.onEventV3("click_homepage_pm", object1)
    }

    /**
     * Builds the same properties as clickHomeAiPlay but sends click_pm_form, so it also needs a
     * stored user.
     */
    fun clickAiPlayList(pm: String) {
        val object1 = JSONObject()
        object1.put("if_vip", UserManager.getUserInfo()!!.is_vip)
        object1.put("pm_name", pm)
        AppLog.onEventV3("click_pm_form", object1)
    }

    /**
     * Adds type_name to the clickAiPlayList properties and sends click_pm_start.
     */
    fun clickAiPlayStart(pm: String, type: String) {
        val object1 = JSONObject()
        object1.put("if_vip", UserManager.getUserInfo()!!.is_vip)
        object1.put("pm_name", pm)
        object1.put("type_name", type)
        AppLog.onEventV3("click_pm_start", object1)
    }

    /**
     * Reads no user data, so it can be called with no stored user.
     */
    fun clickAiPlayResultVip(pm: String, type: String) {
        val object1 = JSONObject()
        object1.put("pm_name", pm)
        object1.put("type_name", type)
        AppLog.onEventV3("pm_result_vip", object1)
    }

    /**
     * Also independent of the user; sends pm_name and type_name as click_pm_save.
     */
    fun clickAiPlaySave(pm: String, type: String) {
        val object1 = JSONObject()
        object1.put("pm_name", pm)
        object1.put("type_name", type)
        AppLog.onEventV3("click_pm_save", object1)
    }

    fun clickVideoTemplate(pm: String) {
        val object1 = JSONObject()
        object1.put("tp_name", pm)
        // The one play or video method that does not need a user: with none stored, if_vip is sent
        // as false.
        object1.put("if_vip", UserManager.getUserInfo()?.is_vip ?: false)
        AppLog.onEventV3("click_video_template", object1)
    }

    /**
     * Needs a stored user, like clickVideoStart, because of the !! on getUserInfo.
     */
    fun clickVideoResultVip(pm: String) {
        val object1 = JSONObject()
        object1.put("tp_name", pm)
        object1.put("if_vip", UserManager.getUserInfo()!!.is_vip)
        AppLog.onEventV3("video_result_vip", object1)
    }

    /**
     * Sends only the template name, so it works with no user.
     */
    fun clickVideoResultSave(pm: String) {
        val object1 = JSONObject()
        object1.put("tp_name", pm)
        AppLog.onEventV3("video_result_save", object1)
    }

    /**
     * Sends click_video_start with tp_name and the user's VIP flag.
     */
    fun clickVideoStart(pm: String) {
        val object1 = JSONObject()
        object1.put("tp_name", pm)
        object1.put("if_vip", UserManager.getUserInfo()!!.is_vip)
        AppLog.onEventV3("click_video_start", object1)
    }
}
