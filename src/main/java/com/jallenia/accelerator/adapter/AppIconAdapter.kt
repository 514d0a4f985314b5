/*
 * Binds each AppIconModel in a RecyclerView list to one item_app_icon row that shows only the app
 * name.
 */
package com.jallenia.accelerator.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.accelerator.bean.AppIconModel
import com.jallenia.ad.R

class AppIconAdapter() : BaseQuickAdapter<Any, BaseViewHolder>(0) {
    // The rows are inflated from item_app_icon, since the layout id given above is 0.
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int) = createBaseViewHolder(parent, R.layout.item_app_icon)

    override fun convert(holder: BaseViewHolder, item: Any) {
        // Items are typed Any, so any item that is not an AppIconModel throws ClassCastException
        // here.
        val model = item as AppIconModel
        holder.setText(
            R.id.tv_name,
            model.appName
        )
    }

}
