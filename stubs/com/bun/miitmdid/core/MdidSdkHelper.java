// Stand-in for the MSA device-id SDK, a vendor service that is not rebuilt: no device here has a
// supported id service, so every request answers "not supported".
package com.bun.miitmdid.core;

import android.content.Context;

public final class MdidSdkHelper {
    /** The answer when the device has no id service. */
    public static final int NOT_SUPPORTED = 1008612;

    private MdidSdkHelper() {
    }

    /** The ids a device supplies. */
    public interface IdSupplier {
        /**
         * The SDK's supplier also has getVAID and getAAID, which are left out here.
         */
        boolean isSupported();

        String getOAID();
    }

    public interface IIdentifierListener {
        void onSupport(IdSupplier supplier);
    }

    public static int InitSdk(Context context, boolean isGetOAID, IIdentifierListener listener) {
        listener.onSupport(new IdSupplier() {
            @Override
            public boolean isSupported() {
                return false;
            }

            @Override
            public String getOAID() {
                return "";
            }
        });
        return NOT_SUPPORTED;
    }
}
