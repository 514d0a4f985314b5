package unnamed;

import java.util.HashMap;

/**
 * A {@link HashMap} pre-filled with a single "reason" entry.
 */
public final class ReasonMap extends HashMap<String, String> {

    /**
     * Constructs a new map initialized with the "reason" key.
     *
     * @param reason value of the "reason" key
     */
    public ReasonMap(String reason) {
        // Null is stored like any other value, since HashMap permits null values.
        put("reason", reason);
    }
}
