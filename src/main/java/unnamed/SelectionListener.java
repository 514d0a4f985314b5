/*
 * Callback whose onSelect receives a SelectEvent.
 */
package unnamed;

public interface SelectionListener {

    void onSelect(SelectEvent selectableItem);
}
