/*
 * Declares a single method, getLabel, returning the implementer's String label.
 */
package unnamed;

public interface Labeled {
    String getLabel();
}
