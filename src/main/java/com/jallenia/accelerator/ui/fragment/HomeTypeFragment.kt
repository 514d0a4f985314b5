/*
 * Shows game types in one list and the games of one type in a second list that also holds feed ad
 * entries. lazyLoadData wires everything: a coroutine loads the types into typeListData, whose
 * observer picks the first type and requests its games from offset 0. Game pages posted to
 * bodyData go to bodyAdapter and reset the visibility detector's state. onLoadMore appends further
 * pages by moving pageOffset on by 50, and AppChangedDataEvent reloads from offset 0. onDestroy
 * releases the feed ads and removes the activity-bound observers.
 */
package com.jallenia.accelerator.ui.fragment

import android.annotation.SuppressLint

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bytedance.sdk.openadsdk.TTFeedAd
import com.jallenia.accelerator.adapter.HomeTypeAdapter
import com.jallenia.accelerator.adapter.HomeTypeBodyAdapter
import com.jallenia.accelerator.bean.AdBean
import com.jallenia.accelerator.bean.ListDataBean
import com.jallenia.accelerator.databinding.FragmentHomeGameTypeBinding
import com.jallenia.accelerator.db.GameBean
import com.jallenia.accelerator.event.AppChangedDataEvent
import com.jallenia.accelerator.ui.base.BaseFragment
import com.jallenia.ad.SQAdBridge
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.yyshouyoujsq.fr.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.CoroutineLauncher
import unnamed.GameActions
import unnamed.GameRepository
import unnamed.GameTypeItem
import unnamed.HomeItemClickListener
import unnamed.LoadGameTypesTask
import unnamed.PangleAdLoader
import unnamed.ToastUtil

class HomeTypeFragment : BaseFragment<FragmentHomeGameTypeBinding>(), OnLoadMoreListener {

    /** 广告桥接层，首次使用时创建 */
    val adBridge by lazy {
        SQAdBridge(requireActivity())
    }
    /**
     * Adapter for the type list, created once and reused if lazyLoadData runs again.
     */
    var adapter: HomeTypeAdapter? = null
    /**
     * Type whose games are shown, set from the first delivered type list; while null, onLoadMore
     * and onRefreshEvent load nothing.
     */
    var currentType: GameTypeItem? = null
    var bodyAdapter: HomeTypeBodyAdapter? = null
    /**
     * isAdd true appends a page to the body list and false replaces it; two observers read this
     * value.
     */
    val bodyData: MutableLiveData<ListDataBean<GameBean>> = MutableLiveData()
    val typeListData: MutableLiveData<List<GameTypeItem>> = MutableLiveData()
    val adLoader = PangleAdLoader()
    /**
     * Offset of the last page requested: the first load-more asks for 50 and the next for 100, and
     * a reload resets it to 0.
     */
    var pageOffset = DEFAULT_INDEX

    /**
     * Shared with bodyAdapter and released through adLoader in onDestroy.
     */
    val feedAds = ArrayList<TTFeedAd>()

