/*
 * Shows a vertical ranking list of games for one rank type, with ad items whose refresh depends on
 * what is on screen. lazyLoadData queries the rank types on an IO coroutine. The first non-empty
 * result picks the first type, marks it selected and loads its games. Since selectedType stays
 * set, later rank lists do not switch the type. Game results flow through gameLiveData to the
 * adapter, and RankListObserver also resets the visibility detector on each new list. As items
 * scroll into view, the detector refreshes the first visible ad not yet shown, unless an ad is
 * already loading.
 */
package com.jallenia.accelerator.ui.fragment

import android.annotation.SuppressLint
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.jallenia.accelerator.adapter.HomeRankingAdapter
import com.jallenia.accelerator.bean.AdBean
import com.jallenia.accelerator.bean.ListDataBean
import com.jallenia.accelerator.databinding.FragmentHomeRankingBinding
import com.jallenia.accelerator.db.GameBean
import com.jallenia.accelerator.ui.base.BaseFragment
import com.jallenia.ad.SQAdBridge
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.yyshouyoujsq.fr.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.GameRepository
import unnamed.HomeTypeItem
import unnamed.PangleAdLoader
import unnamed.SpeedUtils
import unnamed.dp

class HomeRankFragment : BaseFragment<FragmentHomeRankingBinding>() {

    companion object {
        private const val DEFAULT_TYPE = 0
    }

    private val adBridge by lazy {
        SQAdBridge(requireActivity())
    }
    private val adLoader = PangleAdLoader()
    private val feedAds = ArrayList<TTFeedAd?>()
    /**
     * Null until the first non-empty rank list arrives; once set, the rank observer never picks
     * again.
     */
    private var selectedType: HomeTypeItem? = null
    private var adapter: HomeRankingAdapter? = null
    val gameLiveData = MutableLiveData<ListDataBean<GameBean>>()
    private val rankLiveData = MutableLiveData<List<HomeTypeItem>>()
    override fun getLayoutId(): Int {
        return R.layout.fragment_home_ranking
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {

    }

    override fun initDataObserver() {
    }

    override fun lazyLoadData() {
        rankLiveData.observe(requireActivity()) {
            if (it.isNotEmpty() && selectedType == null) {
                val data = it[0]
                selectedType = data
                data.selected = true
                // Requests games from start 0 for the chosen type's id and posts them with the
                // append flag false.
                GameRepository.loadGamesByType(DEFAULT_TYPE, data.typeId()) { games ->
                    gameLiveData.postValue(ListDataBean(false, games))
                }
            }
        }
        if (null == adapter) {
            adapter = HomeRankingAdapter(requireActivity(), adBridge, adLoader, feedAds) { action, bean ->
                SpeedUtils.handleAdAction(requireActivity() as AppCompatActivity, adBridge, action, bean)
            }
        }
        CoroutineScope(Dispatchers.IO).launch {
            // postValue is required because this coroutine runs off the main thread; the rank
            // observer above then receives the list on the main thread.
            rankLiveData.postValue(GameRepository.queryRankTypes())
        }

        gameLiveData.observe(requireActivity()) {
            adapter?.setGameList(it.dataList, it.isAdd)
        }
        // A divider color of 0 is a fully transparent ARGB value, so the 10 dp dividers act as
        // plain gaps between rows.
        mDataBinding.recyclerListTypeBody.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(requireContext())
                .size(10.dp)
                .color(DEFAULT_TYPE).build()
        )
        mDataBinding.recyclerListTypeBody.layoutManager = LinearLayoutManager(
            requireContext(), LinearLayoutManager.VERTICAL,
            false
        )
        mDataBinding.recyclerListTypeBody.adapter = adapter

        // 检测列表可见数量是否到达指定的广告位置
        val visibilityDetector = RecyclerViewVisibleDetector(mDataBinding.recyclerListTypeBody) { firstPosition, lastPosition ->
            val list = adapter ?: return@RecyclerViewVisibleDetector
            // Negative or out-of-range positions end the check early, so getItem below is never
            // given an index outside data.
            if (firstPosition < 0 || lastPosition < 0 || firstPosition >= list.data.size || lastPosition >= list.data.size) return@RecyclerViewVisibleDetector
            // 如果已经有广告请求中，就不需要再进行广告请求了
            val isAdRequestLoading = list.data.any { it.payload is AdBean && (it.payload as AdBean).isLoading }
            // 获取可见item中第一条未展示广告的位置
            val firstAdShowPosition = (firstPosition..lastPosition).firstOrNull {
                if (list.getItem(it).payload !is AdBean) return@firstOrNull false
                return@firstOrNull !(list.getItem(it).payload as AdBean).isShow
            } ?: -1
            // firstOrNull gives -1 when no unshown ad is visible. For example, with positions 3 to
            // 8 visible and unshown ads at 5 and 7, position 5 is refreshed, but only while no ad
            // anywhere in the list is loading. The non-null payload makes RecyclerView rebind that
            // item with a payload rather than doing a full bind.
            if (firstAdShowPosition > 0 && !isAdRequestLoading) {
                // 刷新广告数据
                list.notifyItemChanged(firstAdShowPosition, 1)
            }
        }

        // 数据变更时重置检测状态
        gameLiveData.observe(requireActivity(), RankListObserver(visibilityDetector, this@HomeRankFragment))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the ads in feedAds, the same list the adapter was built with.
        adLoader.release(feedAds)
        // The observers are bound to the activity, which outlives this page.
        rankLiveData.removeObservers(requireActivity())
        gameLiveData.removeObservers(requireActivity())
    }

    /**
     * As a nested class it can reach the fragment's private adapter, so it updates the list itself
     * while also resetting the detector.
     */
    private class RankListObserver(
        private val detector: RecyclerViewVisibleDetector,
        private val fragment: HomeRankFragment
    ) : Observer<ListDataBean<GameBean>> {
        override fun onChanged(t: ListDataBean<GameBean>) {
            // Clearing the recorded visibility and flagging a pending change lets the detector
            // judge positions afresh, since after new data the same positions may hold different
            // items.
            detector.visibilityMap.clear()
            detector.dataChangePending = true
            fragment.adapter?.setGameList(t.dataList, t.isAdd)
        }
    }

}
