/*
 * Speed button for a game row. bindSpeedClick asks VpnState whether the item's package is being
 * accelerated, sets the label, and wires both the button and the row to report 3 when it is, else
 * 1. The action is fixed at bind time, so the row must be rebound after acceleration starts or
 * stops.
 */
package com.jallenia.accelerator.view.weight

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.jallenia.accelerator.db.GameBean
import unnamed.VpnState
import unnamed.throttleClick

/**
 * A game row's speed button: "加速", or "加速中" while that game is being accelerated. A tap on it
 * or on its row reports the action: 3 (open the speed page) for the running game, else 1.
 */
class SpeedTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {

    fun bindSpeedClick(owner: View, item: GameBean, listener: (Int) -> Unit) {
        val running = VpnState.getInstance().isPackageActive(item.pkgName)
        text = if (running) "加速中" else "加速"
        val action = if (running) 3 else 1
        throttleClick { listener(action) }
        owner.throttleClick { listener(action) }
    }
}
