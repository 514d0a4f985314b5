// Stand-in for MMKV (com.tencent:mmkv): its native library is built for Android devices and does
// not load under Robolectric. Values are kept in SharedPreferences; only called members are here.
package com.tencent.mmkv;

import android.content.Context;

public class MMKV {
    private static Context appContext;

    /** Keeps the application context for the stores; returns the root folder of the stores. */
    public static String initialize(Context context) {
        appContext = context.getApplicationContext();
        return appContext.getFilesDir().getAbsolutePath() + "/mmkv";
    }
}
