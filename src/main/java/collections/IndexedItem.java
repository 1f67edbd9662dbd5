package collections;

/** A value with its index in the list it came from. */
public final class IndexedItem {
    public final int index;
    public final Object value;

    public IndexedItem(int index, Object value) {
        this.index = index;
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof IndexedItem && ((IndexedItem) o).index == index && java.util.Objects.equals(((IndexedItem) o).value, value);
    }

    @Override
    public int hashCode() {
        // Consistent with equals: equal index and value give equal hashes, and a null value hashes
        // as 0.
        return 31 * index + java.util.Objects.hashCode(value);
    }
}
