package unnamed;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

import java.util.HashMap;

@SuppressLint("ApplySharedPref")
public final class SharedPrefsCache {
    public static final HashMap instances = new HashMap();
    public final SharedPreferences prefs;

    /**
     * Each instance opens the preferences file named by str in mode 0, which is MODE_PRIVATE.
     */
    public SharedPrefsCache(String str) {
        SharedPreferences sharedPreferences = com.didichuxing.doraemonkit.util.Utils.getApp().getSharedPreferences(str, 0);
        this.prefs = sharedPreferences;
    }
}
