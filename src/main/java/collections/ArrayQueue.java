package collections;

import java.util.ArrayDeque;

/**
 * A double-ended queue (Kotlin ArrayDeque).
 */
public final class ArrayQueue extends ArrayDeque<Object> {
}
