package unnamed;

/**
 * Reflective wrapper bound by name to the billing library's SkuDetails class.
 */
public final class SkuDetailsWrapper extends ReflectiveWrapper {
    public SkuDetailsWrapper(Object object) {
        super(object);
    }

    @Override
    public final String getClassName() {
        return "com.android.billingclient.api.SkuDetails";
    }
}
