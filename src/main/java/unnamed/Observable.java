/*
 * Generic observer registry whose add and remove operations are synchronized on the instance.
 */
package unnamed;

import java.util.ArrayList;

public abstract class Observable<T> {
    public final ArrayList<RegisteredObserver<T>> observers = new ArrayList<>();

    public synchronized void registerObserver(RegisteredObserver<T> observer) {
        // Registering an observer that is already in the list is ignored, so each one appears at
        // most once.
        if (observers.contains(observer)) {
            return;
        }

        observers.add(observer);
    }

    public synchronized void unregisterObserver(RegisteredObserver<T> observer) {
        if (observers.contains(observer)) {
            observers.remove(observer);
        }
    }

}
