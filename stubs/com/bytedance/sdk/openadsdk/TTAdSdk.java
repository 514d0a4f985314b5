// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), an ad service that is not
// rebuilt: it starts at once and every ad request reports no fill, so the app's own failure
// paths run.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();

    private TTAdSdk() {
    }

    /** The SDK start's outcome. */
    public interface Callback {
        void success();

        void fail(int code, String message);
    }

    /**
     * Keeps nothing from context or config, while the SDK sets itself up from them.
     */
    public static void init(Context context, TTAdConfig config) {
    }

    public static void start(Callback callback) {
        callback.success();
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
