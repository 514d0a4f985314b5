/*
 * Joins a message and a value with Java string concatenation.
 */
package unnamed;

public final class BindingMessages {

    // Appends the value, or "null" for a missing tag, to the message.
    public static String concat(String message, Object value) {
        return message + value;
    }
}
