/*
 * Plain value types the ad module is configured with. AdCfgInject supplies the user id on demand,
 * each ad format's placement settings sit in a small data class, and AdConfig bundles them with
 * app and device details.
 */
package com.jallenia.ad.config

import android.content.Context

/** Supplies the signed-in user's id to the ad SDK. */
interface AdCfgInject {
    fun getUserId(ctx: Context): String
}

/** One ad placement: its code id, how many times it may show, and the gap between showings. */
data class SplashAdConfig(
    val codeId: String,
    val counts: Int,
    val interval: Int,
    val loadN: Int,
    val main: Class<*>,
    val target: Class<*>,
    val clickDisable: Int
)

/**
 * The rewarded video, interstitial and feed placements have the splash shape without its loading
 * and screen fields: just a code id, a show count and an interval.
 */
data class RewardVideoAdConfig(val codeId: String, val counts: Int, val interval: Int)

data class InterstitialAdConfig(val codeId: String, val counts: Int, val interval: Int)

data class FeedAdConfig(val codeId: String, val counts: Int, val interval: Int)

data class FullAdConfig(val codeId: String, val loadN: Int, val type: Int)

/** What the ad module starts the ad SDK with, as the app hands it over. */
data class AdConfig(
    val pangleAppId: String,
    val appName: String,
    val channel: String,
    val version: String,
    val agentId: String,
    val isAgreePolicy: Boolean,
    val userIdProvider: AdCfgInject,
    val userAge: String,
    val extra: Any?,
    val adMode: Int,
    val splashAdConfig: SplashAdConfig,
    val rewardAdConfig: RewardVideoAdConfig,
    val interstitialAdConfig: InterstitialAdConfig,
    val feedAdConfig: FeedAdConfig,
    val fullAdConfig: FullAdConfig,
    val isBlackAd: Boolean,
    val isCompliantVersion: Boolean,
    val isCompliantAdInit: Boolean,
    val appOaid: String,
    val processId: String,
    val model: String
)
