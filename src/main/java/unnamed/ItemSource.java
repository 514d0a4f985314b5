/*
 * Defines a contract for an enabled flag, label, callback and item list.
 */
package unnamed;

import java.util.ArrayList;

public interface ItemSource {

    boolean isEnabled();

    String getLabel();

    void setCallback(ItemCallback callback);

    void setItems(ArrayList items);
}
