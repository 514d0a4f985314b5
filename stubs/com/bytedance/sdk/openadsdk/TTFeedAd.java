// Stand-in for the Pangle ad SDK's feed ad; see TTAdSdk. None is ever served.
package com.bytedance.sdk.openadsdk;

import android.view.View;

public interface TTFeedAd {
    /**
     * Far fewer members than the SDK's feed ad.
     */
    View getAdView();

    void destroy();
}
