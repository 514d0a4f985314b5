package com.bytedance.sdk.openadsdk.z.ok.ok.ok;

import android.os.Bundle;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import unnamed.ValueSetHelper;

public class ok implements Bridge {
    private final TTRewardVideoAd.RewardAdInteractionListener a;
    private ValueSet ok;

    public ok(TTRewardVideoAd.RewardAdInteractionListener listener) {
        this.a = listener;
        this.ok = ValueSetHelper.EMPTY_VALUES;
    }

    @Override
    public <T> T call(int type, ValueSet valueSet, Class<T> tClass) {
        // With no listener, nothing is dispatched and the ok hook is not reached.
        if (a == null) {
            return null;
        }

        // Types not listed fall through silently. The hook below still sees them.
        switch (type) {
            case 121101:
                a.onAdShow();
                break;
            case 121102:
                a.onAdVideoBarClick();
                break;
            case 121103:
                a.onAdClose();
                break;
            case 121104:
                a.onVideoComplete();
                break;
            case 121105:
                a.onVideoError();
                break;
            case 121106:
                // The slot order 0 to 4 (verify flag, type, name, code, message) must match the
                // sender exactly.
                boolean rewardVerify = valueSet.booleanValue(0);
                int type2 = valueSet.intValue(1);
                String rewardName = valueSet.objectValue(2, String.class);
                int code = valueSet.intValue(3);
                String msg = valueSet.objectValue(4, String.class);
                a.onRewardVerify(rewardVerify, type2, rewardName, code, msg);
                break;
            case 121107:
                // Slots 0 to 2 hold the arrived flag, the type and the extra-info bundle. The
                // bundle may be whatever the sender put there, null included.
                boolean b = valueSet.booleanValue(0);
                int type1 = valueSet.intValue(1);
                Bundle extraInfo = valueSet.objectValue(2, Bundle.class);
                a.onRewardArrived(b, type1, extraInfo);
                break;
            case 121108:
                a.onSkippedVideo();
                break;
        }

        // This runs after the listener call for every type, known or unknown, and the result is
        // always null.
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
