/*
 * Holds string keys mapped to values in one of two forms: a single privacy consent value under one
 * key, or billing-client method names mapped to the parameter type arrays those methods take.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

// Maps billing client method names to their parameter types for reflective lookup.
public final class BillingMethodMap extends HashMap {
    public BillingMethodMap(PrivacyResult privacyResult) {
        put("user.nonBehavioral", privacyResult.consent.getValue());
    }

    public BillingMethodMap() {


        // Class.forName throws when the billing library is absent, and the catch rethrows that
        // unchecked through sneakyThrow, so construction fails instead of returning a partly
        // filled map.
        try {
            put("newBuilder", new Class[]{Context.class});
            put("startConnection", new Class[]{Class.forName("com.android.billingclient.api.BillingClientStateListener")});
            // An empty Class array marks a method that takes no parameters.
            put("endConnection", new Class[0]);
            HashMap methodMap = BillingReflection.methodMap;
            put("querySkuDetailsAsync", new Class[]{Class.forName("com.android.billingclient.api.SkuDetailsParams"), Class.forName("com.android.billingclient.api.SkuDetailsResponseListener")});
            put("queryPurchaseHistoryAsync", new Class[]{String.class, Class.forName("com.android.billingclient.api.PurchaseHistoryResponseListener")});
            put("isFeatureSupported", new Class[]{String.class});
            put("isReady", new Class[0]);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * The unchecked cast to T lets a checked exception escape without being declared; the method
     * never returns normally, and its return type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
