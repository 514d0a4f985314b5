/*
 * Wraps a loaded game list in a ListDataBean with a false flag and posts it to the fragment's
 * bodyData.
 */
package com.jallenia.accelerator.ui.fragment

import com.jallenia.accelerator.bean.ListDataBean
import com.jallenia.accelerator.db.GameBean

class HomeTypeListCallback(private val fragment: HomeTypeFragment) : (List<GameBean>) -> Unit {
    override fun invoke(listGame: List<GameBean>) {
        fragment.bodyData.postValue(ListDataBean(false, listGame))
    }
}
