/*
 * Shows the photos already uploaded for the digital avatar in a grid, lets the user delete them,
 * and starts avatar training. The photo list lives in the activity-scoped PortrayViewModel. This
 * fragment observes that list and, after each change, writes the remaining list back to the view
 * model before leaving. The generate button asks for a gender, then sends a training request
 * chosen by loadType and opens step 3 with the returned request_id. An error code of -1 opens the
 * VIP purchase screen, and a successful payment retries training with the stored gender.
 */
package com.oblavia.airobot.ui.portray

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obvelix.core.base.NoViewModel
import com.obvelix.core.ext.clickWithTrigger
import com.obvelix.core.imageloader.loadImage
import com.obvelix.core.net.createApi
import com.obvelix.core.net.dataConvert
import com.obvelix.core.net.launch
import com.obvelix.core.net.noDataConvert
import com.oblavia.airobot.R
import com.oblavia.airobot.api.ApiService
import com.oblavia.airobot.basic.BaseFragment
import com.oblavia.airobot.bean.PortrayTraining
import com.oblavia.airobot.databinding.FragmentPortrayStep22Binding
import com.oblavia.airobot.dialog.GenderDialog
import com.oblavia.airobot.ui.vipcenter.BuyVipActivity
import com.oblavia.airobot.utils.AppLogUtil
import com.oblavia.airobot.widget.GridImageViewData

/**
 * 数字分身-步骤2.2-上传照片
 */

