/*
 * Shows the full game list of a home category and, when AppConfig.instance.isEnabled() is false,
 * inserts an AdBean placeholder after every eight games. setGameList keeps the plain games in
 * raw_game_list, rebuilds game_list with the placeholders and passes it to setList. Unlike the
 * ranking list, a placeholder starts its ad load on its first full bind. That bind marks isShow,
 * so later binds of the same bean do not load again. TypeAdCallback receives the container
 * captured at that bind, and game rows show a 44dp icon, the name and a speed button.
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
import unnamed.HomeTypeItemClickListener
import unnamed.PangleAdLoader
import unnamed.TypeAdCallback
import unnamed.dp

/**
 * mSQAdBridge is only a constructor parameter, not a property; ttFeedAdList is public and can be
 * reassigned.
 */
class HomeTypeAllAdapter(
    val activity: FragmentActivity,
    mSQAdBridge: SQAdBridge,
    val pangleAdLoader: PangleAdLoader,
    var ttFeedAdList: List<TTFeedAd?>,
    val itemClickListener: (id: Int, item: GameBean) -> Unit,
) : BaseMultiItemQuickAdapter<AdapterItem, BaseViewHolder>(null) {

    /**
     * These are the ad and game view types; getItemViewType chooses between them by the runtime
     * class of the item's data.
     */
    private val item_type_video: Int = 1//视频的type
    private val item_type_game: Int = 2//游戏的type

    // 保存原始游戏数据（不含广告）
    private var raw_game_list: MutableList<AdapterItem> = mutableListOf()
    /**
     * This returns the same list object as raw_game_list, so callers see later setGameList
     * changes. It holds game rows only, with no placeholders.
     */
    val rawItems: List<AdapterItem>
        get() = raw_game_list
    private var game_list: MutableList<AdapterItem> = mutableListOf()

    init {
        addItemType(item_type_video, R.layout.item_ad)
        addItemType(item_type_game, R.layout.item_home_type_all)
    }

    /**
     * 设置游戏列表（append=false 全量替换，append=true 追加）
     * 内部自动维护 raw / game_list，使插入的广告按 8 条游戏间隔展示。
     */
    fun setGameList(items: List<GameBean>, append: Boolean) {
        // Incoming games are wrapped as game rows; placeholders come only from the rebuilds below.
        val newGameList = mutableListOf<AdapterItem>()
        for (item in items) {
            newGameList.add(AdapterItem(item_type_game, item))
        }

        // When isEnabled() is true, raw_game_list is not updated, so rawItems does not include
        // these games.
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

            // 重新按间隔 8 插入广告项
            if (append) {
                // With interval 8, 20 games give g0..g7 AD g8..g15 AD g16..g19. A placeholder is
                // inserted only before a following game, so exactly 8 games give none.
                val rebuilt = mutableListOf<AdapterItem>()
                var num = 8
                raw_game_list.forEach { game ->
                    if (rebuilt.size == num) {
                        val adItem = AdapterItem(
                            item_type_video, AdBean(
                                url = "",
                                isShow = false
                            )
                        )
                        rebuilt.add(adItem)
                        num = rebuilt.size + 8
                    }
                    rebuilt.add(game)
                }
                // 沿用旧列表同位置广告的显示状态
                try {
                    // Placement depends only on the game count, so ads keep their indices across
                    // rebuilds. A copied isShow of true stops convert from starting a load for the
                    // new bean. Once index passes the end of the old game_list, get throws and the
                    // empty catch ends the copy.
                    rebuilt.forEachIndexed { index, adapterItem ->
                        val data = adapterItem.data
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
                // 全部重新构建（按间隔 8 插广告）
                game_list.clear()
                // On a full replace every placeholder is new, with isShow false, so each one
                // starts a load on its next bind.
                var num = 8
                raw_game_list.forEach { g ->
                    if (game_list.size == num) {
                        game_list.add(
                            AdapterItem(
                                item_type_video, AdBean(
                                    url = "",
                                    isShow = false
                                )
                            )
                        )
                        num = game_list.size + 8
                    }
                    game_list.add(g)
                }
            }
            setList(game_list)
        }
    }

    /**
     * For an ad row, the holder's container is handed to TypeAdCallback, and that class handles
     * the load result.
     */
    override fun convert(holder: BaseViewHolder, item: AdapterItem) {
        val (_, data) = item
        when (data) {
            is AdBean -> {
                val container =holder.getView<FrameLayout>(R.id.item_ll_ad)
                val bean = data
                if (!bean.isShow) {
                    // isShow is set before the switch checks, so a row held back by AdSwitches or
                    // hideKey is not tried again on later binds of the same bean.
                    bean.isShow = true
                    if (AdSwitches.enabled) {
                        if (MMKVUtil.get(AdSwitches.hideKey, false) as Boolean)return
                        val metrics = activity.applicationContext.resources.displayMetrics
                        val expressViewWidth = metrics.widthPixels
                        // The request size is the full screen width by 200dp in pixels rounded to
                        // the nearest pixel, which is 600 at density 3.0.
                        val expressViewHeight = (200 * activity.resources.displayMetrics.density + 0.5f).toInt()

                        pangleAdLoader.loadFeedAd(expressViewWidth, expressViewHeight, activity,
                            TypeAdCallback(this,container)
                        )
                    }
                }
            }

            is GameBean -> {
                val bean = data
                // The icon is cropped and scaled to 44dp with 10dp corners; DiskCacheStrategy.ALL
                // keeps both the source image and the transformed image on disk.
                Glide.with(context)
                    .load(bean.icon)
                    .apply(
                        RequestOptions()//设置glide
                            .transform(
                                CenterCrop(),
                                RoundedCorners(10.dp)
                            )//中心裁剪，圆角
                            .override(44.dp, 44.dp)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                    )
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(holder.getView<ImageView>(R.id.iv_item_type_body))
                //游戏名字
                holder.getView<TextView>(R.id.iv_item_type_body_title).text = bean.name
                //快速加速状态管理
                val itemView =  holder.getView<SpeedTextView>(R.id.but_item_type_body_speed)

                // The speed button is bound with the row view, the bean, and a
                // HomeTypeItemClickListener built from this adapter and the bean.
                itemView.bindSpeedClick(
                    owner = holder.itemView,
                    item = bean,
                    listener = HomeTypeItemClickListener(this,data)
                )
            }
        }


    }

    /**
     * The position indexes data directly; whether that item's data is an AdBean decides the type,
     * and the type stored in AdapterItem is not read.
     */
    override fun getItemViewType(position: Int): Int {
        if (data[position].data  is AdBean) {
            return item_type_video
        }else{
            return item_type_game
        }
    }


}
