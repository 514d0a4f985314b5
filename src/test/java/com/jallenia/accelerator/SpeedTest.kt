/*
 * Tests of the Speed tab and of SpeedActivity. Before each test, the first two catalogue games are
 * registered as launchable apps in the shadowed package manager, and any acceleration held by the
 * VpnState singleton is stopped. Tests then sign in, open the tab and tap a row's speed button.
 * They build the recorded SpeedActivity, grant VPN consent, start MyVpnService by hand and read
 * the screen. Login state and the settings switch carry over between steps.
 */
package com.jallenia.accelerator

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.jallenia.accelerator.db.GameBean
import com.jallenia.accelerator.service.MyVpnService
import com.jallenia.accelerator.ui.activity.LoginActivity
import com.jallenia.accelerator.ui.activity.SetActivity
import com.jallenia.accelerator.ui.activity.SpeedActivity
import com.jallenia.accelerator.ui.fragment.SpeedFragment
import com.jallenia.accelerator.ui.main.MainActivity
import com.jallenia.ad.util.MMKVUtil
import com.yyshouyoujsq.fr.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.AppConfig
import unnamed.BrowseRepository
import unnamed.VpnState

/** J7, J8: the Speed tab's installed games, and accelerating one of them. */
@RunWith(AppRunner::class)
class SpeedTest {
    private val app = ApplicationProvider.getApplicationContext<App>()
    private lateinit var games: List<GameBean>

