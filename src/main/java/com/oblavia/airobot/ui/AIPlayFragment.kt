/*
 * Fetches a list of AI play modules from the API, shows it in a RecyclerView, and opens a screen
 * for the entry the user taps. When the fragment lazily initializes, it attaches the adapter and
 * registers a click listener. The listener logs the item's title and picks the target activity by
 * item type. After that, the list is loaded into the same adapter. Status bar styling is set again
 * each time the fragment resumes.
 */
package com.oblavia.airobot.ui

import android.content.Intent
import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.obvelix.core.base.NoViewModel
import com.obvelix.core.net.createApi
import com.obvelix.core.net.dataConvert
import com.obvelix.core.net.launch
import com.oblavia.airobot.R
import com.oblavia.airobot.adapter.AIPlayAdapter
import com.oblavia.airobot.api.ApiService
import com.oblavia.airobot.basic.BaseLazyFragment
import com.oblavia.airobot.databinding.FragmentAIPlayBinding
import com.oblavia.airobot.ui.aiplay.AIVideoAnimeActivity
import com.oblavia.airobot.ui.aiplay.AnimeStyleActivity
import com.oblavia.airobot.utils.AppLogUtil

/**
 * AI玩法
 */
class AIPlayFragment : BaseLazyFragment<FragmentAIPlayBinding, NoViewModel>(){
    /**
     * Built on first access; lazyInit binds it to the RecyclerView, the click listener reads from
     * it, and loadAIPlay fills it, so all three share one instance.
     */
    private val mAdapter by lazy { AIPlayAdapter() }

    companion object{
        @JvmStatic
        fun newInstance() : AIPlayFragment{
            return AIPlayFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun lazyInit() {
        mBinding.rvAiPlay.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            AppLogUtil.clickAiPlayList(item.title)
            // Types 1, 2, 3 and 5 open AnimeStyleActivity and type 4 opens AIVideoAnimeActivity;
            // any other type is only logged and opens nothing.
            when(item.type){
                1,2,3 -> {
                    // The whole item goes in the "item" extra, which Intent.putExtra accepts only
                    // for Serializable or Parcelable values.
                    startActivity(Intent(context, AnimeStyleActivity::class.java).putExtra("item", item))
                }
                4 ->{
                    startActivity(Intent(context, AIVideoAnimeActivity::class.java).putExtra("item", item))
                }
                5-> {
                    startActivity(Intent(context, AnimeStyleActivity::class.java).putExtra("item", item))
                }
            }
        }
        loadAIPlay()
    }

    private fun loadAIPlay(){
        // On failure, the second lambda passes the error code and message to loadFailed, tagged
        // "loadAIPlay".
        launch({
            val api = createApi(ApiService::class.java)
            val aiPlayList = api.aiModuleList().dataConvert()
            // Replaces the adapter's whole data set with the fetched list.
            mAdapter.setNewInstance(aiPlayList)
        }, {code, msg -> loadFailed("loadAIPlay", code, msg)})
    }

    override fun onResume() {
        super.onResume()
        // This runs in onResume rather than once, so the status bar settings are applied again
        // whenever the fragment comes back into view.
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .init()
    }


}
