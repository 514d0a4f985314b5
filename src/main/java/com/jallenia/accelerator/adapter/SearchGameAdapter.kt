/*
 * Binds one game per row for search results: a rounded 60dp icon loaded through Glide, the game's
 * name, its tags and a speed button. It holds only GameBean rows, so there are no ad slots or view
 * types.
 */
package com.jallenia.accelerator.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.accelerator.db.GameBean
import com.jallenia.accelerator.view.weight.SpeedTextView
import com.yyshouyoujsq.fr.R

import unnamed.CoroutineHelper
import unnamed.SpeedUtils

class SearchGameAdapter(private val speedClickListener: (position: Int, gameBean: GameBean) -> Unit) :
    BaseQuickAdapter<GameBean, BaseViewHolder>(
        R.layout.item_search_game, ArrayList<GameBean>()
    ) {

    /**
     * DiskCacheStrategy.ALL keeps both the source and the transformed icon on disk, so binding the
     * same icon again can skip the network.
     */
    override fun convert(holder: BaseViewHolder, item: GameBean) {
        Glide.with(context)
            .load(item.icon)
            .apply(
                RequestOptions()
                    .transform(
                        CenterCrop(), RoundedCorners(CoroutineHelper.dpToPx(10))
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
            item.name

        SpeedUtils.fillTags(
            context,
            item.tags,
            holder.getView<LinearLayout>(R.id.iv_item_type_body_tag)
        )

        // bindSpeedClick gets the row view and the game, and the Int it passes back is forwarded
        // with that same game to speedClickListener.
        holder.getView<SpeedTextView>(R.id.but_item_type_body_speed)
            .bindSpeedClick(holder.itemView, item) {
                speedClickListener(it, item)
            }

    }
}
