/*
 * Each toggle writes the new checked state to MMKV under IS_RUN_GAME at once, so the setting
 * outlives the screen.
 */
package unnamed

import android.widget.CompoundButton
import com.jallenia.ad.util.MMKVUtil

/** The settings switch: whether the game opens once acceleration starts ("IS_RUN_GAME"). */
class RunGameCheckListener : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) = MMKVUtil.save("IS_RUN_GAME", isChecked)
}
