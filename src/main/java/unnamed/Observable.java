package unnamed;

import java.util.ArrayList;

public abstract class Observable<T> {
    public final ArrayList<Observer2<T>> observers = new ArrayList<>();

    /**
     * Duplicates are ignored, so each observer is held at most once.
     */
    public synchronized void registerObserver(Observer2<T> observer) {
        if (observers.contains(observer)) {
            return;
        }

        observers.add(observer);
    }

    /**
     * Removing an observer that was never registered does nothing.
     */
    public synchronized void unregisterObserver(Observer2<T> observer) {
        if (observers.contains(observer)) {
            observers.remove(observer);
        }
    }

}
