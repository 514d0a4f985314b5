/*
 * Builds a featured page with a horizontal feed row, three horizontal game rows and one large feed
 * ad shown in adContainer. initView creates the four adapters, all sharing adBridge, adLoader and
 * the feedAds list, and attaches them to their RecyclerViews. lazyLoadData then publishes an empty
 * feed list, loads games through GameRepository and requests feed ads. The game list reaches
 * gameListData, whose observer slices it into the three rows. The loaded ads are kept in feedAds,
 * the first is shown, and the whole list is released in onDestroy or straight away if the fragment
 * is no longer added.
 */
package com.jallenia.accelerator.ui.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.jallenia.accelerator.adapter.ComingSoonAdapter
import com.jallenia.accelerator.adapter.HomeTypeAllAdapter
import com.jallenia.accelerator.bean.ComingSoonBean
import com.jallenia.accelerator.bean.ListDataBean
import com.jallenia.accelerator.databinding.FragmentFeaturedBinding
import com.jallenia.accelerator.db.GameBean
import com.jallenia.accelerator.ui.base.BaseFragment
import com.jallenia.accelerator.ui.main.MainActivity
import com.jallenia.ad.SQAdBridge
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.yyshouyoujsq.fr.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.GameRepository
import unnamed.PangleAdLoader
import unnamed.SpeedUtils
import unnamed.dp

/**
 * 精选游戏
 */
class FeaturedFragment : BaseFragment<FragmentFeaturedBinding>() {

    val adBridge by lazy { SQAdBridge(requireActivity()) }
    private val gameListData = MutableLiveData<ListDataBean<GameBean>>()
    private val comingSoonData = MutableLiveData<List<ComingSoonBean>>()
    private val adLoader = PangleAdLoader()
    /**
     * Starts as an empty list and is replaced by the loaded ads in onSuccess; onDestroy releases
     * whatever list this field holds at that moment.
     */
    private var feedAds: List<TTFeedAd> = arrayListOf()
    private var feedAdapter: ComingSoonAdapter? = null
    private var rowOneAdapter: HomeTypeAllAdapter? = null
    private var rowTwoAdapter: HomeTypeAllAdapter? = null
    private var rowThreeAdapter: HomeTypeAllAdapter? = null

    override fun getLayoutId(): Int = R.layout.fragment_featured

    override fun initDataObserver() {

        // The feed row takes whatever list comingSoonData carries; lazyLoadData only ever posts an
        // empty one.
        comingSoonData.observe(this){
            feedAdapter?.setComingSoonList(it, false)
        }

        gameListData.observe(this){
            // With rowSize 8, row one takes indices 0..7, row two 9..15 and row three 17..24;
            // subList throws IndexOutOfBoundsException unless the loaded list has at least 25
            // games.
            val rowSize = 8
            // An adapter is built here only when initView has not set one already; such an adapter
            // is not attached to any RecyclerView by this code.
            if (rowOneAdapter == null){
                rowOneAdapter = HomeTypeAllAdapter(
                    requireActivity(),
                    adBridge,
                    adLoader,
                    feedAds
                ) { position, item ->
                    SpeedUtils.handleAdAction(requireActivity() as AppCompatActivity, adBridge, position, item)
                }
            }
            rowOneAdapter?.setGameList(it.dataList.subList(0, rowSize), false)

            if (rowTwoAdapter == null){
                rowTwoAdapter = HomeTypeAllAdapter(
                    requireActivity(),
                    adBridge,
                    adLoader,
                    feedAds
                ) { position, item ->
                    SpeedUtils.handleAdAction(
                        requireActivity() as AppCompatActivity,
                        adBridge,
                        position,
                        item
                    )
                }
            }
            rowTwoAdapter?.setGameList(it.dataList.subList(rowSize + 1, rowSize * 2), false)

            if (rowThreeAdapter == null){
                rowThreeAdapter = HomeTypeAllAdapter(
                    requireActivity(),
                    adBridge,
                    adLoader,
                    feedAds
                ) { position, item ->
                    SpeedUtils.handleAdAction(
                        requireActivity() as AppCompatActivity,
                        adBridge,
                        position,
                        item
                    )
                }
            }
            rowThreeAdapter?.setGameList(it.dataList.subList((rowSize * 2) + 1, (rowSize * 3) + 1), false)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        binding.apply {
            // 点击事件
            moreButton.setOnClickListener {
                // 手动切换底部导航
                (requireActivity() as? MainActivity)?.let { mainActivity ->
                    mainActivity.binding.bottomNav.selectedItemId = R.id.test_1
                }
            }

            // 1. 设置LayoutManager为水平方向
            feedRecycler.layoutManager = LinearLayoutManager(
                requireContext(),
                RecyclerView.HORIZONTAL,
                false
            )

            // 2. 可选：添加Item间距（水平方向）
            feedRecycler.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(requireContext())
                    .size(5.dp) // 设置间距大小
                    .color(Color.TRANSPARENT)  // 设置间距颜色
                    .build()
            )

            // Every adapter receives feedAds as it is at this moment, which is the initial empty
            // list, since the ads load later in lazyLoadData.
            feedAdapter = ComingSoonAdapter(requireActivity(),adBridge,adLoader,feedAds)
            feedRecycler.adapter = feedAdapter

            // 1. 设置LayoutManager为水平方向
            rowOneRecycler.layoutManager = LinearLayoutManager(
                requireContext(),
                RecyclerView.HORIZONTAL,
                false
            )

            // 2. 可选：添加Item间距（水平方向）
            rowOneRecycler.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(requireContext())
                    .size(5.dp) // 设置间距大小
                    .color(Color.TRANSPARENT)  // 设置间距颜色
                    .build()
            )

            // A tap passes the position and item to SpeedUtils.handleAdAction; the cast to
            // AppCompatActivity throws if the host activity is not one.
            rowOneAdapter = HomeTypeAllAdapter(requireActivity(), adBridge, adLoader, feedAds) { position, item ->
                SpeedUtils.handleAdAction(requireActivity() as AppCompatActivity, adBridge, position, item)
            }
            rowOneRecycler.adapter = rowOneAdapter

            // 1. 设置LayoutManager为水平方向
            rowThreeRecycler.layoutManager = LinearLayoutManager(
                requireContext(),
                RecyclerView.HORIZONTAL,
                false
            )

            // 2. 可选：添加Item间距（水平方向）
            rowThreeRecycler.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(requireContext())
                    .size(5.dp) // 设置间距大小
                    .color(Color.TRANSPARENT)  // 设置间距颜色
                    .build()
            )

