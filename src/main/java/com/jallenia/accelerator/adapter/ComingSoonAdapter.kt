/*
 * Shows upcoming items in a RecyclerView and, for non-VIP users, puts ad slots between them.
 * setComingSoonList wraps each bean in an AdapterItem and, unless VIP, adds a slot after every
 * three items before calling setList. On bind, an item gets its icon, its name and a follow button
 * whose state is read from MMKV. A slot is either collapsed, filled with the ad view already kept
 * on its AdBean, or passed to loadAd. loadAd requests Pangle feed ads at screen width and 200dp,
 * keeps the chosen view on the bean and shows it only if the holder still holds that bean. Payload
 * 1 turns a hidden slot on and loads it.
 */
package com.jallenia.accelerator.adapter

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.allen.library.shape.ShapeTextView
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
import com.jallenia.accelerator.bean.ComingSoonBean
import com.jallenia.ad.SQAdBridge
import com.jallenia.ad.rewardvideo.toColor
import com.jallenia.ad.util.MMKVUtil
import com.jallenia.ad.util.UIUtils
import com.jallenia.tools.extension.setDrawableLeft
import com.yyshouyoujsq.fr.R

import unnamed.AdSwitches
import unnamed.AdapterItem
import unnamed.AppConfig
import unnamed.ConcernClickListener
import unnamed.CoroutineHelper
import unnamed.PangleAdLoader
import unnamed.RandomHelper
import unnamed.dp

/**
 * @Desc 即将上线adapter
 */
