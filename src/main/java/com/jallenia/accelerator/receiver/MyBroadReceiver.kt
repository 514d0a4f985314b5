/*
 * Posts the same AppChangedDataEvent(true) for every intent it receives, whatever the action, so
 * each subscriber reloads once per package broadcast.
 */
package com.jallenia.accelerator.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.jallenia.accelerator.event.AppChangedDataEvent
import org.greenrobot.eventbus.EventBus

/**
 * Registered by AppInitializer for package installs, removals and replacements; each one makes
 * the game lists reload.
 */
class MyBroadReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        EventBus.getDefault().post(AppChangedDataEvent(true))
    }
}
