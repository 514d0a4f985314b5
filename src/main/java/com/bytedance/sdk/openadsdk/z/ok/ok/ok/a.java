package com.bytedance.sdk.openadsdk.z.ok.ok.ok;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import unnamed.ValueSetHelper;

public class a implements Bridge {

    private final TTRewardVideoAd.RewardAdPlayAgainController a;
    private ValueSet ok;

    public a(TTRewardVideoAd.RewardAdPlayAgainController controller) {
        this.a = controller;
        this.ok = ValueSetHelper.EMPTY_VALUES;
    }

    @Override
    public <T> T call(int type, ValueSet valueSet, Class<T> tClass) {
        // With no controller, every call returns null and the ok hook below is skipped too.
        if (a == null) {
            return null;
        }
        if (type == 122101) {
            // Slot 0 holds the condition, slot 1 the callback bridge. A null bridge there is
            // accepted, because the callback constructor replaces it.
            int playAgainCondition = valueSet.intValue(0);
            com.bytedance.sdk.openadsdk.s.ok.ok.ok.ok.ok callback =
                    new com.bytedance.sdk.openadsdk.s.ok.ok.ok.ok.ok(valueSet.objectValue(1, Bridge.class));
            a.getPlayAgainCondition(playAgainCondition, callback);
        }
        // The hook runs for every type, 122101 included. It is empty here, so overriding it is the
        // only way to see the calls.
        ok(type, valueSet, tClass);
        return null;
    }

    @Override
    public ValueSet values() {
        return ok;
    }

    public void ok(int type, ValueSet valueSet, Class tClass){

    }
}
