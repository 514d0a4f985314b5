/*
 * Trims a loaded game list to its first 20 entries and posts them to the rank fragment's
 * gameLiveData as a replacing page.
 */
package com.jallenia.accelerator.ui.fragment

import com.jallenia.accelerator.bean.ListDataBean
import com.jallenia.accelerator.db.GameBean

class HomeRankListObserver(private val rankFragment: HomeRankFragment) :
    (List<GameBean>) -> Unit {
    override fun invoke(listGame: List<GameBean>) {
        rankFragment.gameLiveData.postValue(
            ListDataBean(
                isAdd = false,
                dataList = listGame.subList(0, minOf(20, listGame.size)),
            )
        )
    }
}