    @Before
    fun installTwoCatalogueGames() {
        MMKVUtil.save("is_accept_agreement", true)
        // VpnState is a singleton, so an acceleration left by another test is stopped first.
        VpnState.getInstance().stopVpn(true)
        games = onIo { BrowseRepository.instance.database!!.gameDao().getPage(0) }.take(2)
        for (game in games) {
            // Each game gets an activity with a MAIN/LAUNCHER filter, so a launcher query finds
            // the package; the tab is then expected to list exactly these two games.
            val component = ComponentName(game.pkgName, game.pkgName + ".GameActivity")
            shadowOf(app.packageManager).addActivityIfNotPresent(component)
            shadowOf(app.packageManager).addIntentFilterForActivity(component,
                IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
    }

    private fun speedTab(): Pair<MainActivity, RecyclerView> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // test_2 is the Speed tab, the second pager page.
        main.binding.bottomNav.selectedItemId = R.id.test_2
        waitUntil("speed tab") { main.supportFragmentManager.fragments.any { it is SpeedFragment } }
        val list = main.supportFragmentManager.fragments.filterIsInstance<SpeedFragment>().single().mDataBinding.rvSpeed
        // Rows fill in asynchronously; the wait ends once both games are listed.
        waitUntil("installed games listed") { rows(list).size == games.size }
        return main to list
    }

    private fun rows(list: RecyclerView): List<GameBean> = rowData(list).filterIsInstance<GameBean>()

    private fun tapSpeed(list: RecyclerView, game: GameBean) {
        // An absent game gives -1, and the wait below then times out.
        val position = rowData(list).indexOfFirst { (it as? GameBean)?.pkgName == game.pkgName }
        // A view holder exists only once the row has been laid out.
        waitUntil("row drawn") { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.but_item_type_body_speed).performClick()
    }

    @Test
    fun aListedGameIsAcceleratedMeasuredAndStopped() {
        signIn()
        val (main, list) = speedTab()
        assertEquals(games.map { it.pkgName }.toSet(), rows(list).map { it.pkgName }.toSet())

        tapSpeed(list, games[0])
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(SpeedActivity::class.java.name, opened.component!!.className)
        val speed = Robolectric.buildActivity(SpeedActivity::class.java, opened).setup().get()
        // a second after the intro starts, the system asks for VPN consent, and the user grants it
        waitUntil("VPN consent asked") { shadowOf(speed).peekNextStartedActivityForResult()?.requestCode?.let { it >= 0 } == true }
        val consent = shadowOf(speed).nextStartedActivityForResult
        // Answering RESULT_OK to the request intent acts as the user's grant.
        shadowOf(speed).receiveResult(consent.intent, android.app.Activity.RESULT_OK, null)
        waitUntil("acceleration started") { VpnState.getInstance().isPackageActive(games[0].pkgName) }
        // The service start is only recorded; the service is created and started by hand below.
        val service = shadowOf(app).nextStartedService
        assertEquals(MyVpnService::class.java.name, service.component!!.className)

        // the service measures the acceleration server, which the setting points at this machine
        Robolectric.buildService(MyVpnService::class.java, service).create().startCommand(0, 1)
        val ping = speed.mDataBinding.tvPing
        val loss = speed.mDataBinding.tvLost
        // Both fields show -- until a measurement arrives.
        waitUntil("ping and loss measured") { ping.text.toString() != "--" && loss.text.toString() != "--" }
        assertTrue(ping.text.toString().toLong() >= 1)
        // Ping is a whole number of at least 1, and loss is a percentage.
        assertTrue(loss.text.toString().toInt() in 0..100)

        val elapsed = speed.findViewById<TextView>(R.id.tv_speed_count)
        val first = elapsed.text.toString()
        waitUntil("elapsed time advances") { elapsed.text.toString() != first }

        speed.mDataBinding.butStopSpeed.performClick()
        // The stop button asks first; the dialog's confirm button ends the acceleration and closes
        // the screen.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.but_dialog_start_set).performClick()
        assertFalse(VpnState.getInstance().running)
        assertTrue(speed.isFinishing)
    }

    @Test
    fun afterTheProgressTheGameOpensByItselfUnlessTheSettingsSwitchIsOff() {
        /** Accelerates the first game; tells whether it was opened once the progress had counted up and hidden. */
        fun gameOpenedAfterProgress(): Boolean {
            // Each run starts with no acceleration, so both runs go through the same flow.
            VpnState.getInstance().stopVpn(true)
            val intent = Intent(app, SpeedActivity::class.java).putExtra("GAME_DATA_KEY", games[0])
            val speed = Robolectric.buildActivity(SpeedActivity::class.java, intent).setup().get()
            val shown = mutableSetOf<String>()
            // Robolectric adds the window without the system's app-visible flag; the system shows it, and the intro plays
            speed.window.decorView.viewRootImpl.dispatchAppVisibility(true)
            var opened = false
            // the intro plays twice (4 s), the progress then runs, and the game opens a second after it hides
            repeat(120) {
                shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
                shown += speed.mDataBinding.tvProgress.text.toString()
                // Each round drains recorded starts until one opens the game's package; once
                // found, opened stays true.
                opened = opened || generateSequence { shadowOf(speed).nextStartedActivity }.any { it.component?.packageName == games[0].pkgName }
            }
            assertTrue("progress counted up: $shown", shown.any { it != "0 %" })
            assertEquals(View.GONE, speed.mDataBinding.speedProgressLayout.visibility)
            return opened
        }
        assertTrue(gameOpenedAfterProgress())

        val settings = Robolectric.buildActivity(SetActivity::class.java).setup().get()
        // The first run showed the game opening, so this tap turns auto-open off, and the setting
        // holds for the second run.
        settings.mDataBinding.runGameSwitch.performClick()
        assertFalse(gameOpenedAfterProgress())
    }

    @Test
    fun aSecondGameAsksFirstAndLoggedOutGoesToLogin() {
        signIn()
        val (main, list) = speedTab()
        // The first game is accelerated directly, so tapping the second must ask before switching.
        VpnState.getInstance().startVpn(main, games[0])
        tapSpeed(list, games[1])
        val body = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_speed_count_body)
        // The question names the game that was tapped.
        assertTrue(body.text.contains(games[1].name))

        AppConfig.getInstance().logout()
        // A second passes so that the next tap is not ignored as too close to the last one.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        tapSpeed(list, games[1])
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun openingAGameThatIsNotInstalledSaysSo() {
        // A game from a later page, not among the two registered as installed.
        val missing = onIo { BrowseRepository.instance.database!!.gameDao().getPage(50) }.first()
        val intent = Intent(app, SpeedActivity::class.java).putExtra("GAME_DATA_KEY", missing)
        // Acceleration is started for the missing game before its screen opens.
        VpnState.getInstance().startVpn(Robolectric.buildActivity(MainActivity::class.java).setup().get(), missing)
        val speed = Robolectric.buildActivity(SpeedActivity::class.java, intent).setup().get()
        speed.mDataBinding.butOpenGame.performClick()
        // Tapping open for a package that is not installed shows this toast.
        assertEquals("打开游戏失败", ShadowToast.getTextOfLatestToast())
    }
}
