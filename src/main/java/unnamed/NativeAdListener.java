package unnamed;

import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.comm.util.AdError;

/**
 * Forwards clicks and exposures to the dispatcher; errors and status changes are ignored.
 */
public final class NativeAdListener implements NativeADEventListener {
    public final AdEventDispatcher listener;

    public NativeAdListener(AdEventDispatcher listener) {
        this.listener = listener;
    }

    @Override
    public final void onADClicked() {
        listener.notifyOnClickAd();
    }

    @Override
    public final void onADError(AdError adError) {
    }

    /**
     * An exposure is reported to the dispatcher as a show.
     */
    @Override
    public final void onADExposed() {
        listener.notifyOnShowAd();
    }

    //广告透出状态变化
    @Override
    public final void onADStatusChanged() {
    }
}
