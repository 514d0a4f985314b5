/*
 * Reports the first and last visible adapter positions of a RecyclerView through a callback. It
 * reports once, a second after the first full data change; then on every scroll step while the
 * user drags; and again when scrolling comes to rest. The constructor requires an adapter to be
 * set already, and it hooks itself in as both scroll listener and data observer, so it must be
 * created after setAdapter.
 */
package com.jallenia.accelerator.ui.fragment

import android.util.SparseBooleanArray
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class RecyclerViewVisibleDetector(
    private val recyclerView: RecyclerView,
    private val onVisibleRangeChanged: (firstVisible: Int, lastVisible: Int) -> Unit
) : RecyclerView.OnScrollListener() {

    val visibilityMap = SparseBooleanArray()
    var dataChangePending = false
    /**
     * Delegates to dataChangePending, so setting it true again re-arms the one-shot delayed report
     * for the next full data change.
     */
    var isDataChanged: Boolean by this::dataChangePending
    private var scrolling = false

    init {
        // 检查适配器是否已设置
        val adapter = recyclerView.adapter
            ?: throw NullPointerException("adapter not set.")

        // Starts armed so that the first full data change after construction produces a report.
        dataChangePending = true
        recyclerView.addOnScrollListener(this)

        // 注册数据观察者
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                // Only the first data change schedules a delayed report
                if (dataChangePending) {
                    // onChanged fires for whole-data changes such as notifyDataSetChanged. Item
                    // range notifications go to other observer methods, which are not overridden,
                    // so they trigger no report here.
                    recyclerView.postDelayed({ reportVisibleRange() }, 1000)
                    dataChangePending = false
                }
            }
        })
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // True only while dragging. During a fling (SETTLING) it turns false, so onScrolled stays
        // quiet and the range is reported once at IDLE.
        scrolling = newState == RecyclerView.SCROLL_STATE_DRAGGING
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            reportVisibleRange()
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (scrolling) {
            reportVisibleRange()
        }
    }

    private fun reportVisibleRange() {
        // Without a layout manager nothing is reported at all, not even NO_POSITION.
        val layoutManager = recyclerView.layoutManager ?: return

        val firstVisibleItemPosition: Int
        val lastVisibleItemPosition: Int

        when (layoutManager) {
            is LinearLayoutManager -> {
                firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
            }
            is StaggeredGridLayoutManager -> {
                val firstVisibleItemPositions = IntArray(layoutManager.spanCount)
                val lastVisibleItemPositions = IntArray(layoutManager.spanCount)

                layoutManager.findFirstVisibleItemPositions(firstVisibleItemPositions)
                layoutManager.findLastVisibleItemPositions(lastVisibleItemPositions)

                // Across spans, the smallest first position and the largest last position form the
                // range. For example, firsts [4, 3] and lasts [9, 10] give 3 to 10.
                firstVisibleItemPosition = firstVisibleItemPositions.minOrNull() ?: RecyclerView.NO_POSITION
                lastVisibleItemPosition = lastVisibleItemPositions.maxOrNull() ?: RecyclerView.NO_POSITION
            }
            else -> {
                // Any other layout manager reports NO_POSITION for both ends.
                firstVisibleItemPosition = RecyclerView.NO_POSITION
                lastVisibleItemPosition = RecyclerView.NO_POSITION
            }
        }

        onVisibleRangeChanged(firstVisibleItemPosition, lastVisibleItemPosition)
    }
}
