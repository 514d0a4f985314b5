package unnamed;

// Maps ConsentMode ordinals to the cases handled in PrivacyConfigProvider.
public final class PrivacyConfigProvider$SwitchMap {
    /**
     * Sized from ConsentMode.values(), so every ordinal has a slot. Ordinals not set below stay 0
     * and match no case.
     */
    public static final int[] $SwitchMap$unnamed$ConsentMode = new int[ConsentMode.values().length];

    static {
        try {
            $SwitchMap$unnamed$ConsentMode[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ConsentMode[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ConsentMode[1] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
