/*
 * Shows a game list that, for non-VIP users, has feed-ad rows placed among the games, with view
 * type 1 for ad rows and 2 for game rows. updateGames builds the display list, convert binds each
 * row, and an ad row with no cached view asks loadAd for one. loadAd stores the chosen ad's view
 * on its AdBean so later binds reuse it without a new request, and a payload of 1 switches on an
 * ad row that is not shown yet. The AdBean objects in the list are the state shared by binding,
 * loading and the load callbacks.
 */
package com.jallenia.accelerator.adapter

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.accelerator.bean.AdBean
import com.jallenia.accelerator.db.GameBean
import com.jallenia.accelerator.view.weight.SpeedTextView
import com.jallenia.ad.SQAdBridge
import com.jallenia.ad.util.MMKVUtil
import com.jallenia.ad.util.UIUtils
import com.yyshouyoujsq.fr.R

import unnamed.AdSwitches
import unnamed.AdapterItem
import unnamed.AppConfig
import unnamed.CoroutineHelper
import unnamed.PangleAdLoader
import unnamed.RandomHelper
import unnamed.SpeedUtils

class HomeTypeBodyAdapter(
    private val activity: FragmentActivity,
    mSQAdBridge: SQAdBridge,
    private val pangleAdLoader: PangleAdLoader,
    ttFeedAdList: ArrayList<TTFeedAd>,
    private val speedClickListener: (position: Int, gameBean: GameBean) -> Unit
) :
    BaseMultiItemQuickAdapter<AdapterItem, BaseViewHolder>(null) {
    /**
     * Starts as the list given to the constructor and is replaced by each successful ad load.
     */
    private var feedAds: List<TTFeedAd> = ttFeedAdList

    /**
     * These numbers must match the types given to AdapterItem and returned by getItemViewType.
     */
    init {
        addItemType(1, R.layout.item_ad)
        addItemType(2, R.layout.item_home_type_body)
    }

    // 缓存完整数据（游戏+全局广告位）
    private val gameList = mutableListOf<AdapterItem>()
    /**
     * What non-VIP users see, games plus ad rows, kept so a load-more can copy each ad slot's
     * shown flag by index.
     */
    private val displayList = mutableListOf<AdapterItem>()

    /**
     * VIP users get only the games, appended on load-more or replacing the list otherwise. Other
     * users get the whole cached game list rebuilt with ad rows on every call.
     */
    fun updateGames(games: List<GameBean>, isLoadMore: Boolean) {
        // 1. 将游戏数据转换为AdapterItem
        val gameItems = games.mapTo(mutableListOf()) { AdapterItem(2, it) }

        // 2. 会员用户直接使用原始列表
        if (AppConfig.getInstance().isVip) {
            if (isLoadMore) {
                addData(gameItems)
            } else {
                setList(gameItems)
            }
            return
        }

        // 3. 非会员数据缓存处理
        if (isLoadMore) {
            gameList.addAll(gameItems)
        } else {
            gameList.clear()
            gameList.addAll(gameItems)
        }

        // 4. 动态计算广告位
        if (isLoadMore) {
            // An ad goes in when the built list reaches adPosition, so ads land at display indexes
            // 3, 7, 11 and so on. With 7 games the result is G G G A G G G A G, and with 3 or
            // fewer games there is no ad. An ad is only placed before a game, so the list never
            // ends with one. Each AdBean keeps gamePos, the index of the game after it.
            val tempList = mutableListOf<AdapterItem>()
            //调整一下广告在列表中的位置
            var adPosition = 3 //第一个广告出来的位置，之后每隔3个游戏展示一个
            gameList.forEachIndexed { gamePos, game ->
                // 在游戏项前插入广告（从第3个位置开始，之后每隔3个游戏插一次）
                if (tempList.size == adPosition) {
                    val adBean = AdBean("", false, gamePos)
                    tempList.add(AdapterItem(1,  adBean))
                    adPosition = tempList.size + 3
                }
                tempList.add(game)
            }
            //缓存旧的
            try {
                // The new AdBeans replace the old ones, and only isShow is carried over from an ad
                // at the same index in the previous display list, not the cached view, so a slot
                // that was shown loads a fresh ad when bound. The first index past the old list's
                // end throws, which ends the copy.
                tempList.forEachIndexed { index, item ->
                    val data = tempList[index].data //新的
                    val old = displayList[index].data //旧的
                    if (data is AdBean && old is AdBean){
                        data.isShow = old.isShow //使用旧的广告数据
                    }
                }
            }catch (e: Exception){
                // 旧列表较短时停止
            }
            displayList.clear()
            displayList.addAll(tempList)
            setList(displayList)
        } else {
            displayList.clear()
            // 从第3位
            //调整一下广告在列表中的位置
            var adPosition = 3 //第一个广告出来的位置，之后每隔3个游戏展示一个
            gameList.forEachIndexed { gamePos, game ->
                // 在游戏项前插入广告（从第3个位置开始，之后每隔3个游戏插一次）
                if (displayList.size == adPosition) {
                    val adBean = AdBean("", false, gamePos)
                    displayList.add(AdapterItem(1,  adBean))
                    adPosition = displayList.size + 3
                }
                displayList.add(game)
            }
        }
        setList(displayList)
    }


    /**
     * Ad rows that are not switched on are emptied and set to wrap their content. Game rows get a
     * rounded 60dp icon, the name, the tags and a speed button that reports to speedClickListener.
     */
    override fun convert(holder: BaseViewHolder, item: AdapterItem) {

        when (item.data) {
            is AdBean -> {
                val flAd = holder.getView<FrameLayout>(R.id.item_ll_ad)
                val adBean = item.data as AdBean
                if (!adBean.isShow) {
                    flAd.removeAllViews()
                    val lp = flAd.layoutParams
                    lp.height = LinearLayout.LayoutParams.WRAP_CONTENT
                    flAd.layoutParams = lp
                } else {
                    val adView = adBean.adView
                    if (adView != null) {
                        // A View can have only one parent. A cached ad view is detached from its
                        // previous container before it is added here.
                        // A recycled container may still hold another row's ad.
                        flAd.removeAllViews()
                        UIUtils.removeFromParent(adView)
                        flAd.addView(adView)
                    } else {
                        //广告
                        loadAd(holder, adBean)
                    }
                }

            }

            is GameBean -> {
                Glide.with(context)
                    .load((item.data as GameBean).icon)
                    .apply(
                        RequestOptions()
                            .transform(
                                CenterCrop(), RoundedCorners(CoroutineHelper.dpToPx(10)),
                            )
                            .override(
                                CoroutineHelper.dpToPx(60),
                                CoroutineHelper.dpToPx(60)
                            ) // 缩放大小
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                    )
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(holder.getView<ImageView>(R.id.iv_item_type_body))
                holder.getView<TextView>(R.id.iv_item_type_body_title).text =
                    (item.data as GameBean).name

                val flGameTagContainer =
                    holder.getView<LinearLayout>(R.id.iv_item_type_body_tag)
                SpeedUtils.fillTags(
                    context,
                    (item.data as GameBean).tags,
                    flGameTagContainer
                )

                holder.getView<SpeedTextView>(R.id.but_item_type_body_speed)
                    .bindSpeedClick(holder.itemView, item.data as GameBean) {

                        speedClickListener(it, item.data as GameBean)
                    }

            }
        }
    }

    /**
     * The type comes from the class of the row's data: AdBean rows are 1 and every other row is 2,
     * matching init.
     */
    override fun getItemViewType(position: Int): Int {
        return when (data[position].data) {
            is AdBean -> 1
            else -> 2
        }
    }

    /**
     * Marks the bean loading, then requests feed ads sized to the screen width and 200dp, but only
     * when ads are enabled and the stored hide flag is false. The container is taken from the
     * holder at call time. On success one of the returned ads is picked at random and its view is
     * cached on the bean.
     */
    private fun loadAd(holder: BaseViewHolder, adBean: AdBean) {
        val adContainer = holder.getView<FrameLayout>(R.id.item_ll_ad)
        val position = adBean.position
        //设置这个adbean 为加载中
        adBean.setLoading()
        if (AdSwitches.adEnabled) {
            //广告是否开启
            val hideAds = MMKVUtil.get(
                AdSwitches.hideAdKey, false
            ) as Boolean
            if (!hideAds) {
                val  adListener = object : PangleAdLoader.Callback {
                    override fun onSuccess(ttFeedAd: List<TTFeedAd>?) {
                        // A null or empty result returns without touching the bean.
                        if (ttFeedAd.isNullOrEmpty()) {
                            return
                        }
                        // 从所有广告中随机选一个
                        feedAds = ttFeedAd
                        val randomIndex = RandomHelper.nextIndex(ttFeedAd.size)
                        // An index past the end falls back to the first ad, for example index 5
                        // with 5 ads gives ad 0.
                        val selectedAd =
                            ttFeedAd[if (randomIndex >= ttFeedAd.size) 0 else randomIndex]
                        // The ad stays with its bean, so a rebind shows it with no new request; a
                        // holder that shows another row by now leaves it to this row's next bind.
                        adBean.adView = selectedAd.adView
                        adBean.setIdle()
                        // Adapter position minus header count gives the data index. A null item or
                        // a different bean stops here.
                        if (getItemOrNull(holder.bindingAdapterPosition - headerLayoutCount)?.data !== adBean) return
                        pangleAdLoader.showAd(selectedAd, adContainer, activity)
                    }

                    // The slot is switched off and its view dropped, so the next bind collapses
                    // the row. A payload of 1 can switch it on again.
                    override fun onFailure() {
                        adBean.isShow = false
                        adBean.adView = null
                        adBean.setIdle()
                    }

                }

                val screenWidthPx =
                    activity.applicationContext.resources.displayMetrics.widthPixels
                val expectedAdHeight = 200 // 期望的广告高度（dp）
                val density =
                    activity.resources.displayMetrics.density
                // Rounds dp to the nearest pixel: at density 3.0, 200 × 3.0 + 0.5 = 600.5, which
                // truncates to 600.
                val expectedAdHeightPx = (expectedAdHeight * density + 0.5f).toInt()
                pangleAdLoader.loadFeedAd(
                    screenWidthPx, expectedAdHeightPx, activity,
                    adListener
                )
            }
        }
    }

    /**
     * Partial rebind. Payload 1 on an ad row that is not yet shown switches it on and loads an ad,
     * while shown ad rows and game rows are left as they are. Any other payload, and an empty
     * list, go to the base implementation.
     */
    override fun convert(
        holder: BaseViewHolder,
        item: AdapterItem,
        payloads: List<Any>
    ) {
        if (payloads.isEmpty()) {
            super.convert(holder, item, payloads)
        } else {
            for (payload in payloads) {
                when (payload) {
                    1 -> {
                        val adBean = item.data
                        if (adBean is AdBean) {
                            if (!adBean.isShow) {
                                adBean.isShow = true
                                loadAd(holder, adBean)
                            }
                        }

                    }

                    else -> super.convert(holder, item, payloads)
                }
            }
        }
    }


}
