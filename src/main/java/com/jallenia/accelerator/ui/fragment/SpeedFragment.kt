/*
 * Shows the locally found games in a list, or an empty-state panel with a feed ad when there are
 * none. lazyLoadData loads the games into gameList, and the observer set up in initView switches
 * between the list and the empty panel. In the empty case the observer also requests a Pangle feed
 * ad. The fragment holds the returned ads in feedAds and releases them when a new batch replaces
 * them and on destroy. The speed-mode label is rebuilt on every resume and after the mode dialog
 * confirms a choice.
 */
package com.jallenia.accelerator.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Resources
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.jallenia.accelerator.adapter.SpeedLoadAdapter
import com.jallenia.accelerator.databinding.FragmentSpeedBinding
import com.jallenia.accelerator.db.GameBean
import com.jallenia.accelerator.event.AppChangedDataEvent
import com.jallenia.accelerator.event.DataChangeEvent
import com.jallenia.accelerator.event.HomeIndexEvent
import com.jallenia.accelerator.ui.activity.SearchGameActivity
import com.jallenia.accelerator.ui.base.BaseFragment
import com.jallenia.ad.SQAdBridge
import com.jallenia.ad.util.MMKVUtil
import com.didichuxing.doraemonkit.util.NetworkUtils
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.yyshouyoujsq.fr.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AdStartValues
import unnamed.AppNameMap
import unnamed.LocalGameScanner
import unnamed.PangleAdLoader
import unnamed.ResourceUtils
import unnamed.SpeedDialogHelper
import unnamed.SpeedUtils
import unnamed.VpnState
import unnamed.dpToPx
import unnamed.throttleClick

class SpeedFragment : BaseFragment<FragmentSpeedBinding>() {

    /**
     * Lazy, so requireActivity is only called on first use, after the fragment is attached.
     */
    private val adBridge: SQAdBridge by lazy {
        SQAdBridge(requireActivity())
    }

    companion object {

        const val defaultIndex = 0
    }

    /**
     * Looked up once by resource name from the system resources, not from the app's own.
     */
    private val statusBarHeight: Int by lazy {
        ResourceUtils.getDimensionPixelSize(Resources.getSystem(), "status_bar_height", "dimen", "android")
    }

