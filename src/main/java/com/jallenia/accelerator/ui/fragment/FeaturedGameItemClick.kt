/*
 * Forwards a featured item's position and game, with the fragment's activity and ad bridge, to
 * SpeedUtils.handleAdAction.
 */
package com.jallenia.accelerator.ui.fragment

import androidx.appcompat.app.AppCompatActivity
import com.jallenia.accelerator.db.GameBean
import unnamed.SpeedUtils

internal class FeaturedGameItemClick(private val receiver: FeaturedFragment) : (Int, GameBean) -> Unit {
  override fun invoke(position: Int, data: GameBean) {
    SpeedUtils.handleAdAction(receiver.requireActivity() as AppCompatActivity, receiver.adBridge, position, data)
  }
}
