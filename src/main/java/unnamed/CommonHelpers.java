/*
 * Static helpers called from elsewhere: small string builders, lookups from an int to a constant
 * name, writers for bundles, intents and maps, and a few numeric and resource conversions. No
 * method shares state with another, so they can be called in any order. Every lookup starts at 1.
 * Out of range, the throwing lookups raise NullPointerException through throw null, while
 * getMergeModeName and getJsonTokenName return the text "null".
 */
package unnamed;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.HashMap;

public final class CommonHelpers {
    /**
     * Unboxes before storing, so a null value throws NullPointerException and nothing is put.
     */
    public static void putIntToBundle(Integer value, Bundle bundle, String key) {
        int v = value.intValue();
        bundle.putInt(key, v);
    }

    public static String concatInt(String prefix, int n) {
        return new StringBuilder(prefix).append(n).toString();
    }

    public static String concat3(String a, String b, String c) {
        return a + b + c;
    }

    public static String concatIntAndString(String prefix, int n, String suffix) {
        return new StringBuilder(prefix).append(n).append(suffix).toString();
    }

    /**
     * Maps 1 to 8 onto steps of 45 degrees, (d - 1) * 45, so 3 gives 90; any other value throws
     * NullPointerException.
     */
    public static int indexToAngle(int d) {
        switch (d) {
            case 1: return 0;
            case 2: return 45;
            case 3: return 90;
            case 4: return 135;
            case 5: return 180;
            case 6: return 225;
            case 7: return 270;
            case 8: return 315;
        }
        throw null;
    }

    /**
     * Math.sin takes radians, so an angle of Math.PI / 2 with scale 10 and offset 5 gives 15.
     */
    public static double sinScaleOffset(double angle, double scale, double offset) {
        return Math.sin(angle) * scale + offset;
    }

    /**
     * Accepts only 1 to 5, with 5 giving DEFAULT; any other value throws NullPointerException.
     */
    public static String getRomName(int i) {
        switch (i) {
            case 1: return "OPPO";
            case 2: return "VIVO";
            case 3: return "XIAOMI";
            case 4: return "HUEWAI";
            case 5: return "DEFAULT";
        }
        throw null;
    }

    public static void setTextWithPrefix(int prefix, String text, TextView textView) {
        // An int plus a String concatenates, so 5 and "px" set the text "5px".
        textView.setText(prefix + text);
    }

    // The int argument is the builder's initial capacity, not part of the text.
    public static String buildFourPartString(int a, String b, String c, String d) {
        return new StringBuilder(a).append(b).append(c).append(d).toString();
    }

    public static StringBuilder newStringBuilder(String text) {
        return new java.lang.StringBuilder().append(text);
    }

    /**
     * Unknown values give the four-letter string "null", not a null reference.
     */
    public static String getMergeModeName(int i) {
        switch (i) {
            case 1: return "MERGE";
            case 2: return "ADD";
            case 3: return "SUBTRACT";
            case 4: return "INTERSECT";
            case 5: return "EXCLUDE_INTERSECTIONS";
        }
        return "null";
    }

    public static int[] _values() {
        return EnumUnboxing.values(8);
    }

    // The first int is the builder's initial capacity, not part of the message.
    public static void logWarning(int threshold, String filter, int position, String tag) {
        StringBuilder sb = new StringBuilder(threshold);
        // The message is filter followed by position, so "row" and 3 log "row3" at warn level
        // under tag.
        Log.w(tag, sb.append(filter).append(position).toString());
    }

    /**
     * Each int is autoboxed to Integer and keys are written k0 to k3 in order, so a repeated key
     * keeps the later value.
     */
    public static void putFourEntries(int v0, HashMap map, String k0, int v1, String k1, int v2, String k2, int v3, String k3) {
        map.put(k0, v0);
        map.put(k1, v1);
        map.put(k2, v2);
        map.put(k3, v3);
    }

    /**
     * As with the bundle writer, a null value throws on unboxing before anything is stored.
     */
    public static void putIntToIntent(Integer value, Intent intent, String key) {
        int v = value.intValue();
        intent.putExtra(key, v);
    }

    public static String concatFile(String prefix, File f) {
        // Appending a File uses its toString, its path, so "at " and new File("a/b") give "at
        // a/b".
        return new StringBuilder(prefix).append(f).toString();
    }

    /**
     * Accepts only 1 to 11; any other value throws NullPointerException.
     */
    public static String getErrorCodeName(int i) {
        switch (i) {
            case 1: return "init_failed";
            case 2: return "internal";
            case 3: return "invalid";
            case 4: return "no_fill";
            case 5: return "timeout";
            case 6: return "not_ready";
            case 7: return "player";
            case 8: return "no_connection";
            case 9: return "already_showing";
            case 10: return "callback_error";
            case 11: return "callback_timeout";
        }
        throw null;
    }

    public static Integer parseColorChecked(Object ownerContext, String namedInBinding, String variableValue) {
        // Throws NullPointerException naming namedInBinding when ownerContext is null; parseColor
        // throws IllegalArgumentException for text it cannot read, and the resulting int is boxed.
        Intrinsics.checkNotNullParameter(ownerContext, namedInBinding);
        return Color.parseColor(variableValue);
    }

    public static String getHttpMethodName(int i) {
        switch (i) {
            case 1: return "POST";
            case 2: return "GET";
            case 3: return "HEAD";
        }
        throw null;
    }

    public static Integer getDimensionPixelSizeByName(Resources res, String idName, String type, String packageName) {
        // getIdentifier returns 0 when no resource matches, and looking up id 0 throws
        // Resources.NotFoundException.
        int id = res.getIdentifier(idName, type, packageName);
        return res.getDimensionPixelSize(id);
    }

    /**
     * Values 1 to 4 map to their zero-padded number, but 5 maps to "000".
     */
    public static String getCodeString(int i) {
        switch (i) {
            case 1: return "001";
            case 2: return "002";
            case 3: return "003";
            case 4: return "004";
            case 5: return "000";
        }
        throw null;
    }

    /**
     * Returns 1 and 2 unchanged; anything else throws NullPointerException.
     */
    public static int normalizeIndex(int i) {
        switch (i) {
            case 1: return 1;
            case 2: return 2;
        }
        throw null;
    }

    /**
     * Returns the builder itself so callers can keep appending; "w", 3, "h", 4, "" holds "w3h4".
     */
    public static StringBuilder buildMixedStringBuilder(String a, int b, String c, int d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    /**
     * Values outside 1 to 10 give the string "null".
     */
    public static String getJsonTokenName(int i) {
        switch (i) {
            case 1: return "BEGIN_ARRAY";
            case 2: return "END_ARRAY";
            case 3: return "BEGIN_OBJECT";
            case 4: return "END_OBJECT";
            case 5: return "NAME";
            case 6: return "STRING";
            case 7: return "NUMBER";
            case 8: return "BOOLEAN";
            case 9: return "NULL";
            case 10: return "END_DOCUMENT";
        }
        return "null";
    }

    public static int hashCombine(int a, int b, int multiplier) {
        // Integer.hashCode(a) equals a, so the result is (a + b) * multiplier with int wraparound;
        // 1, 2 and 31 give 93.
        int ha = Integer.hashCode(a);
        return (ha + b) * multiplier;
    }
}
