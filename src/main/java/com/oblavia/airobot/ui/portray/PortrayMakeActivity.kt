/*
 * Runs the multi-step portrait-making flow in a navigation host and picks the first step from how
 * the screen was launched. Each companion start method packs a "type" code, and sometimes a
 * template and a training object, into the intent. onCreate reads these back, passes the type and
 * template to the shared view model, and chooses the graph's start destination. It then installs
 * the graph with the training's request_id as arguments. initNavController must run before
 * findNavController.
 */
package com.oblavia.airobot.ui.portray

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentController
import androidx.navigation.findNavController
import com.gyf.immersionbar.ImmersionBar
import com.oblavia.airobot.R
import com.oblavia.airobot.basic.BaseActivity
import com.oblavia.airobot.bean.PhotoTemplate
import com.oblavia.airobot.bean.PortrayTraining
import com.oblavia.airobot.databinding.ActivityPortrayMakeBinding
import java.io.Serializable

class PortrayMakeActivity : BaseActivity<ActivityPortrayMakeBinding, PortrayViewModel>() {
    companion object {
        fun startFirstTime(context: Context) {
            context.startActivity(
                Intent(context, PortrayMakeActivity::class.java)
                    .putExtra("type", 0)
            )
        }

        fun startFirstTemplate(context: Context, template: PhotoTemplate) {
            context.startActivity(
                Intent(context, PortrayMakeActivity::class.java)
                    .putExtra("template", template as Serializable)
                    .putExtra("type", 1)
            )
        }

        fun startTemplate(
            context: Context,
            template: PhotoTemplate,
            training: PortrayTraining
        ) {
            context.startActivity(
                Intent(context, PortrayMakeActivity::class.java)
                    .putExtra("template", template as Serializable)
                    .putExtra("photoCheck", training as Serializable)
                    .putExtra("type", 2)
            )
        }

        fun startFirstBlind(context: Context) {
            context.startActivity(
                Intent(context, PortrayMakeActivity::class.java)
                    .putExtra("type", 3)
            )
        }

        fun startBlind(context: Context, training: PortrayTraining) {
            context.startActivity(
                Intent(context, PortrayMakeActivity::class.java)
                    .putExtra("photoCheck", training as Serializable)
                    .putExtra("type", 4)
            )
        }

        /**
         * The type comes from the caller. Because "generating" is true, onCreate always starts at
         * step 3 whatever the type is. When template is null, the extra reads back as null and the
         * view model's template is left unchanged.
         */
        fun startGenerating(context: Context, training: PortrayTraining, type: Int, template: PhotoTemplate? = null) {
            context.startActivity(
                Intent(context, PortrayMakeActivity::class.java)
                    .putExtra("template", template as Serializable?)
                    .putExtra("type", type)
                    .putExtra("photoCheck", training as Serializable)
                    .putExtra("generating", true)
            )
        }

        fun startFirstRunApp(context: Context) {
            context.startActivity(
                Intent(context, PortrayMakeActivity::class.java)
                    .putExtra("type", 5)
            )
        }
    }

    private var portrayTraining: PortrayTraining? = null
    private var template: PhotoTemplate? = null
    /**
     * Launch code from the start methods (0 to 5), or 0 if the extra is missing.
     */
    private var mLoadType = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //沉浸式状态栏
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .init()
        initNavController()
        portrayTraining = intent.getSerializableExtra("photoCheck") as PortrayTraining?
        template = intent.getSerializableExtra("template") as PhotoTemplate?
        mLoadType = intent.getIntExtra("type", 0)
        // Fragments read the launch code through the shared view model, not through the intent.
        mViewModel.mLoadType.value = mLoadType
        // The template is written only when one was passed, so a launch without one leaves the
        // view model's template untouched.
        if (template != null) {
            mViewModel.mPhotoTemplate.value = template
        }
        val generating = intent.getBooleanExtra("generating", false)
        //寻找我们的 NavHostFragment的 Controller
        val navController = findNavController(R.id.fc_portray)
        //加载 nav_portray_make 导航图
        val navGraph = navController.navInflater.inflate(R.navigation.nav_portray_make)

        if (generating) {
            // 生成中直接进入第三步
            navGraph.startDestination = R.id.portrayStep3Fragment
        } else {
            // Only the listed first-time codes start at step 1. For example, startFirstBlind
            // passes 3 and lands on step 1, while startBlind passes 4 and lands on step 3. Type 2
            // and any unlisted value also go to step 3.
            when (mLoadType) {
                0, 1, 3, 5 -> navGraph.startDestination = R.id.portrayStep1Fragment
                else -> navGraph.startDestination = R.id.portrayStep3Fragment
            }
        }
        val bundle = Bundle()
        // Launches without a training object (types 0, 1, 3 and 5 from the start methods) store a
        // null request_id.
        bundle.putString("request_id", portrayTraining?.request_id)
        //设置navGraph
        navController.setGraph(navGraph, bundle)
    }

    override fun onBackPressed() {
        // While the view model's loadType is 5, back presses are swallowed, so the user cannot
        // leave this screen with back.
        if (mViewModel.loadType != 5) {
            super.onBackPressed()
        }
    }

    /**
     * Uses reflection to read FragmentActivity's private mFragments controller and invoke its
     * dispatchActivityCreated. It then sets this activity's mCreated flag to true. onCreate calls
     * it after super.onCreate and before looking up the nav controller.
     */
    fun initNavController() {
        //初始化 NavController
        FragmentActivity::class.java.getDeclaredField("mFragments").run fragments@{
            isAccessible = true
            FragmentActivity::class.java.getDeclaredField("mCreated").run {
                isAccessible = true
                FragmentController::class.java.getDeclaredMethod("dispatchActivityCreated").run {
                    isAccessible = true
                    // this@fragments is the mFragments field, so get returns this activity's
                    // FragmentController, which receives the dispatch. The set below writes the
                    // mCreated field.
                    invoke(this@fragments.get(this@PortrayMakeActivity/*FragmentActivity的子类实例*/))
                    set(
                        this@PortrayMakeActivity/*FragmentActivity的子类实例*/,
                        true
                    )
                }
            }
        }
    }

}
