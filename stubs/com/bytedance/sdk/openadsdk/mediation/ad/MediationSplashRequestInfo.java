// Stand-in for the Pangle ad SDK's fallback splash request; see TTAdSdk.
package com.bytedance.sdk.openadsdk.mediation.ad;

/**
 * Carries no request details, unlike the SDK class.
 */
public abstract class MediationSplashRequestInfo {
}
