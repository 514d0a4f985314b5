package com.bytedance.sdk.openadsdk.s.ok.ok.ok.ok;

import android.os.Bundle;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import unnamed.ValueSetHelper;

public class ok implements TTRewardVideoAd.RewardAdPlayAgainController.Callback {

    private final Bridge ok;

    public ok(Bridge bridge) {
        // A null bridge is swapped for ValueSetHelper.EMPTY_BRIDGE, so onConditionReturn never
        // calls through a null field.
        this.ok = bridge == null ? ValueSetHelper.EMPTY_BRIDGE : bridge;
    }

    @Override
    public void onConditionReturn(Bundle bundle) {
        ValueSetHelper builder = ValueSetHelper.create(1);
        builder.put(0, bundle);
        // The bundle goes in slot 0, and the receiver must read the same slot. Nothing is
        // returned.
        ok.call(123101, builder.build(), Void.class);
    }
}
