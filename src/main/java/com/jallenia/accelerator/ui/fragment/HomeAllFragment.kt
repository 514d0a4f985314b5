/*
 * Shows a four-column grid of games, with ad items each taking a full row, and fills it page by
 * page from GameRepository. lazyLoadData builds the adapter once, sets the span lookup and ties
 * gameLiveData to the adapter. It then fetches from 0. onLoadMore and onRefreshEvent later push
 * results through the same gameLiveData, passing true as the append flag for load-more and false
 * for the first and refreshed loads. page is the shared cursor between these calls, and onDestroy
 * releases the feed ads handed to the adapter.
 */
package com.jallenia.accelerator.ui.fragment

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import com.jallenia.accelerator.adapter.HomeTypeAllAdapter
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.jallenia.accelerator.bean.AdBean
import com.jallenia.accelerator.bean.ListDataBean
import com.jallenia.accelerator.databinding.FragmentHomeGameAllBinding
import com.jallenia.accelerator.db.GameBean
import com.jallenia.accelerator.event.AppChangedDataEvent
import com.jallenia.accelerator.ui.base.BaseFragment
import com.jallenia.ad.SQAdBridge
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.yyshouyoujsq.fr.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppConfig
import unnamed.GameRepository
import unnamed.PangleAdLoader
import unnamed.SpeedUtils
import unnamed.ToastUtil
import unnamed.logD

class HomeAllFragment : BaseFragment<FragmentHomeGameAllBinding>(), OnLoadMoreListener {

    companion object {
        private const val DEFAULT_TYPE = 0
    }

    private val adBridge by lazy {
        SQAdBridge(requireActivity())
    }
    private val gameLiveData = MutableLiveData<ListDataBean<GameBean>>()
    private var adapter: HomeTypeAllAdapter? = null
    private val adLoader = PangleAdLoader()
    private val feedAds = ArrayList<TTFeedAd?>()
    /**
     * Starts at 0 and grows by 50 on each load-more, so successive fetches pass 0, 50, 100 and so
     * on. A refresh event sets it back to 0.
     */
    private var page = DEFAULT_TYPE

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_game_all
    }

    override fun regEvent() = true

    override fun initView() {
        arguments?.let {
            requireArguments().getInt("TYPE_KEY", -1)
        }
    }

    override fun initDataObserver() {
    }

    override fun lazyLoadData() {
        // The adapter is built only once, so later lazyLoadData calls keep feedAds and its ad
        // items.
        if (null == adapter) {
            adapter = HomeTypeAllAdapter(
                requireActivity(),
                adBridge,
                adLoader,
                feedAds
            ) { action, bean ->
                SpeedUtils.handleAdAction(requireActivity() as AppCompatActivity, adBridge, action, bean)
            }
        }
        val gridLayoutManager = GridLayoutManager(requireContext(), 4)
        mDataBinding.recyclerListTypeBody.layoutManager = gridLayoutManager
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Relies on adapter having been set above before the grid asks for spans. With 4
                // spans, games at positions 0 to 3 share one row and an ad at position 4 takes the
                // whole next row.
                val item = adapter!!.getItem(position)
                return when {
                    item.payload is AdBean -> 4 // 广告 item 占满一行
                    else -> 1            // 普通 item 占一个格子
                }
            }
        }
        mDataBinding.recyclerListTypeBody.adapter = adapter
        // Fetch callbacks use postValue, so their results reach the adapter on the main thread
        // through this observer.
        gameLiveData.observe(requireActivity()) {
            adapter?.setGameList(it.dataList, it.isAdd)
        }
        // 配置刷新控件
        mDataBinding.refreshLayout.setEnableLoadMore(true)
        mDataBinding.refreshLayout.setEnableRefresh(false)
        mDataBinding.refreshLayout.setEnableAutoLoadMore(true)
        // Lets load-more fire even when the first page does not fill the screen, so a short list
        // can still grow.
        mDataBinding.refreshLayout.setEnableLoadMoreWhenContentNotFull(true)
        mDataBinding.refreshLayout.setOnLoadMoreListener(this)

        GameRepository.fetch(page) { games ->
            gameLiveData.postValue(ListDataBean(false, games))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the ad items held in feedAds when the fragment is destroyed.
        adLoader.release(feedAds)
        // The observer is bound to the activity, which outlives this page.
        gameLiveData.removeObservers(requireActivity())
    }

    /**
     * The footer is closed 200 ms after the fetch is started, whether or not it has returned.
     * noMoreData is passed as false, so an empty result only shows the toast and load-more stays
     * enabled.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page += 50
        GameRepository.fetch(page) { games ->
            if (games.isNotEmpty()) {
                gameLiveData.postValue(ListDataBean(true, games))
            } else {
                ToastUtil.show("没有更多数据了")
            }
        }
        (refreshLayout as SmartRefreshLayout).finishLoadMore(200, true, false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: AppChangedDataEvent) {
        logD("收到消息HomeAllFragment：$event")
        // Only when the user is logged in and rawItems is not empty, the shown data is cleared and
        // rebuilt from rawItems before the first page is requested again.
        adapter?.let { a ->
            if (AppConfig.getInstance().isLogin()) {
                val list = a.rawItems
                if (list.isNotEmpty()) {
                    a.data.clear()
                    a.setList(list)
                    a.notifyDataSetChanged()
                }
            }
        }
        // Resetting here makes the refetch start from the first page and the next load-more
        // continue from 50.
        page = DEFAULT_TYPE
        GameRepository.fetch(page) { games ->
            gameLiveData.postValue(ListDataBean(false, games))
        }
    }
}
