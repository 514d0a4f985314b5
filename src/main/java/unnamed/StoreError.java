package unnamed;

import com.unity3d.scar.adapter.common.WebViewAdsError;

public final class StoreError extends WebViewAdsError {
    public StoreError(Enum<?> code, String message, Object... errorArgs) {
        super(code, message, errorArgs);
    }

    /**
     * Every error of this type reports the STORE domain, whatever its code.
     */
    @Override
    public final String getDomain() {
        return "STORE";
    }
}
