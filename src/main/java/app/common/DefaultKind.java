/*
 * One shared, immutable empty list. size is 0, every get throws IndexOutOfBoundsException naming
 * the index, and AbstractList's add and set throw UnsupportedOperationException.
 */
package app.common;

import java.util.AbstractList;
import java.util.RandomAccess;

/** The shared empty list. */
public final class DefaultKind extends AbstractList<Object> implements RandomAccess {
    public static final DefaultKind INSTANCE = new DefaultKind();

    private DefaultKind() {}

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
