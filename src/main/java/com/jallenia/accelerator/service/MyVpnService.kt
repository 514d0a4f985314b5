/*
 * Runs as a foreground VpnService from its first start command until a VpnEvent or the system
 * stops it. onStartCommand shows the notification, sets up the tunnel only once and sends message
 * 0 to the main-thread handler, and later start commands reuse the tunnel. onDestroy undoes all of
 * this: it leaves EventBus, drops pending messages, cancels both jobs and closes the tunnel.
 */
package com.jallenia.accelerator.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.net.VpnService
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import com.jallenia.accelerator.event.VpnEvent
import com.yyshouyoujsq.fr.R
import java.net.InetAddress
import kotlinx.coroutines.Job
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import unnamed.MessageHandler
import unnamed.VpnState

/**
 * The acceleration VPN: a foreground service whose tunnel carries the accelerated game's traffic.
 * While it runs, its handler measures ping and packet loss (message 0); a VpnEvent stops it.
 */
class MyVpnService : VpnService() {
    @JvmField
    var pingJob: Job? = null

    @JvmField
    var backDataJob: Job? = null

    val handler = Handler(Looper.getMainLooper(), MessageHandler(this, 0))

    private var tunnel: ParcelFileDescriptor? = null

    override fun onCreate() {
        super.onCreate()
        EventBus.getDefault().register(this)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Comes first, because a service started in the foreground must call startForeground soon
        // after it starts.
        startForeground(NOTIFICATION_ID, notification())
        if (tunnel == null) tunnel = establishTunnel()
        handler.sendEmptyMessage(0)
        // The system does not restart the service after killing its process.
        return START_NOT_STICKY
    }

    /** The tunnel for the accelerated game's traffic; null where the system gives none. */
    private fun establishTunnel(): ParcelFileDescriptor? = runCatching {
        val builder = Builder().setSession(getString(R.string.app_name))
            .addAddress(InetAddress.getByName("10.8.0.2"), 32).addRoute(InetAddress.getByName("0.0.0.0"), 0)
        // With a game set, only its package's traffic enters the tunnel, and a package that isn't
        // installed makes this throw so the tunnel stays null. With no game set, all apps are
        // routed.
        VpnState.getInstance().game?.let { builder.addAllowedApplication(it.pkgName) }
        builder.establish()
    }.getOrNull()

    private fun notification(): Notification {
        val manager = getSystemService(NotificationManager::class.java)
        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW))
            Notification.Builder(this, CHANNEL_ID)
        } else {
            @Suppress("DEPRECATION")
            Notification.Builder(this)
        }
        val game = VpnState.getInstance().game?.name ?: ""
        return builder.setSmallIcon(R.mipmap.icon_app_logo).setContentTitle(getString(R.string.app_name))
            .setContentText("$game 加速中").build()
    }

    @Subscribe
    fun onVpnEvent(event: VpnEvent) {
        // Stops on any VpnEvent, whatever value stopped holds.
        stopSelf()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        handler.removeCallbacksAndMessages(null)
        pingJob?.cancel()
        backDataJob?.cancel()
        // Close errors are ignored so that super.onDestroy still runs.
        runCatching { tunnel?.close() }
        tunnel = null
        super.onDestroy()
    }

    companion object {
        private const val NOTIFICATION_ID = 1
        private const val CHANNEL_ID = "speed"
    }
}
