package builders;

import java.util.ArrayList;

/**
 * A list being built, with room for the given number of items.
 */
public final class ListBuilder {
    public final ArrayList items;

    public ListBuilder(int capacity) {
        // The capacity only sizes the storage and the list starts empty. A negative capacity
        // throws IllegalArgumentException.
        items = new ArrayList(capacity);
    }
}
