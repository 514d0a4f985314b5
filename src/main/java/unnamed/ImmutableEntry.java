package unnamed;

import java.io.Serializable;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/**
 * Map entry with a fixed key and value. Either may be null.
 */
public final class ImmutableEntry<K, V> extends BaseMapEntry<K, V> implements Serializable {
    private static final long serialVersionUID = 0;
    @NullableDecl
    public final K key;
    @NullableDecl
    public final V value;

    public ImmutableEntry(@NullableDecl K key, @NullableDecl V value) {
        this.key = key;
        this.value = value;
    }

    @Override
    @NullableDecl
    public final K getKey() {
        return this.key;
    }

    @Override
    @NullableDecl
    public final V getValue() {
        return this.value;
    }

    /**
     * Entries are read-only, so setValue always throws.
     */
    @Override
    public final V setValue(V v) {
        throw new UnsupportedOperationException();
    }
}
