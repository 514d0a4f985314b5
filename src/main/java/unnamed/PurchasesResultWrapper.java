package unnamed;

import java.util.HashMap;

public final class PurchasesResultWrapper extends MethodSpecWrapper {
    public final Object result;

    public PurchasesResultWrapper(Object object) {
        // Lists the two PurchasesResult methods by name, each with no parameter types.
        super(new HashMap<String, Class<?>[]>() {
            {
                put("getBillingResult", new Class[0]);
                put("getPurchasesList", new Class[0]);
            }
        });
        this.result = object;
    }

    @Override
    public final String getClassName() {
        return "com.android.billingclient.api.Purchase$PurchasesResult";
    }
}
