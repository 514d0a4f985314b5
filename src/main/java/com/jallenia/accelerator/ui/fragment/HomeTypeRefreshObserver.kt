/*
 * Posts a newly loaded game list to the type fragment's bodyData with isAdd false, so the body
 * list is replaced.
 */
package com.jallenia.accelerator.ui.fragment

import com.jallenia.accelerator.bean.ListDataBean
import com.jallenia.accelerator.db.GameBean

class HomeTypeRefreshObserver(
    private val fragment: HomeTypeFragment,
) : (List<GameBean>) -> Unit {
    override fun invoke(listGame: List<GameBean>) {
        fragment.bodyData.postValue(
            ListDataBean(
                isAdd = false,
                dataList = listGame,
            )
        )
    }
}