    /**
     * A failure reading the mobile-data setting counts as disabled, and a disabled setting shows
     * "4G". For example, isSmart true with mobile data off gives the smart text with "WiFi/4G".
     */
    private fun updateModeText(isSmart: Boolean) {
        val connected = try {
            NetworkUtils.getMobileDataEnabled()
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        val networkType = if (connected) {
            SpeedUtils.getNetworkType(requireContext())
        } else {
            "4G"
        }

        mDataBinding.tvSpeedMode.text = if (isSmart) {
            "智能模式：WiFi/" + networkType + "双开智能切换，哪个最快选哪个！"
        } else {
            "基础模式：锁定WiFi或" + networkType + "单网络加速，稳定线路!"
        }
    }

    override fun lazyLoadData() {
        // Saves the isNEW flag on every load. postValue lets the game-loading callback deliver
        // from any thread.
        MMKVUtil.save("isNEW", true)

        AppNameMap.loadLocalGames { list ->
            gameList.postValue(list)
        }

    }

    override fun getLayoutId(): Int = R.layout.fragment_speed

    @SuppressLint("SetTextI18n")
    override fun initView() {

        if (arguments != null) {
            requireArguments().getInt("TYPE_KEY", -1)
        }

        // On channel 004 the empty-state texts point to a local scan, matching the button's branch
        // below.
        if (AdStartValues.channel == "004") {
            mDataBinding.btSpeedNullHome.text = "点击获取本地游戏"
            mDataBinding.tvSpeedNull.text = "未识别到本地游戏，点击获取本地游戏"
        }

        // 状态栏占位高度与实际不一致时才更新
        val rootLayoutParams = mDataBinding.viewStatusBar.layoutParams
        // The params are reassigned only on a mismatch, so a matching height causes no extra
        // layout pass.
        if (rootLayoutParams.height != statusBarHeight) {
            rootLayoutParams.height = (statusBarHeight)
            mDataBinding.viewStatusBar.layoutParams = rootLayoutParams
        }



        mDataBinding.butGotoSearch.throttleClick {
            requireActivity().startActivity(Intent(requireActivity(), SearchGameActivity::class.java))

        }
        mDataBinding.llSpeedMode.throttleClick {
            SpeedDialogHelper.showSpeedModeDialog(
                requireActivity(),
                adBridge
            ) { isSmartMode ->
                updateModeText(isSmartMode)
                showToast("切换成功")
            }
        }

        mDataBinding.btSpeedNullHome.throttleClick {

            // Channel 004 scans for local games itself, and other channels ask the home screen to
            // switch to index 1.
            if (AdStartValues.channel == "004"){
                LocalGameScanner.instance.scan(requireActivity().application,"")

            }else{
                EventBus.getDefault().post(HomeIndexEvent(1))
            }


        }



       // Color 0 is fully transparent, so items are separated only by 15dp of blank space.
       val decoration = HorizontalDividerItemDecoration.Builder(requireContext()).apply {
           size(dpToPx(15))
           color(0)
       }.build()

        mDataBinding.rvSpeed.addItemDecoration(decoration)
        mDataBinding.rvSpeed.layoutManager = LinearLayoutManager(requireContext())


        // Built once and kept for the fragment's lifetime, so a recreated view reattaches the same
        // adapter.
        if (speedLoadAdapter == null){
            speedLoadAdapter = SpeedLoadAdapter(requireActivity(), adBridge,adLoader,feedAds){ action, data ->
                SpeedUtils.handleAdAction(
                    requireActivity() as AppCompatActivity,
                    adBridge,
                    action,
                    data
                )
            }
        }


        mDataBinding.rvSpeed.adapter = speedLoadAdapter
        // A maximum of 0 stops view type 1 from being pooled, so its holders are never reused.
        mDataBinding.rvSpeed.recycledViewPool.setMaxRecycledViews(1, 0)

        // A null or empty list clears the adapter, shows the empty panel and requests a new feed
        // ad each time.
        gameList.observe(this) { bannerList ->
            if(!bannerList.isNullOrEmpty()){
                mDataBinding.layoutSpeedNull.visibility = View.GONE
                mDataBinding.rvSpeed.visibility = View.VISIBLE
                speedLoadAdapter?.updateGames(bannerList,false)
            }else{
                mDataBinding.layoutSpeedNull.visibility = View.VISIBLE
                mDataBinding.rvSpeed.visibility = View.GONE
                speedLoadAdapter?.updateGames(ArrayList(),false)
                val screenWidth = requireActivity().applicationContext.resources.displayMetrics.widthPixels
                val density = requireContext().resources.displayMetrics.density
                // 400dp converted to pixels with rounding. For example, a density of 2.75 gives
                // 1100.5, which becomes 1100.
                val feedHeight = (400 * density + 0.5f).toInt()  //获取穿山甲首页feed的高

                adLoader.loadFeedAd(screenWidth, feedHeight, requireActivity(), object : PangleAdLoader.Callback {
                    override fun onSuccess(list: List<TTFeedAd>?) {
                        // A null or empty result is ignored, and only the first ad of a batch is
                        // displayed.
                        if (list != null && list.size > 0){
                            // Ads that come after the page has gone are released at once, and an
                            // earlier batch before it is replaced.
                            if (!isAdded) return adLoader.release(list)
                            // The earlier batch is released before the new one replaces it, so the
                            // fragment holds only one batch.
                            adLoader.release(feedAds)
                            feedAds = list

                            val feedAd = list[0]
                            adLoader.showAd(feedAd,mDataBinding.adContainer,requireActivity())
                        }
                    }

                    // On failure the empty panel stays visible with no ad.
                    override fun onFailure() {}

                })
            }
        }
    }

    override fun regEvent(): Boolean = true

    override fun initDataObserver() {

    }

    private var speedLoadAdapter: SpeedLoadAdapter? = null

    private val gameList = MutableLiveData<List<GameBean>>()

    private val adLoader = PangleAdLoader()

    private var feedAds: List<TTFeedAd> = ArrayList()

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("NotifyDataSetChanged")
    fun onDataChange(event: DataChangeEvent) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the batch held at destroy time. Earlier batches were already released when they
        // were replaced.
        adLoader.release(feedAds)

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("NotifyDataSetChanged")
    fun onRefreshEvent(event: AppChangedDataEvent) {
        // Reloading posts a fresh list, which re-runs the gameList observer.
        lazyLoadData()
    }

    override fun onResume() {
        super.onResume()
        // VpnState's paused flag is used as the smart-mode flag, and resuming rebuilds the label
        // so the network type stays current.
        val isSmartMode = VpnState.instance.paused
        updateModeText(isSmartMode)
    }
}
