// Stand-in for the Pangle ad SDK's ad loader; see TTAdSdk. Every request reports no fill.
package com.bytedance.sdk.openadsdk;

import java.util.List;

public final class TTAdNative {
    /** The code the SDK reports when it has no ad to serve. */
    public static final int NO_FILL = 20001;

    public interface CSJSplashAdListener {
        void onSplashLoadFail(int code, String message);
    }

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    /**
     * Fails at once on the calling thread and ignores timeout, while the SDK answers after its
     * network request.
     */
    public void loadSplashAd(AdSlot adSlot, CSJSplashAdListener listener, int timeout) {
        listener.onSplashLoadFail(NO_FILL, "no fill");
    }

    public void loadFeedAd(AdSlot adSlot, FeedAdListener listener) {
        listener.onError(NO_FILL, "no fill");
    }
}
