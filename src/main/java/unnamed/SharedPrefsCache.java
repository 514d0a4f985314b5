/*
 * Opens a named, app-private SharedPreferences file through the application context.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

@SuppressLint("ApplySharedPref")
public final class SharedPrefsCache {
    public static final HashMap instances = new HashMap();
    public final SharedPreferences prefs;

    /**
     * Each instance opens the app-private preferences file of that name.
     */
    public SharedPrefsCache(String name) {
        // Android returns the same SharedPreferences object for a given name within a process, so
        // instances with one name share data.
        this.prefs = com.didichuxing.doraemonkit.util.Utils.getApp().getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