class ComingSoonAdapter(
    private val activity: FragmentActivity,
    mSQAdBridge: SQAdBridge,
    pangleAdLoader: PangleAdLoader,
    ttFeedAdList: List<TTFeedAd>
) :
    BaseMultiItemQuickAdapter<AdapterItem, BaseViewHolder>(null) {

    private val pangleLoader: PangleAdLoader = pangleAdLoader

    // 保存最新加载的一批广告
    var feedAds: List<TTFeedAd> = ttFeedAdList

    companion object {
        /**
         * Restyles a follow button. Followed uses a flat #28292D fill, the text 已关注 and no icons.
         * Otherwise it gets a green-to-cyan gradient, the text 关注 and ic_concern on the left. With
         * no shapeBuilder, only the text and icon change.
         */
        fun updateConcernButton(isFollowed: Boolean, view: ShapeTextView) {
            if (isFollowed) {
                val shapeBuilder = view.shapeBuilder
                if (shapeBuilder != null) {
                    shapeBuilder.setShapeGradientStartColor("#28292D".toColor())
                    shapeBuilder.setShapeGradientEndColor("#28292D".toColor())
                    shapeBuilder.into(view)
                }
                view.text = "已关注"
                view.setCompoundDrawables(null, null, null, null)
            } else {
                val shapeBuilder = view.shapeBuilder
                if (shapeBuilder != null) {
                    shapeBuilder.setShapeGradientStartColor("#00F000".toColor())
                    shapeBuilder.setShapeGradientEndColor("#01E6DC".toColor())
                    shapeBuilder.into(view)
                }
                view.text = "关注"
                view.setDrawableLeft(R.mipmap.ic_concern)  // ← 直接传资源 ID 即可
            }
        }
    }

    // 复用的列表
    private val sourceItems = mutableListOf<AdapterItem>()
    private val mixedItems  = mutableListOf<AdapterItem>()

    /**
     * Type 1 is an ad slot and type 2 an upcoming item. getItemViewType must return these same
     * numbers for the layouts to be used.
     */
    init {
        addItemType(1, R.layout.item_ad)
        addItemType(2, R.layout.item_coming_soon)
    }

    /** 填充即将上线数据，非 VIP 时在其中插入广告占位项 */
    fun setComingSoonList(list: List<ComingSoonBean>, refresh: Boolean) {
        val items = list.map { AdapterItem(2, it) }

        // 如果是vip直接显示，无需构建广告占位item
        if (AppConfig.instance.isVip) {
            setList(items)
            return
        }

        sourceItems.clear()
        sourceItems.addAll(items)

        // 构建 mixedItems：前3项之后起，每3个插入一个广告占位项
        mixedItems.clear()
        val sourceSize = sourceItems.size
        // insertedAdIndex is the mixedItems size at which the next slot goes. For 7 items the
        // result is S S S A S S S A S. No slot follows the last item, so 3 or fewer items get
        // none.
        var insertedAdIndex = 3
        for (i in 0 until sourceSize) {
            if (mixedItems.size == insertedAdIndex) {
                mixedItems.add(AdapterItem(1, AdBean("", false)))
                insertedAdIndex = mixedItems.size + 3
            }
            mixedItems.add(sourceItems[i])
        }

        setList(mixedItems)
    }

    override fun convert(holder: BaseViewHolder, item: AdapterItem) {
        val adapterItem = item
        when (val content = adapterItem.content) {
            is AdBean -> {
                val container = holder.getView<FrameLayout>(R.id.item_ll_ad)
                val adBean = content
                // A hidden slot is emptied and set to wrap content, so it shrinks with nothing
                // inside it.
                if (!adBean.isShow) {
                    container.removeAllViews()
                    container.layoutParams = container.layoutParams.apply {
                        height = ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                } else {
                    val adView = adBean.adView
                    if (adView != null) {
                        container.removeAllViews()
                        // The stored ad view may still sit in a recycled holder's container, and a
                        // view can have only one parent, so it is detached before being added.
                        UIUtils.removeFromParent(adView)
                        container.addView(adView)
                    } else {
                        // 再次加载（例如 RecyclerView 复用时）
                        loadAd(holder, adBean)
                    }
                }
            }

            is ComingSoonBean -> {
                Glide.with(context)
                    .load(content.icon)
                    .apply(
                        RequestOptions()
                            .transform(
                                CenterCrop(),
                                RoundedCorners(10.dp)
                            )
                            .override(60.dp, 60.dp)
                            .diskCacheStrategy(DiskCacheStrategy.ALL) // 开启磁盘缓存
                    )
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(holder.getView<ImageView>(R.id.iv_item_coming_soon_icon))
                holder.getView<TextView>(R.id.tv_item_coming_soon_name).text = content.name
                val tvStatus = holder.getView<ShapeTextView>(R.id.tv_item_coming_soon_concern)
                // Follow state is read from MMKV under the item's name, defaulting to false. A
                // null name becomes the key "null".
                val status = MMKVUtil.get(content.name.toString(), false) as Boolean
                updateConcernButton(status,tvStatus)
                CoroutineHelper.throttleClick(
                    tvStatus,
                    action = ConcernClickListener(
                        bean = content,
                        adapter = this,
                        view = tvStatus
                    )
                )
            }
        }
    }

    /**
     * The view type is derived from the content's class rather than taken from the item, so an
     * AdBean row is type 1 wherever it sits.
     */
    override fun getItemViewType(position: Int): Int {
        return if (data[position].content is AdBean) 1 else 2
    }


    /**
     * 加载广告
     */
    private fun loadAd(holder: BaseViewHolder, bean: AdBean) {
        val loadContainer = holder.getView<FrameLayout>(R.id.item_ll_ad)
        bean.position
        // The bean is marked loading before the switch checks. When the switch is off or the close
        // flag in MMKV is set, the method returns with no request made.
        bean.setLoading()
        if (AdSwitches.comingSoonAdEnabled) {
            val closed = MMKVUtil.get(AdSwitches.comingSoonAdKey, false) as Boolean
            if (closed) {
                return
            }
            // 广告宽度为屏幕宽度，高度为 200dp
            val widthPixels = activity.applicationContext.resources.displayMetrics.widthPixels
            // 200dp is converted to pixels and rounded. At density 2.75 this is 550 + 0.5 = 550.5,
            // truncated to 550.
            val height = (activity.resources.displayMetrics.density * 200.0f + 0.5f).toInt()
            pangleLoader.loadFeedAd(widthPixels, height, activity, object : PangleAdLoader.Callback {
                override fun onSuccess(ads: List<TTFeedAd>?) {
                    if (ads != null && ads.size > 0) {
                        // feedAds is replaced by each successful batch, and one ad is drawn from
                        // it at random. An index outside the list falls back to the first ad.
                        feedAds = ads as MutableList<TTFeedAd>
                        val index = RandomHelper.random.nextIndex(ads.size)
                        val ad = ads[if (index < ads.size) index else 0]
                        // Kept with the bean; a holder that shows another row by now leaves it to
                        // this row's next bind.
                        bean.adView = ad.adView
                        bean.setIdle()
                        // bindingAdapterPosition minus headerLayoutCount gives the data index. A
                        // detached holder yields a negative index, so getItemOrNull returns null
                        // and the identity check fails. The ad is therefore shown only into a
                        // container still bound to this bean.
                        if (getItemOrNull(holder.bindingAdapterPosition - headerLayoutCount)?.content !== bean) return
                        pangleLoader.showAd(ad, loadContainer, activity)
                    }
                }

                override fun onFailure() {
                    // On failure the slot is marked hidden, so its next bind collapses it. A later
                    // payload 1 can retry, since that path acts only when isShow is false.
                    bean.isShow = false
                    bean.adView = null
                    bean.setIdle()
                }
            })
        }
    }

    /** 局部刷新 */
    override fun convert(holder: BaseViewHolder, item: AdapterItem, payloads: List<Any>) {
        val adapterItem = item
        // Payload 1 starts a load only for an ad slot not yet shown. An empty payload list, or any
        // other payload, falls back to the base class, which is called once per such payload.
        if (payloads.isEmpty()) {
            super.convert(holder, adapterItem, payloads)
        } else {
            for (payload in payloads) {
                when (payload) {
                    1 -> {
                        // 仅对 AdBean 做广告刷新逻辑
                        (adapterItem.content as? AdBean)?.let { ad ->
                            if (!ad.isShow) {
                                ad.isShow = true
                                loadAd(holder, ad)
                            }
                        }
                    }

                    else -> super.convert(holder, adapterItem, payloads)
                }
            }
        }
    }
}
