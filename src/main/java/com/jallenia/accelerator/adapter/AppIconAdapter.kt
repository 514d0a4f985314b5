package com.jallenia.accelerator.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.accelerator.bean.AppIconModel
import com.jallenia.ad.R

class AppIconAdapter() : BaseQuickAdapter<Any, BaseViewHolder>(0) {
    override fun convert(holder: BaseViewHolder, item: Any) {
        // Every item must be an AppIconModel; any other item type throws here.
        val model = item as AppIconModel
        holder.setText(
            R.id.tv_name,
            model.appName
        )
    }

}
