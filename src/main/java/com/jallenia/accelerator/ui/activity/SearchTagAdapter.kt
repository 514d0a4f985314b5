/*
 * Builds one tag view per search-history entry. Each view is inflated from the activity's inflater
 * with no parent, and its tag text is set from logs at the requested index. logs must cover every
 * index asked for, or the lookup throws.
 */
package com.jallenia.accelerator.ui.activity

import android.view.LayoutInflater
import android.view.View

import com.jallenia.accelerator.databinding.ItemTagSearchBinding
import com.jallenia.accelerator.db.SearchLogBean

import unnamed.ItemViewFactory

class SearchTagAdapter(
    private val activity: SearchGameActivity,
    private val logs: List<SearchLogBean>,
    items: MutableList<SearchLogBean>
) : ItemViewFactory<SearchLogBean>(items) {
    /**
     * Text comes from logs at the same index; data is not read.
     */
    override fun createView(index: Int, data: SearchLogBean?): View {
        val itemBinding: ItemTagSearchBinding = ItemTagSearchBinding.inflate(LayoutInflater.from(activity))
        itemBinding.tvTag.text = logs[index].body
        return itemBinding.root
    }
}
