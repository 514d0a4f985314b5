package unnamed

import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo

/** The fallback splash request that the splash ad slot names. */
class SplashMediationInfo : MediationSplashRequestInfo()
