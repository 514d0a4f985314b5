/*
 * Binds one row per APK file in a RecyclerView list: icon, name, formatted size, version, a
 * selection mark and a state label whose text and color follow the bean's state string.
 */
package com.jallenia.accelerator.adapter

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.accelerator.bean.FileBean
import com.yyshouyoujsq.fr.R

import unnamed.FileSizeFormatter

/**
 * Apk信息adapter
 */
class ApkInfoAdapter() : BaseQuickAdapter<Any, BaseViewHolder>(0) {
    // The rows are inflated from item_apk_info, since the layout id given above is 0.
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int) = createBaseViewHolder(parent, R.layout.item_apk_info)

    /**
     * Each item is cast to FileBean. A null item passes the nullable cast and then throws at the
     * !! on the icon load.
     */
    override fun convert(holder: BaseViewHolder, item: Any) {
        val fileBean = item as FileBean?
        Glide.with(holder.itemView)
            .load(fileBean!!.appIcoPath)
            .error(com.jallenia.tools.R.mipmap.icon_app_logo)
            .into(holder.itemView.findViewById<View>(R.id.iv_logo) as ImageView)
        holder.setText(com.jallenia.ad.R.id.tv_name, fileBean.apkName)
        holder.setText(com.jallenia.ad.R.id.tv_size, FileSizeFormatter.format(1, fileBean.fileSize))
        // isSelect drives the view's selected state rather than swapping its image.
        holder.itemView.findViewById<ImageView>(R.id.iv_select)
            .isSelected = fileBean.isSelect
        holder.setText(R.id.tv_version, fileBean.version)
        // State "1" shows 未安装 in grey and "2" shows 重复. Any other value, null included, falls
        // through to 已安装. The last two share the blue color.
        val state = fileBean.state
        if (state == "1") {
            holder.setTextColor(
                R.id.tv_state, Color.parseColor("#8E96AF")
            )
            holder.setText(R.id.tv_state, "未安装")
        } else if (state == "2") {
            holder.setTextColor(
                R.id.tv_state, Color.parseColor("#00B3FF")
            )
            holder.setText(R.id.tv_state, "重复")
        } else {
            holder.setTextColor(
                R.id.tv_state, Color.parseColor("#00B3FF")
            )
            holder.setText(R.id.tv_state, "已安装")
        }
    }
}
