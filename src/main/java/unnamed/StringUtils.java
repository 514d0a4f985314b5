/*
 * Small string helpers: a null-or-empty test and a polynomial hash loop.
 */
package unnamed;

import java.util.regex.Pattern;

public final class StringUtils {

    static {
        Pattern.compile("([\t\r\n])+");
    }

    public static boolean isEmpty(String str) {
        return str == null || str.length() <= 0;
    }

    // Same polynomial hash as String#hashCode.
    public static int javaHashCode(String string) {
        // Empty input returns 0 early, and null throws NullPointerException. For example, "ab"
        // gives 97*31+98 = 3105, and long strings wrap on int overflow.
        if (string.length() <= 0) {
            return 0;
        }
        int h = 0;
        for (int c : string.toCharArray()) {
            h = (h * 31) + c;
        }
        return h;
    }
}
