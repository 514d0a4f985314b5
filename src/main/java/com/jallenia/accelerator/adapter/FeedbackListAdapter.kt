/*
 * Shows feedback entries as a RecyclerView list of item_feedback rows, each displaying only the
 * entry title.
 */
package com.jallenia.accelerator.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.accelerator.bean.FeedbackBean
import com.yyshouyoujsq.fr.R

/**
 * @Desc 反馈列表适配器
 */
class FeedbackListAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_feedback, mutableListOf()) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        // Any item that is not a FeedbackBean makes this cast throw.
        val data = item as FeedbackBean
        val title = holder.getView<TextView>(R.id.item_feedback_title)
        title.text = data.title
    }
}
