/*
 * Lists VIP plans with their title, description and price, and marks the row at selectedPosition
 * as selected.
 */
package com.jallenia.accelerator.adapter

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.accelerator.bean.VipBean
import com.yyshouyoujsq.fr.R

/**
 * desc   : vip列表适配器
 */
class VipAdapter :
BaseQuickAdapter<VipBean, BaseViewHolder>(R.layout.item_vip, ArrayList()) {
    /**
     * Read only in convert, so a new value shows only after the affected rows are bound again.
     */
    @JvmField
    var selectedPosition = 0

    override fun convert(holder: BaseViewHolder, item: VipBean) {

        // The position is looked up from the item in the adapter's data.
        val position = getItemPosition(item)

        holder.getView<TextView>(R.id.tv_vip_select_date).text = item.title

        holder.getView<TextView>(R.id.tv_vip_select_price).let {
            it.text= item.desc
        }

        holder.getView<TextView>(R.id.tv_vip_select_total_price).text = item.price
        holder.getView<View>(R.id.ll_item_bg).isSelected = position == selectedPosition

    }

}
