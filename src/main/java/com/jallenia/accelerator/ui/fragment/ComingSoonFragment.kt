/*
 * Shows a vertical list of upcoming titles built from Constants.comingSoon, with two ad rows mixed
 * in, and refreshes ad rows as they scroll into view. lazyLoadData builds the bean list on the IO
 * dispatcher and publishes it through comingSoonData. The observer registered in initDataObserver
 * then resets the visibility detector and hands the list to the adapter. The adapter and detector
 * only exist after initView, and until then the safe calls drop incoming data. Feed ads kept in
 * pendingItems are shared with the adapter and released in onDestroy.
 */
package com.jallenia.accelerator.ui.fragment

import android.graphics.Color
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.jallenia.accelerator.adapter.ComingSoonAdapter
import com.jallenia.accelerator.bean.AdBean
import com.jallenia.accelerator.bean.ComingSoonBean
import com.jallenia.accelerator.databinding.FragmentComingSoonBinding
import com.jallenia.accelerator.ui.base.BaseFragment
import com.jallenia.ad.SQAdBridge
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.yyshouyoujsq.fr.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.Constants
import unnamed.PangleAdLoader
import unnamed.dp

/**
 * 即将上线
 */
class ComingSoonFragment : BaseFragment<FragmentComingSoonBinding>() {

    /**
     * Created on first use because requireActivity() throws before the fragment is attached; the
     * same bridge instance is handed to the adapter.
     */
    private val adBridge by lazy { SQAdBridge(requireActivity()) }
    private val comingSoonData = MutableLiveData<List<ComingSoonBean>>()
    private val adLoader = PangleAdLoader()
    /**
     * The same list instance goes to the adapter and to adLoader.release in onDestroy, so any
     * TTFeedAd placed in it is freed together with the fragment.
     */
    private val pendingItems = ArrayList<TTFeedAd>()
    private var comingSoonAdapter: ComingSoonAdapter? = null
    private var visibleDetector: RecyclerViewVisibleDetector? = null

    override fun getLayoutId(): Int = R.layout.fragment_coming_soon

    override fun initDataObserver() {
        // The fragment itself is the lifecycle owner here; if comingSoonAdapter is still null when
        // data arrives, the safe call drops the list.
        comingSoonData.observe(this@ComingSoonFragment) { data ->
            // 先重置可见检测状态，再刷新列表
            visibleDetector?.apply {
                visibilityMap.clear()
                isDataChanged = true
            }
            comingSoonAdapter?.setComingSoonList(data, false)
        }
    }

    override fun initView() {
        binding.apply {
            recyclerView.layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL,
                false
            )
            recyclerView.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(requireContext())
                    .size(20.dp)
                    .color(Color.TRANSPARENT)
                    .build()
            )

            comingSoonAdapter = ComingSoonAdapter(
                requireActivity(),
                adBridge,
                adLoader,
                pendingItems
            )
            recyclerView.adapter = comingSoonAdapter

            // The callback gets the first and last visible adapter positions; both must be
            // non-negative and inside adapter.data before any item is read.
            visibleDetector = RecyclerViewVisibleDetector(
                recyclerView,
                onVisibleRangeChanged = { firstVisible, lastVisible ->
                    val adapter = comingSoonAdapter
                    if (adapter != null && firstVisible >= 0 && lastVisible >= 0 &&
                        firstVisible < adapter.data.size && lastVisible < adapter.data.size
                    ) {
                        // 有广告正在加载时不刷新；否则刷新可见范围内第一个未展示的广告
                        val hasLoadingAd = adapter.data.any {
                            val item = it.data
                            item is AdBean && item.isLoading
                        }
                        // Scans the visible range in order and picks the first AdBean not yet
                        // shown, or -1 when there is none; for a range 3..6 with unshown ads at 4
                        // and 6, adPosition is 4.
                        val adPosition = (firstVisible..lastVisible).firstOrNull {
                            val item = adapter.getItem(it).data
                            item is AdBean && !item.isShow
                        } ?: -1
                        // The check passes over -1 and position 0, and at most one row is
                        // refreshed per callback; payload 1 makes RecyclerView deliver a partial
                        // bind for that row instead of a full rebind.
                        if (adPosition > 0 && !hasLoadingAd) {
                            adapter.notifyItemChanged(adPosition, 1)
                        }
                    }
                }
            )
        }

    }

    override fun lazyLoadData() {
        //数据
        val data = ArrayList<ComingSoonBean>()
        // The list is built on the IO dispatcher but assigned on Main, because LiveData.value may
        // only be set from the main thread.
        launch(Dispatchers.Main) {
            val data = withContext(Dispatchers.IO) {
                data.apply {
                    val tagStr = "Coming Soon"
                    for (index in Constants.comingSoon.indices){
                        val item = Constants.comingSoon[index]
                        // Content rows use their index as id, while ad rows use 1000 + index,
                        // which keeps them apart from content ids as long as there are fewer than
                        // 1000 entries.
                        add(ComingSoonBean(
                            id = index,
                            title = item.title,
                            tags = item.tags,
                            ageRating = item.ageRating,
                            score = item.score,
                            summary = item.summary,
                            isFeatured  = item.isFeatured,
                            posterRes = item.posterRes,
                            content = item,
                        ))
                        // Ads follow items 0 and 2, so the result reads item0, ad(1000), item1,
                        // item2, ad(1002), item3 and so on, with ads at list positions 1 and 4;
                        // with fewer than three entries only the first ad is added.
                        if (index == 0){
                            //广告
                            add(ComingSoonBean(
                                id = 1000 + index,
                                isAd = true,
                                adTag = tagStr,
                                title = "广告",
                            ))
                        }
                        if (index == 2){
                            //广告
                            add(ComingSoonBean(
                                id = 1000 + index,
                                isAd = true,
                                adTag = tagStr,
                                title = "广告",
                            ))
                        }
                    }
                }
            }
            comingSoonData.value = data
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The ads collected in the shared list are released after the base class has finished its
        // own teardown.
        adLoader.release(pendingItems)
    }
}
