/*
 * A named entry point that forwards a game row's click, with its type, to
 * SpeedUtils.handleAdAction.
 */
package unnamed

import androidx.appcompat.app.AppCompatActivity
import com.jallenia.accelerator.db.GameBean
import com.jallenia.ad.SQAdBridge

/** A game row's speed button: SpeedUtils.handleAdAction. */
object GameActions {
    fun handleGameClick(activity: AppCompatActivity, adBridge: SQAdBridge, type: Int, game: GameBean) =
        SpeedUtils.handleAdAction(activity, adBridge, type, game)
}