    override fun getLayoutId(): Int = R.layout.fragment_home_game_type

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        // 类型参数目前只读取，不使用
        if (arguments != null) {
            requireArguments().getInt("TYPE_KEY", -1)
        }
    }

    override fun lazyLoadData() {
        if (adapter == null) {
            adapter = HomeTypeAdapter()
        }


        typeListData.observe(requireActivity()) {
            // Empty type lists are ignored, and only the first non-empty one chooses a type; later
            // lists only refresh the adapter.
            if (it.isEmpty().not()) {
                if (currentType == null) {
                    currentType = it[0]
                    currentType?.apply {
                        // The flag is set on the item before setList, so the adapter gets it with
                        // the list.
                        tagSelect = true
                    }
                    pageOffset = DEFAULT_INDEX
                    GameRepository.loadGamesByType(DEFAULT_INDEX, currentType!!.typeId(), HomeTypeListCallback(this))
                }
                adapter?.setList(it)

            }
        }

        mDataBinding.recyclerListType.apply {
            this.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            this.adapter = this@HomeTypeFragment.adapter
        }

        // 异步加载游戏类型列表，结果交给 typeListData
        CoroutineLauncher.launchDefault(
            CoroutineScope(Dispatchers.IO),
            null,
            LoadGameTypesTask({ list: List<GameTypeItem> -> typeListData.postValue(list) }, null),
            3
        )
        adapter?.setOnItemClickListener(HomeItemClickListener(this, 0))


        if (bodyAdapter == null) {
            // Game clicks in the body list take the same handleGameClick path as
            // FeaturedItemClickHandler.
            bodyAdapter = HomeTypeBodyAdapter(
                requireActivity(),
                adBridge,
                adLoader,
                feedAds,
                { index, bean ->
                    GameActions.handleGameClick(requireActivity() as AppCompatActivity, adBridge, index, bean)
                }
            )
        }
        bodyData.observe(requireActivity()) {
            // it.isAdd decides whether the page is appended or replaces the list.
            bodyAdapter?.updateGames(it.dataList, it.isAdd)
        }
        mDataBinding.recyclerListTypeBody.apply {
            this.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            this.adapter = bodyAdapter
        }

        // 列表可见范围变化时，刷新范围内首个尚未展示的广告条目
        RecyclerViewVisibleDetector(
            mDataBinding.recyclerListTypeBody,
            { firstVisible, lastVisible ->
                val adapter = bodyAdapter ?: return@RecyclerViewVisibleDetector
                // Negative positions, or any at or past data.size, would make getItem go out of
                // range, so that range is skipped.
                if (firstVisible < 0 || lastVisible < 0) return@RecyclerViewVisibleDetector
                if (firstVisible >= adapter.data.size || lastVisible >= adapter.data.size) return@RecyclerViewVisibleDetector

                // Checks the whole list, not only the visible range.
                val hasAdLoading = adapter.data.any { item ->
                    val ad = item.content
                    ad is AdBean && ad.isLoading
                }

                // First unshown ad in the visible range; for visible items 3 to 7 with an unshown
                // ad at 5, this gives 5.
                val playableIndex = (firstVisible..lastVisible).firstOrNull { index ->
                    val ad = adapter.getItem(index).content
                    ad is AdBean && !ad.isShow
                } ?: return@RecyclerViewVisibleDetector
                // Position 0 is never refreshed, even when it holds an unshown ad.
                if (playableIndex <= 0) return@RecyclerViewVisibleDetector

                if (!hasAdLoading) {
                    // Skipped while any ad is loading; payload 1 reaches the adapter's payload
                    // bind instead of a full rebind.
                    adapter.notifyItemChanged(playableIndex, 1)
                }
            }
        ).apply {
            bodyData.observe(requireActivity()) {
                // New body data invalidates the tracked positions, so visibility is worked out
                // again after the list changes.
                // The observer registered above has changed the list by then.
                visibilityMap.clear()
                dataChangePending = true
            }
        }

        // 刷新布局设置，加载更多由本页处理
        mDataBinding.refreshLayout.apply {
            setEnableLoadMore(true)
            // Pull-to-refresh is off, so a reload can only come from onRefreshEvent.
            setEnableRefresh(false)
            setEnableAutoLoadMore(true)
            setEnableLoadMoreWhenContentNotFull(true)
            setOnLoadMoreListener(this@HomeTypeFragment)
        }


    }

    override fun onDestroy() {
        super.onDestroy()
        // The feed ads are released once the fragment is destroyed.
        adLoader.release(feedAds)
        // The observers are bound to the activity, which outlives this page.
        typeListData.removeObservers(requireActivity())
        bodyData.removeObservers(requireActivity())
    }

    /**
     * Observers are set up in lazyLoadData instead.
     */
    override fun initDataObserver()
    {
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // With no type chosen, load-more ends as failed after 200 ms, leaving more data possible;
        // let {} turns the result into Unit.
        currentType ?: return (refreshLayout as SmartRefreshLayout).finishLoadMore(200, false, false).let {}
        pageOffset += 50
        // The load-more indicator is finished as successful straight after this request, without
        // waiting for its callback.
        GameRepository.loadGamesByType(
                pageOffset,
                currentType!!.typeId()
        ) {
            // Non-empty pages are appended; an empty page only shows a toast.
            if (it.isNotEmpty()) {
                bodyData.postValue(
                        ListDataBean(
                                isAdd = true,
                                dataList = it,
                        )
                )
            } else {
                ToastUtil.show("没有更多数据了")
            }
        }
        (refreshLayout as SmartRefreshLayout).finishLoadMore(200, true, false)
    }

    companion object {
        /**
         * Offset of the first page of a type.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * 应用数据变化时，从头重新加载当前类型的游戏列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: AppChangedDataEvent) {
        currentType?.let {
            // Resetting here means the next load-more requests offset 50 again.
            pageOffset = DEFAULT_INDEX
            GameRepository.loadGamesByType(DEFAULT_INDEX, it.typeId()) { dataSet: List<GameBean> ->
                bodyData.postValue(
                    ListDataBean(
                        isAdd = false,
                        dataList = dataSet,
                    )
                )
            }
        }
    }

    /**
     * Returns true; onRefreshEvent gets events only while this fragment is registered with
     * EventBus.
     */
    override fun regEvent() = true
}
