/*
 * Process-wide holder for the values the tools module needs, writable only through init and
 * setAdInit. init must run before app is read, since reading an unset lateinit property throws.
 * The string fields start empty and adInit starts false.
 */
package com.jallenia.tools

import android.app.Application

/** The tools module's set-up: the app, its device id, version, channel, user age and agent id. */
object Tools {
    var adInit = false
        private set

    lateinit var app: Application
        private set

    var deviceId = ""
        private set

    var version = ""
        private set

    var channel = ""
        private set

    var userAge = ""
        private set

    var agentId = ""
        private set

    /** Marks the ad module as started, so the module's reward dialogs may ask it for videos. */
    fun setAdInit() {
        adInit = true
    }

    fun init(application: Application, deviceId: String, version: String, channel: String, userAge: String, agentId: String) {
        app = application
        this.deviceId = deviceId
        this.version = version
        this.channel = channel
        this.userAge = userAge
        this.agentId = agentId
    }
}
