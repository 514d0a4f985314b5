/*
 * Holds one static, process-wide raw set of objects shared by all callers.
 */
package unnamed;

import java.util.HashSet;

public final class ObjectSetHolder {
    public static final HashSet entries = new HashSet<>();
}
