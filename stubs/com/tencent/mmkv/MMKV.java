// Stand-in for MMKV (com.tencent:mmkv): its native library is built for Android devices and does
// not load under Robolectric. Only called members are here; so far that is initialize alone.
package com.tencent.mmkv;

import android.content.Context;

public class MMKV {
    /** Returns the root folder of the stores; nothing needs loading here. */
    public static String initialize(Context context) {
        return context.getFilesDir().getAbsolutePath() + "/mmkv";
    }
}