            rowThreeAdapter = HomeTypeAllAdapter(requireActivity(), adBridge, adLoader, feedAds) { position, item ->
                SpeedUtils.handleAdAction(requireActivity() as AppCompatActivity, adBridge, position, item)
            }
            rowThreeRecycler.adapter = rowThreeAdapter

            // 1. 设置LayoutManager为水平方向
            rowTwoRecycler.layoutManager = LinearLayoutManager(
                requireContext(),
                RecyclerView.HORIZONTAL,
                false
            )

            // 2. 可选：添加Item间距（水平方向）
            rowTwoRecycler.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(requireContext())
                    .size(5.dp) // 设置间距大小
                    .color(Color.TRANSPARENT)  // 设置间距颜色
                    .build()
            )

            rowTwoAdapter = HomeTypeAllAdapter(requireActivity(), adBridge, adLoader, feedAds) { position, item ->
                SpeedUtils.handleAdAction(requireActivity() as AppCompatActivity, adBridge, position, item)
            }
            rowTwoRecycler.adapter = rowTwoAdapter
        }
    }


    /**
     * The feed row is cleared on every load by posting an empty list from the main dispatcher.
     */
    override fun lazyLoadData() {
        val comingSoonList = ArrayList<ComingSoonBean>()
        launch(Dispatchers.Main) {
            comingSoonData.value = comingSoonList
        }

        // Page 1 is requested; postValue lets the repository callback run on any thread, and
        // observers still receive the list on the main thread.
        GameRepository.load(1){ list ->
            gameListData.postValue(ListDataBean(
                isAdd = false,
                dataList = list
            ))
        }

        // The ad is requested at the full screen width in pixels.
        val width = requireActivity().applicationContext.resources.displayMetrics.widthPixels
        // Converts 400dp to pixels and rounds by adding 0.5 before truncating; at density 2.75
        // that gives 1100.5, which becomes 1100.
        val height = (400 * requireContext().resources.displayMetrics.density + 0.5f).toInt()
        adLoader.loadFeedAd(width, height, requireActivity(), object : PangleAdLoader.Callback {
            override fun onSuccess(list: List<TTFeedAd>?) {
                // Elvis binds tighter than >, so this reads (size ?: 0) > 0, and a null or empty
                // list is ignored.
                if (list?.size?:0 > 0){
                    // Ads that come after the page has gone are released at once.
                    if (!isAdded) return adLoader.release(list!!)
                    // The fallback is never taken here, because the size check has already ruled
                    // out a null list.
                    feedAds = list ?: arrayListOf()
                    // Only the first ad is rendered into adContainer; the rest stay in feedAds
                    // until onDestroy releases them.
                    adLoader.showAd(feedAds[0],binding.adContainer,requireActivity())
                }
            }

            // On failure feedAds keeps its previous value and adContainer stays empty.
            override fun onFailure() {
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the loaded ads after the base teardown; if no load succeeded this passes the
        // initial empty list.
        adLoader.release(feedAds)
    }
}
