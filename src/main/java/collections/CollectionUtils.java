/*
 * Copies a collection into a new, independent ArrayList, or wraps an iterable as an
 * IterableSequence.
 */
package collections;

import java.util.ArrayList;
import java.util.Collection;

import support.IterableSequence;

public final class CollectionUtils {
    private CollectionUtils() {}

    public static ArrayList toMutableList(Collection collection) {
        return new ArrayList(collection);
    }

    public static IterableSequence asSequence(Iterable iterable) {
        return new IterableSequence(iterable);
    }
}
