// Stand-in for the Pangle ad SDK's mediation options; see TTAdSdk.
package com.bytedance.sdk.openadsdk.mediation.ad;

public final class MediationAdSlot {
    private MediationAdSlot() {
    }

    public static final class Builder {
        /**
         * Setters drop their values, unlike the SDK's builder.
         */
        public Builder setSplashPreLoad(boolean preLoad) {
            return this;
        }

        public Builder setMediationSplashRequestInfo(MediationSplashRequestInfo info) {
            return this;
        }

        public MediationAdSlot build() {
            return new MediationAdSlot();
        }
    }
}
