/*
 * Shows a home ranking list of games in a RecyclerView and, when AppConfig.instance.isEnabled() is
 * false, puts ad rows between them. setGameList wraps each GameBean in an AdapterItem, keeps the
 * plain games in raw_game_list and rebuilds game_list with an AdBean placeholder after every three
 * games, then passes game_list to setList. A placeholder stays collapsed until a partial bind with
 * payload 1 sets its isShow and calls loadAd. loadAd fetches a feed ad through pangleAdLoader and
 * keeps the ad view on the bean, so later full binds reattach that view instead of loading again.
 * Game rows get an icon, a name, tags and a speed button.
 */
package com.jallenia.accelerator.adapter

import android.view.ViewGroup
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
import kotlin.random.Random
import unnamed.AdSwitches
import unnamed.AdapterItem
import unnamed.AppConfig
import unnamed.PangleAdLoader
import unnamed.RankingSpeedListener
import unnamed.SpeedUtils
import unnamed.dp

/**
 * ttFeedAdList is replaced by each successful load in loadAd; mSQAdBridge is only a constructor
 * parameter, not a property, so no method here can reach it.
 */
class HomeRankingAdapter(
    val activity: FragmentActivity,
    mSQAdBridge: SQAdBridge,
    val pangleAdLoader: PangleAdLoader,
    var ttFeedAdList: List<TTFeedAd?>,
    val itemClickListener: (id: Int, item: GameBean) -> Unit,
) :
    BaseMultiItemQuickAdapter<AdapterItem, BaseViewHolder>(null) {

    /**
     * These view types are registered in init; getItemViewType returns them from the runtime class
     * of each item's data, so an AdBean row always gets R.layout.item_ad.
     */
    private val item_type_video: Int = 1//视频的type
    private val item_type_game: Int = 2//游戏的type
    // 保存原始游戏数据（不含广告）
    private var raw_game_list: MutableList<AdapterItem> = mutableListOf()
    /**
     * Holds the games and ad placeholders in display order; an append rebuild reads it before
     * replacing it, to carry over the isShow flags of ads at the same index.
     */
    private var game_list: MutableList<AdapterItem> = mutableListOf()

    init {

        addItemType(item_type_video, R.layout.item_ad);
        addItemType(item_type_game, R.layout.item_home_ranking);
    }

    /**
     * 设置游戏列表（append=false 全量替换，append=true 追加）
     * 内部自动维护 raw / game_list，使插入的广告按 3 条游戏间隔展示。
     */
    fun setGameList(items: List<GameBean>, append: Boolean) {
        // Every incoming item is tagged as a game row; ad rows are added only by the rebuilds
        // below.
        val newGameList = mutableListOf<AdapterItem>()
        for (item in items) {
            newGameList.add(AdapterItem(item_type_game, item))
        }

        // When isEnabled() is true, no placeholders are made and raw_game_list and game_list are
        // not updated.
        if (AppConfig.instance.isEnabled()) {
            if (append) {
                addData(newGameList)
            } else {
                // 全量替换
                setList(newGameList)
            }
        } else {
            // 追加到原始游戏列表
            if (!append) raw_game_list.clear()
            raw_game_list.addAll(newGameList)

            // 重新按间隔 3 插入广告项
            if (append) {
                // With interval 3, games g0..g6 give g0 g1 g2 AD g3 g4 g5 AD g6. An ad is inserted
                // only before a following game, so exactly three games give no trailing ad.
                val rebuilt = mutableListOf<AdapterItem>()
                var num = 3
                raw_game_list.forEachIndexed { index, game ->
                    if (rebuilt.size == num) {
                        // position is the raw index of the game that follows the ad, which is 3
                        // and then 6 in the example above.
                        val adItem = AdapterItem(
                            item_type_video, AdBean(
                                url = "",
                                isShow = false,
                                position = index
                            )
                        )
                        rebuilt.add(adItem)
                        num = rebuilt.size + 3
                    }
                    rebuilt.add(game)
                }
                // 沿用旧列表同位置广告的显示状态
                try {
                    // Placement depends only on the game count, so wherever both lists reach an
                    // index, an AdBean in rebuilt sits where an AdBean sat in the old game_list.
                    // Only isShow is copied and adView stays null on the new beans. A row whose
                    // copied isShow is true therefore goes through loadAd again when it is next
                    // bound.
                    rebuilt.forEachIndexed { index, adapterItem ->
                        val data = adapterItem.data
                        // get throws IndexOutOfBoundsException once index reaches the old list's
                        // size. The empty catch ends the loop there, after every shared index has
                        // been handled.
                        val oldData = game_list.get(index).data
                        if (data is AdBean && oldData is AdBean) {
                            data.isShow = oldData.isShow
                        }
                    }

                }catch (e:Exception){

                }
                game_list.clear()
                game_list.addAll(rebuilt)
                setList(game_list)
            } else {
                // 全部重新构建（按间隔 3 插广告）
                game_list.clear()
                // On a full replace every placeholder is new, with isShow false, so earlier ad
                // state is dropped.
                var num = 3
                raw_game_list.forEachIndexed { index, g ->
                    if (game_list.size == num) {
                        game_list.add(
                            AdapterItem(
                                item_type_video, AdBean(
                                    url = "",
                                    isShow = false,
                                    position = index
                                )
                            )
                        )
                        num = game_list.size + 3
                    }
                    game_list.add(g)
                }
            }
            setList(game_list)
        }
    }
    /**
     * A recycled holder may still contain another row's ad view. An unshown placeholder therefore
     * clears the container and resets its height to wrap content.
     */
    override fun convert(holder: BaseViewHolder, item: AdapterItem) {
        val (_, data) = item
        when (data) {
            is AdBean -> {
                val container =holder.getView<FrameLayout>(R.id.item_ll_ad)
                if (!data.isShow ) {//未显示广告
                    container.removeAllViews()
                    val params = container.layoutParams as ViewGroup.LayoutParams
                    params.height =  ViewGroup.LayoutParams.WRAP_CONTENT
                    container.layoutParams = params
                }else {
                    // The stored view goes through UIUtils.removeFromParent before addView,
                    // because Android's addView throws when the child still has a parent, as it
                    // does after being shown in another holder. A shown bean without a view, such
                    // as one whose isShow was carried over by setGameList, loads again.
                    val adView = data.adView
                    if(adView!=null){
                        container.removeAllViews()
                        UIUtils.removeFromParent(adView)
                        container.addView(adView)
                    }else{
                        loadAd(holder, data);
                    }
                }

            }

            is GameBean -> {
                val bean = data
                // The icon is cropped and scaled to 60dp with 10dp rounded corners;
                // DiskCacheStrategy.ALL caches both the source image and the transformed image.
                Glide.with(context)
                .load(bean.icon)
                .apply(
                    RequestOptions()//设置glide
                        .transform(
                            CenterCrop(),
                            RoundedCorners(10.dp)
                        )//中心裁剪，圆角
                        .override(60.dp, 60.dp)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                )
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(holder.getView<ImageView>(R.id.iv_item_type_body))
            //游戏名字
            holder.getView<TextView>(R.id.iv_item_type_body_title).text = bean.name
            SpeedUtils.fillTags(context, bean.tags, holder.getView<LinearLayout>(R.id.iv_item_type_body_tag))

            //加速
            val rankingSpeedView =  holder.getView<SpeedTextView>(R.id.but_item_type_body_speed)
            // The speed button receives the row view, the bean, and a RankingSpeedListener built
            // from this adapter and the bean.
            rankingSpeedView.bindSpeedClick(
                owner = holder.itemView,
                item = bean,
                  RankingSpeedListener(this,data)
            )
            }
        }

    }

    /**
     * The position indexes data directly, and the type stored in AdapterItem is not read; only
     * whether the data is an AdBean decides the type.
     */
    override fun getItemViewType(position: Int): Int {

        if (data[position].data  is AdBean) {
            return item_type_video
        }else{
            return item_type_game
        }
    }

    /**
     * This is reached from convert for a shown bean that has no view, and from the payload-1 path.
     * The bean is marked loading first, and only onSuccess and onFailure mark it idle again.
     */
    private fun loadAd(helper: BaseViewHolder,bean: AdBean) {

        val container = helper.getView<FrameLayout>(R.id.item_ll_ad)

        val position = bean.position
        bean.setLoading()

//头条
        if (AdSwitches.enabled) {
            // A true value stored under AdSwitches.hideKey in MMKV stops every feed ad load from
            // this adapter.
            if (MMKVUtil.get(AdSwitches.hideKey, false) as Boolean)return
            val metrics = activity.applicationContext.resources.displayMetrics
            val expressViewWidth = metrics.widthPixels
            // The width is the full screen width in pixels. The height is 200dp rounded to the
            // nearest pixel: at density 3.0, 200*3.0+0.5 = 600.5 gives 600.
            val expressViewHeight = (200 * activity.resources.displayMetrics.density + 0.5f).toInt()

            pangleAdLoader.loadFeedAd(expressViewWidth,expressViewHeight, activity, object : PangleAdLoader.Callback {
                override fun onSuccess(ads: List<TTFeedAd>?) {
                   if(ads !=null && ads.size>0){
                       ttFeedAdList = ads
                       // One ad is picked at random from the returned batch, and the whole batch
                       // replaces ttFeedAdList.
                       val index = Random.nextInt(ads.size)
                       val containerAd = ads[if (index >= ads.size) 0 else index]!!
                       // Kept with the bean; a holder that shows another row by now leaves it to
                       // this row's next bind.
                       bean.adView = containerAd.adView
                       bean.setIdle()
                       // bindingAdapterPosition minus headerLayoutCount gives the data index, and
                       // getItemOrNull yields null when that index is out of range. The identity
                       // check (!==) then decides whether this holder still shows the bean that
                       // asked for the ad.
                       if (getItemOrNull(helper.bindingAdapterPosition - headerLayoutCount)?.data !== bean) return
                        pangleAdLoader.showAd(containerAd, container, activity)
                   }
                }

                // Setting isShow back to false makes the next full bind collapse the row, and a
                // later payload 1 can start another load.
                override fun onFailure() {
                    bean.isShow = false
                    bean.adView = null
                    bean.setIdle()
                }
            })
        }
    }

    /**
     * This is a partial bind, and payload 1 starts the first load of a placeholder. Other payloads
     * and an empty payload list are passed to the superclass.
     */
    override fun convert(holder: BaseViewHolder, item: AdapterItem, payloads: List<Any>) {
        val (_, data) = item

        if (payloads.isEmpty()) {
            // 无 payload 时完整绑定
            super.convert(holder, item, payloads)
        } else {
            // 按 payload 局部更新
            for (payload in payloads) {
                when (payload) {
                    1 -> {
                        // 加载尚未显示的广告
                        when (data) {
                            is AdBean -> {
                                // isShow is set before loading, so repeated payload-1
                                // notifications for the same bean start only one load.
                                if(!data.isShow){
                                    data.isShow = true
                                    loadAd(holder,data)
                                }

                            }

                            is GameBean -> {

                            }
                        }
                    }

                    else -> super.convert(holder, item, payloads)
                }
            }
        }
    }
}
