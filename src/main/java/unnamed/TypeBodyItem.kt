package unnamed

/** A feed ad that a game list holds until it releases it. */
typealias TypeBodyItem = com.bytedance.sdk.openadsdk.TTFeedAd
