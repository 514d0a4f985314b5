package unnamed;

import java.util.Map;

/**
 * Yields one ImmutableEntry for each element of each outer entry's value, paired with that entry's
 * key.
 */
public final class FlatEntryIterator extends ReadOnlyIterator {
    public Object currentKey;
    public ReadOnlyIterator innerIterator;
    public final ReadOnlyIterator outerIterator;

    public FlatEntryIterator(com.google.common.collect.zTS0vQVAjM source) {
        com.google.common.collect.JfHMB map = source.O1yHP3RPF;
        com.google.common.collect.kwDoqe5 entries = map.JfHMB;
        if (entries == null) {
            // create the entry set lazily and cache it on the map
            entries = map.r2cra();
            map.JfHMB = entries;
        }
        this.outerIterator = entries.q5HvZ38V_3();
        this.currentKey = null;
        // Starts empty so that the first next() pulls the first outer entry.
        this.innerIterator = IteratorConstants.EMPTY;
    }

    @Override
    public final boolean hasNext() {
        return this.innerIterator.hasNext() || this.outerIterator.hasNext();
    }

    @Override
    public final Object next() {
        // Moves to the next outer entry only when the current inner iterator is spent. Every
        // element of one value therefore gets the same key.
        if (!this.innerIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) this.outerIterator.next();
            this.currentKey = entry.getKey();
            this.innerIterator = ((com.google.common.collect.sbJCthk) entry.getValue()).q5HvZ38V_3();
        }
        Object obj = this.currentKey;
        Object next = this.innerIterator.next();
        return new ImmutableEntry<>(obj, next);
    }
}
