/*
 * Shows the games for a speed screen and adds feed-ad rows for non-VIP users. updateGames replaces
 * the whole list on every call and places the ad slots. convert starts one ad load the first time
 * each ad row binds and hands the container to FeedAdLoadCallback. Each AdBean's isShow flag
 * records that a load was started, so binding that row again sends no new request.
 */
package com.jallenia.accelerator.adapter

import android.widget.FrameLayout
import android.widget.ImageView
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
import com.yyshouyoujsq.fr.R

import unnamed.AdSwitches
import unnamed.AdapterItem
import unnamed.AppConfig
import unnamed.CoroutineHelper
import unnamed.FeedAdLoadCallback
import unnamed.PangleAdLoader

class SpeedLoadAdapter(
    val activity: FragmentActivity,
    mSQAdBridge: SQAdBridge,
    private val pangleAdLoader: PangleAdLoader,
    ttFeedAdList: List<TTFeedAd>,
    val speedClickListener: (position: Int, gameBean: GameBean) -> Unit
) : BaseMultiItemQuickAdapter<AdapterItem, BaseViewHolder>(null) {

    // 缓存完整数据（游戏+全局广告位）
    private val gameList = mutableListOf<AdapterItem>()
    private val displayList = mutableListOf<AdapterItem>()
    /**
     * Public and settable; it starts as the constructor's list.
     */
    var feedAds: List<TTFeedAd> = ttFeedAdList

    init {
        addItemType(1, R.layout.item_ad)
        addItemType(2, R.layout.item_speed_item)
    }

    /**
     * Each call replaces both caches with this page's games, so the list shows only the games
     * passed in last. VIP users get those games with no ad rows.
     */
    fun updateGames(games: List<GameBean>, isLoadMore: Boolean) {
        // 1. 将游戏数据转换为AdapterItem
        val gameItems = games.mapTo(mutableListOf()) { AdapterItem(2, it) }

        // 2. 会员用户直接使用原始列表
        if (AppConfig.getInstance().isVip) {
            setList(gameItems)
            return
        }

        // 3. 非会员数据缓存处理
        gameList.clear()
        gameList.addAll(gameItems)

        // 4. 动态计算广告位
        displayList.clear()
        // With more than 3 games, an ad follows every 3 games at display indexes 3, 7, 11, so 4
        // games give G G G A G. With 3 or fewer, including none, one ad goes at the top before the
        // games, so an empty page still shows an ad row.
        if (gameList.size > 3) {
            val tempList = mutableListOf<AdapterItem>()
            var adPosition = 3
            gameList.forEachIndexed { gamePos, game ->
                // 在游戏项前插入广告（从第3个位置开始，之后每隔3个游戏插一次）
                if (tempList.size == adPosition) {
                    val  adBean = AdBean("", false)
                    tempList.add(AdapterItem(1,  adBean))
                    adPosition = tempList.size + 3
                }
                tempList.add(game)
            }
            //缓存旧的
            try {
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

        } else {
            val adBean  = AdBean("", false)
            displayList.add(AdapterItem(1, adBean))
            displayList.addAll(gameList)
        }

        setList(displayList)
    }


    /**
     * An ad row starts a load only on its first bind, because isShow is set before the request.
     * Later binds of the same row leave its container as it is. Game rows get a 50dp icon, the
     * name and a speed button, with no tags.
     */
    override fun convert(holder: BaseViewHolder, item: AdapterItem) {
        when (item.data) {
            is AdBean -> {
                val flAd = holder.getView<FrameLayout>(R.id.item_ll_ad)
                val adBean = item.data as AdBean
                if (!adBean.isShow) {
                    adBean.isShow = true
                    if (AdSwitches.adEnabled) {
                        // 广告是否开启
                        val hideAds = MMKVUtil.get(
                            AdSwitches.hideAdKey, false
                        ) as Boolean
                        // The hide flag is read from MMKV with a default of false, so a missing
                        // key allows ads.
                        if (!hideAds) {
                            // The callback gets this adapter and the container found for this
                            // bind.
                            val adListener = FeedAdLoadCallback(this, flAd)

                            val screenWidthPx =
                                activity.applicationContext.resources.displayMetrics.widthPixels
                            val expectedAdHeight = 200 // 期望的广告高度（dp）
                            val density =
                                activity.resources.displayMetrics.density
                            // At density 2.0 this is 200 × 2.0 + 0.5 = 400.5, which truncates to
                            // 400 px.
                            val expectedAdHeightPx = (expectedAdHeight * density + 0.5f).toInt()
                            pangleAdLoader.loadFeedAd(
                                screenWidthPx, expectedAdHeightPx, activity,
                                adListener
                            )
                        }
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
                                CoroutineHelper.dpToPx(50),
                                CoroutineHelper.dpToPx(50)
                            ) // 缩放大小
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                    )
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(holder.getView<ImageView>(R.id.iv_item_type_body))
                holder.getView<TextView>(R.id.iv_item_type_body_title).text =
                    (item.data as GameBean).name
                holder.getView<SpeedTextView>(R.id.but_item_type_body_speed)
                    .bindSpeedClick(holder.itemView, item.data as GameBean) {
                        speedClickListener(it, item.data as GameBean)
                    }
            }
        }
    }

    /**
     * AdBean rows map to type 1 and all other rows to 2, the same numbers registered in init.
     */
    override fun getItemViewType(position: Int): Int {
        return when (data[position].data) {
            is AdBean -> 1
            else -> 2
        }
    }
}
