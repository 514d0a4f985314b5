/*
 * Handles calls made on a dynamic proxy that acts as an init listener, and acts only on
 * onInitializationComplete. That call reports the GMA SDK version through the event sender. The
 * version falls back to "0.0.0" when the status is not complete or no version comes back.
 */
package unnamed;

import com.unity3d.scar.adapter.common.GMAEvent;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class InitInvocationHandler implements InvocationHandler {
    public final SdkHolder owner;

    public InitInvocationHandler(SdkHolder owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) {
        // Other methods, and this one when the owner has no SDK wrapper, fall through and return
        // null.
        if (method.getName().equals("onInitializationComplete")) {
            // 触发 SDK init 成功事件
            GmaSdkWrapper wrapper = this.owner.sdkWrapper;
            if (wrapper != null) {
                Object statusObj = args[0];
                // 初始化结束，查版本号
                String version; // 版本号

                if (wrapper.statusChecker.isInitialized(statusObj)) {
                    // 已完成
                    Object versionObj = GmaSdkWrapper.mobileAdsReflection.invoke(null, "getVersionString");
                    if (versionObj != null) {
                        version = versionObj.toString();
                    } else {
                        // null 就给一个默认值
                        version = "0.0.0";
                    }
                } else {
                    // 未完成
                    // 给一个默认值
                    version = "0.0.0";
                }
                // 通知GMA SDK初始化完成
                GmaEventSender.instance.send(InitEvent.INIT_GMA, GMAEvent.VERSION, version);
            }
        }
        return null;
    }
}
