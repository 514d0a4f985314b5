/*
 * ViewPager2 adapter over parallel fragment and id lists, which addFragment keeps aligned. Because
 * getItemId and containsItem are both id-based, inserting at position 0 shifts the existing pages
 * without FragmentStateAdapter recreating them. A position outside 0..size makes ArrayList.add
 * throw.
 */
package com.jallenia.accelerator.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/** The pages of a ViewPager2, each added at its position under a stable id. */
class FragmentAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    private val fragments = ArrayList<Fragment>()
    private val ids = ArrayList<Long>()

    fun addFragment(fragment: Fragment, position: Int, id: Long) {
        fragments.add(position, fragment)
        ids.add(position, id)
        notifyItemInserted(position)
    }

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]

    override fun getItemId(position: Int): Long = ids[position]

    override fun containsItem(itemId: Long): Boolean = ids.contains(itemId)
}
