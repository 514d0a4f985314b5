/*
 * Maps the bottom bar's menu items to view pager pages; the pager holds the page and the bar only
 * asks it to change.
 */
package unnamed

import android.view.MenuItem
import com.google.android.material.navigation.NavigationBarView
import com.jallenia.accelerator.ui.main.MainActivity
import com.yyshouyoujsq.fr.R

/** The bottom navigation: each item shows its page (test_1 to test_4 for pages 0 to 3). */
class BottomNavListener(private val activity: MainActivity) : NavigationBarView.OnItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val page = when (item.itemId) {
            R.id.test_1 -> 0
            R.id.test_2 -> 1
            R.id.test_3 -> 2
            R.id.test_4 -> 3
            else -> return false
        }
        if (activity.binding.viewPager.currentItem != page) activity.binding.viewPager.currentItem = page
        // Returning true lets the bar mark the item selected; the false above leaves an unknown
        // item unselected.
        return true
    }
}
