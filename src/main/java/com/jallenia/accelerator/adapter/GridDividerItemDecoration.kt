/*
 * Sets item offsets for a two-column grid so that columns are separated by spacing pixels and
 * every row after the first gets topSpacing above it.
 */
package com.jallenia.accelerator.adapter

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * 自定义分割线（中心对齐）
 */
class GridDividerItemDecoration(
    private val topSpacing: Int,  // 上间距，单位 px
    private val spacing: Int       // 列之间间距，总水平间距，单位 px
) : RecyclerView.ItemDecoration() {
    // 每行列数，固定为 2 列
    private val spanCount = 2

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // 获取当前项索引
        val position = parent.getChildAdapterPosition(view)
        // 计算列索引
        val column = position % spanCount

        // 计算左右偏移（中心对齐效果）
        // 假设总间距 = spacing，每列两侧各 spacing/2
        outRect.left = column * spacing / spanCount
        // With spacing 21, column 0 gets left 0 and right 11, and column 1 gets left 10 and right
        // 0. The gap totals 21 and the outer edges stay flush.
        outRect.right = spacing - (column + 1) * spacing / spanCount

        // 如果不是第一行，则设置上间距
        if (position >= spanCount) {
            // Positions 0 and 1 form the first row and get no top offset.
            outRect.top = topSpacing
        }
    }
}
