package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Adds consent entries chosen from the stored privacy settings to the map returned by the delegate
 * provider.
 */
public final class PrivacyConfigProvider implements ConfigProvider {
    public final ConfigProvider delegate;
    public final PrivacyConfig privacyConfig;
    public final UserInfoProvider userData;

    public PrivacyConfigProvider(BaseConfigProvider delegate, PrivacyConfig settings, UserInfoProvider userData) {
        this.delegate = delegate;
        this.privacyConfig = settings;
        this.userData = userData;
    }

    @Override
    public final Map<String, Object> getConsentMap() {
        ConsentResult consent;
        // This map is the one returned, so the added entries go into the delegate's map in place.
        Map<String, Object> consentMap = this.delegate.getConsentMap();
        PrivacyConfig privacyConfig = this.privacyConfig;
        privacyConfig.getClass();
        SettingsStore store = privacyConfig.store;
        // 5 only when both stored values are 5; otherwise the first of 1, 3, 2 found in either value, else 4.
        int modeIndex = IndexMapper.ordinal(store.getInt("privacy.mode.value") != 5
                || store.getInt("privacy.spm.value") != 5
                ? store.getInt("privacy.mode.value") != 1 && store.getInt("privacy.spm.value") != 1
                ? store.getInt("privacy.mode.value") != 3 && store.getInt("privacy.spm.value") != 3
                ? store.getInt("privacy.mode.value") != 2 && store.getInt("privacy.spm.value") != 2 ? 4 : 2
                : 3 : 1 : 5);
        int modeCase = PrivacyConfig$WhenMappings.$EnumSwitchMapping$0[modeIndex];
        // Cases 1 and 2 use the stored consent as is, case 3 adds billing method entries, and any
        // other case gets a new ConsentResult().
        if (modeCase == 1 || modeCase == 2) {
            consent = privacyConfig.getConsent();
        } else {
            if (modeCase != 3) {
                consent = new ConsentResult();
            } else if (store.isRestricted()) {
                consent = new ConsentResult(ConsentMode.INCLUDE, new BillingMethodMap(privacyConfig));
            } else {
                consent = privacyConfig.getConsent();
                BillingMethodMap billingMethodMap = new BillingMethodMap(privacyConfig);
                Map data = (Map) consent.data;
                // If the consent has no data map, the billing method entries are dropped.
                if (data != null) {
                    data.putAll(billingMethodMap);
                }
            }
        }
        // Ordinal 0 copies all consent data, ordinal 2 copies only the advertising id and the
        // nonBehavioral flag, and other ordinals add nothing.
        int consentCase = PrivacyConfigProvider$SwitchMap.$SwitchMap$unnamed$ConsentMode[((ConsentMode) consent.mode).ordinal()];
        if (consentCase == 1) {
            consentMap.putAll((Map) consent.data);
        } else if (consentCase == 2) {
            HashMap map = new HashMap();
            // The shared holder is created the first time it is used.
            if (AdvertisingIdHolder.instance == null) {
                AdvertisingIdHolder.instance = new AdvertisingIdHolder();
            }
            String advertisingId = AdvertisingIdHolder.instance.advertisingId;
            if (advertisingId != null) {
                map.put("unifiedconfig.pii.advertisingTrackingId", advertisingId);
            }
            Object nonBehavioral = consent.data != null ? ((Map) consent.data).get("user.nonBehavioral") : null;
            Boolean bool = nonBehavioral instanceof Boolean ? (Boolean) nonBehavioral : null;
            // nonBehavioral is copied only when it is a Boolean.
            if (bool != null) {
                Object value = consent.data != null ? ((Map) consent.data).get("user.nonBehavioral") : null;
                map.put("user.nonBehavioral", value instanceof Boolean ? (Boolean) value : null);
            }
            consentMap.putAll(map);
        }
        return consentMap;
    }
}
