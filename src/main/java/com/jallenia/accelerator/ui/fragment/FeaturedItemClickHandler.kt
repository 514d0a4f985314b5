/*
 * Turns a click on a featured game, given as position and GameBean, into
 * GameActions.handleGameClick, passing the fragment's host activity and its adBridge.
 */
package com.jallenia.accelerator.ui.fragment

import androidx.appcompat.app.AppCompatActivity

import com.jallenia.accelerator.db.GameBean

import unnamed.GameActions

class FeaturedItemClickHandler(
    private val featuredFragment: FeaturedFragment,
) : Function2<Int, GameBean, Unit> {
    override fun invoke(index: Int, data: GameBean) {
        GameActions.handleGameClick(
            featuredFragment.requireActivity() as AppCompatActivity,
            featuredFragment.adBridge,
            index,
            data,
        )
    }
}
