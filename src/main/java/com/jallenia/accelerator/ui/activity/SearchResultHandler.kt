/*
 * Forwards each received game list to the activity's games LiveData via postValue, which accepts
 * calls from any thread.
 */
package com.jallenia.accelerator.ui.activity

import com.jallenia.accelerator.db.GameBean

class SearchResultHandler(val activity: SearchGameActivity) : Function1<List<GameBean>, Unit> {
    override fun invoke(data: List<GameBean>){
        activity.games.postValue(data)
    }
}
