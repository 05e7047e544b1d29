/*
 * Shows and edits the signed-in user's avatar, nickname and birthday. On create it wires the click
 * handlers, draws whatever profile UserManager already holds, and then fetches a fresh copy from
 * the server. Every edit goes through editInfo, which sends the change, fetches the profile again,
 * stores it in UserManager and redraws, so the views always show the last stored profile. Picking
 * an avatar first passes through checkPermission.
 */
package com.oblavia.airobot.ui.mine

import android.app.Activity
import android.os.Build
import android.os.Bundle
import com.hjq.permissions.XXPermissions
import com.obvelix.core.base.NoViewModel
import com.obvelix.core.ext.clickWithTrigger
import com.obvelix.core.imageloader.loadImage
import com.obvelix.core.net.createApi
import com.obvelix.core.net.dataConvert
import com.obvelix.core.net.launch
import com.obvelix.core.net.noDataConvert
import com.obvelix.core.other.manager.UserManager
import com.obvelix.core.widget.dialog.BaseDialog
import com.obvelix.core.widget.dialog.DatePickerDialog
import com.obvelix.core.widget.dialog.MessageDialog
import com.oblavia.airobot.R
import com.oblavia.airobot.api.ApiService
import com.oblavia.airobot.basic.BaseActivity
import com.oblavia.airobot.databinding.ActivityUserInfoBinding
import com.oblavia.airobot.dialog.InputNickNameDialog
import com.oblavia.airobot.utils.BitmapUtils
import com.oblavia.airobot.utils.PictureSelectorUtil

/**
 *@description: 个人信息界面
 */
class UserInfoActivity : BaseActivity<ActivityUserInfoBinding,NoViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        processView()
        // Drawing the cached profile before getInfo fills the views at once while the request is
        // still pending.
        updateInfo()
        getInfo()
    }

    private fun processView() {
        mBinding.titleView.setBackListener { finish() }
        mBinding.ivAvatar.clickWithTrigger {
            checkPermission {
                // 选择照片
                PictureSelectorUtil.selectorSingeImg(this@UserInfoActivity){path->
                    val imgBase64 = BitmapUtils.processingPhoto(path) // 将照片转Base64
                    // The current nickname and birthday are sent along with the image. They are
                    // read from UserManager and fall back to empty strings when no profile is
                    // cached.
                    editInfo(mapOf("head_image_base64" to imgBase64,"nickname" to (UserManager.getUserInfo()?.nickname?:""),"birthday" to (UserManager.getUserInfo()?.birthday?:"")))
                }
            }
        }
        mBinding.tvNickname.clickWithTrigger {
            InputNickNameDialog.Builder(this)
                .setContent(UserManager.getUserInfo()?.nickname?:"")
                .setAutoDismiss(false)
                .setListener(object : InputNickNameDialog.OnListener {
                    override fun onConfirm(dialog: BaseDialog, content: String) {
                        // Auto-dismiss is off, so the dialog stays open on an empty name or one
                        // longer than 50 characters, and the user can correct it. For example, a
                        // 51-character name shows "昵称过长" and nothing is sent. Only the else branch
                        // closes the dialog and saves.
                        when{
                            content.isEmpty() -> showToast("请输入昵称")
                            content.length > 50 -> showToast("昵称过长")
                            else ->{
                                dialog.dismiss()
                                editInfo(mapOf("nickname" to content,"birthday" to (UserManager.getUserInfo()?.birthday?:"")))
                            }
                        }
                    }
                    override fun onCancel(dialog: BaseDialog) {
                        dialog.dismiss()
                    }
                })
                .show()
        }
        mBinding.tvBirthday.clickWithTrigger {
            // As with the avatar, the cached nickname is sent next to the picked date.
            DatePickerDialog.Builder(this)
                .setOnListener { _, date ->
                    editInfo(mapOf("birthday" to date,"nickname" to (UserManager.getUserInfo()?.nickname?:"")))
                }
                .show()
        }
    }

    /**
     * 检查存储权限
     */
    private fun checkPermission(block:() -> Unit){
        // On API 33 and above the images-only media permission is checked, and below that the
        // general storage read permission.
        val permissions : MutableList<String> = when {
            Build.VERSION.SDK_INT >= 33 -> { mutableListOf("android.permission.READ_MEDIA_IMAGES") }
            else -> mutableListOf("android.permission.READ_EXTERNAL_STORAGE")
        }
        // When the permission is not yet granted, an explanatory dialog comes first. The block
        // runs only if the user confirms, and cancelling does nothing.
        if (XXPermissions.isGranted(this, permissions)) {  block() } else {
            MessageDialog.Builder(this)
                .setMessage(getString(R.string.app_name) + " 将要申请访问您的存储权限/媒体权限用于读取相册列表上传照片")
                .setListener(object : MessageDialog.OnListener {
                    override fun onConfirm(dialog: BaseDialog?) {
                        block()
                    }
                    override fun onCancel(dialog: BaseDialog?) {}
                })
                .show()
        }
    }

    /**
     * 获取用户信息
     */
    private fun getInfo(){
        launch( {
            // The fetched profile replaces UserManager's copy before the views are redrawn. Errors
            // are passed to loadFailed tagged "getInfo".
            val data = createApi(ApiService::class.java).getUserInf().dataConvert()
            UserManager.setUserInfo(data)
            updateInfo()
        },{ code, msg ->
            loadFailed("getInfo",code, msg)
        })
    }

    /**
     * 修改信息
     */
    fun editInfo(map:Map<String,Any>){
        launch( {
            // These steps run in order inside one launch block. The toast, the fresh fetch and
            // RESULT_OK therefore follow only once the edit call returns.
            createApi(ApiService::class.java).editInfo(map).noDataConvert()
            showToast("修改成功")
            val data = createApi(ApiService::class.java).getUserInf().dataConvert()
            UserManager.setUserInfo(data)
            // RESULT_OK tells the screen that opened this one that the profile changed.
            setResult(Activity.RESULT_OK)
            updateInfo()
        },{ code, msg ->
            loadFailed("editInfo",code, msg)
        })
    }

    /**
     * 更新界面数据
     */
    fun updateInfo(){
        // With no cached profile the views are left untouched. The avatar shows the default circle
        // head while loading or on error.
        UserManager.getUserInfo()?.let {
            mBinding.ivAvatar.loadImage(it.head_image_url,
                placeholder = R.drawable.ic_default_circle_head,
                error = R.drawable.ic_default_circle_head)
            mBinding.tvNickname.text = it.nickname
            mBinding.tvBirthday.text = it.birthday
        }
    }

}