class PortrayStep2_2Fragment :
    BaseFragment<FragmentPortrayStep22Binding, NoViewModel>() {

    /**
     * Holds the gender picked in the dialog so the payment callback can retry openTraining with
     * the same choice.
     */
    var mGender: Boolean = false
    val mPortrayViewModel: PortrayViewModel by activityViewModels()

    /**
     * Registered as a property initializer because the activity result API needs registration
     * before the fragment starts. Training is retried only when the result is RESULT_OK and the
     * "payed" extra is true; any other result does nothing.
     */
    private val requestPayVip = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        Log.d(this.javaClass.name, "payed00000:")
        if (it.resultCode == Activity.RESULT_OK) {
            if (it.data?.getBooleanExtra("payed", false) == true) {
                Log.d(this.javaClass.name, "payed:")
                openTraining(mGender)
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = PortrayStep2_2Fragment()
    }

    override fun initCreate() {
        AppLogUtil.enterPage(this)
        observeLiveData()
        mBinding.titleView.setBackListener {
            findNavController().popBackStack()
        }
        mBinding.rlvList.layoutManager = GridLayoutManager(requireContext(), 5)
        mBinding.rlvList.adapter = mImgAdapter
        // Deletes run on iv_delete taps only, because the adapter registers that view as a child
        // click target.
        mImgAdapter.setOnItemChildClickListener { _, _, position ->
            val item = mImgAdapter.data[position]
            launch({
                if (item.uploadName.isNotEmpty()) {
                    noDataConvert(
                        createApi(ApiService::class.java)
                            .portrayDeleteImgs(
                                mapOf("img_name" to item.uploadName)
                            )
                    )
                }
                // Runs only after the server delete returns, so a failed delete goes to the error
                // callback and the image stays in the grid. Images with an empty uploadName are
                // dropped locally without a request. Step 2 gets the list that is left.
                mImgAdapter.data.removeAll { it === item }
                // Gives the view model a new ArrayList, so it does not share the list object that
                // the adapter keeps changing.
                mPortrayViewModel.setUploadDonePaths(ArrayList(mImgAdapter.data))
                mImgAdapter.notifyDataSetChanged()
                // Uses the default noBack=true, so deleting down to fewer than five photos also
                // pops back to the upload step.
                checkImgCount()

            }, { code, msg ->
                loadFailed("deleteImg", code, msg)
            })
        }
        // Leaves through back(), so the current list is saved to the view model before popping.
        mBinding.btnAddImgs.clickWithTrigger {
            back()
        }
        mBinding.btnGenerate.clickWithTrigger {
            AppLogUtil.clickPortrayGenerate()

            GenderDialog.Builder(requireContext())
                .setOnListener(object : GenderDialog.OnListener {
                    override fun gotIt(gender: Boolean) {
                        mGender = gender
                        openTraining(gender)
                    }
                })
                .show()
        }
    }

    fun openTraining(gender: Boolean) {
        launch({
            var mPortrayTraining: PortrayTraining
            // Chooses the request by loadType: 0 resets, 3 trains random, 5 trains first, 1 trains
            // with the template's theme, and any other value resets. For example, loadType 2 falls
            // to else, is not 1, and calls portrayReset.
            when (mPortrayViewModel.loadType) {
                0 -> {
                    mPortrayTraining = dataConvert(
                        createApi(ApiService::class.java)
                            .portrayReset(mapOf("gender" to gender))
                    )
                }

                3 -> {
                    mPortrayTraining = dataConvert(
                        createApi(ApiService::class.java)
                            .portrayTrainRandom(mapOf("gender" to gender))
                    )
                }

                5 -> {
                    mPortrayTraining = dataConvert(
                        createApi(ApiService::class.java)
                            .portrayTrainFirst(mapOf("gender" to gender))
                    )
                }

                else -> {
                    // For loadType 1, mPhotoTemplate must already hold a value, because it is read
                    // with !!.
                    mPortrayTraining = if (mPortrayViewModel.loadType == 1) {
                        dataConvert(
                            createApi(ApiService::class.java)
                                .portrayTraining(
                                    mapOf(
                                        "gender" to gender,
                                        "theme_name" to mPortrayViewModel.mPhotoTemplate.value!!.main
                                    )
                                )
                        )
                    } else {
                        dataConvert(
                            createApi(ApiService::class.java)
                                .portrayReset(mapOf("gender" to gender))
                        )
                    }
                }
            }

            // Navigation happens only after the chosen request succeeds; step 3 gets the
            // request_id as the "request_id" argument.
            findNavController().navigate(
                R.id.action_portrayStep2_2Fragment_to_portrayStep3Fragment,
                Bundle().apply {
                    putString("request_id", mPortrayTraining.request_id)
                }
            )

        }, { code, msg ->
            if (code == -1) {
                //跳转购买会员
                requestPayVip.launch(
                    Intent(
                        requireContext(),
                        BuyVipActivity::class.java
                    )
                )
            } else {
                // Error codes other than -1 go to loadFailed under the "portrayTraining" tag; -1
                // sends the user to buy VIP instead.
                loadFailed("portrayTraining", code, msg)
            }

        })
    }

    /**
     * Sets the result view by photo count: below 5, 5–9 standard, 10–19 good, 20 or more perfect,
     * and the add button is hidden only at 20 or more. For example, 12 photos fail size<10 but
     * pass size<20, so the good icon and 80% text are shown. With noBack false, a short list only
     * updates the view and does not navigate.
     */
    private fun checkImgCount(noBack: Boolean = true) {
        val size = mImgAdapter.data.size
        if (size < 5) {
            mBinding.btnAddImgs.visibility = View.VISIBLE
            if (noBack) {
                back()
            }
        } else if (size < 10) {
            mBinding.btnAddImgs.visibility = View.VISIBLE
            mBinding.ivResultImg.setImageResource(R.drawable.ic_portray_standard)
            mBinding.tvResultText.text = "恭喜照片已达标\n" +
                    "质量超过50%用户"
            mBinding.tvResultHint.text = "补充更多照片，您的数字分身效果会更完美"
        } else if (size < 20) {
            mBinding.btnAddImgs.visibility = View.VISIBLE
            mBinding.ivResultImg.setImageResource(R.drawable.ic_portray_good)
            mBinding.tvResultText.text = "恭喜照片已达标\n" +
                    "质量超过80%用户"
            mBinding.tvResultHint.text = "补充更多照片，您的数字分身效果会更完美"
        } else {
            mBinding.btnAddImgs.visibility = View.GONE
            mBinding.ivResultImg.setImageResource(R.drawable.ic_portray_perfect)
            mBinding.tvResultText.text = "恭喜照片已达标\n" +
                    "质量超过99%用户"
            mBinding.tvResultHint.text = "您的数字分身效果超完美，马上生成吧"
        }
    }


    /**
     * Copies the adapter data into a new list before saving it, then pops this destination.
     */
    private fun back() {
        Log.d("TAG", "back: backbackback")
        val imageViewData = java.util.ArrayList<GridImageViewData>()
        imageViewData.addAll(mImgAdapter.data)
        mPortrayViewModel.setUploadDonePaths(
            imageViewData
        )

        findNavController().popBackStack()
    }

    private fun observeLiveData() {
        // Tied to the fragment's lifecycle; each new list replaces the grid contents and re-checks
        // the count without navigating back.
        mPortrayViewModel.mUploadDonePath.observe(this) {
            mImgAdapter.setList(
                it
            )
            checkImgCount(false)
        }

    }

    /**
     * Created lazily on first access, which comes in initCreate when the RecyclerView is set up.
     */
    private val mImgAdapter by lazy {
        UploadDoneAdapter()
    }

    internal class UploadDoneAdapter :
        BaseQuickAdapter<GridImageViewData, BaseViewHolder>(R.layout.item_portray_step2_img) {

        init {
            addChildClickViewIds(R.id.iv_delete)
        }

        override fun convert(holder: BaseViewHolder, item: GridImageViewData) {
            // Shows the delete icon on every row.
            holder.setGone(R.id.iv_delete, false)
            holder.getView<ImageView>(R.id.iv_img).loadImage(item.path)
        }

    }

}
