package com.jallenia.accelerator.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yyshouyoujsq.fr.R
import unnamed.HomeTypeItem

class HomeTypeAdapter() : BaseQuickAdapter<HomeTypeItem, BaseViewHolder>(R.layout.item_home_type, mutableListOf()) {


    /**
     * Unselected rows are made transparent; the selected row gets back the background defined in
     * item_home_type. The list starts empty.
     */
    override fun convert(holder: BaseViewHolder, item: HomeTypeItem) {
        val types = holder.getView<TextView>(R.id.tv_home_type_name)
        types.setText(item.name)

        types.setBackgroundResource(R.color.c_tag)
        // 未选中的分类使用透明背景
        if(!item.selected){
            types.setBackgroundColor(context.resources.getColor(android.R.color.transparent))
        }
    }


}
