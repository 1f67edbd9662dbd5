package sparse;

/**
 * Values kept by int key (SparseArrayCompat): the first size slots of values are in use.
 */
public final class SparseList {
    /**
     * Starts with room for ten; slots at index size and beyond are unused.
     */
    public Object[] values = new Object[10];
    public int size;
}
