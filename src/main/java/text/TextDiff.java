package text;

/** A text change: where it starts, how many characters came in and how many went out. */
public final class TextDiff {
    /**
     * For "abc" becoming "aXYc": start 1, added 2, removed 1.
     */
    public final int start;
    public final int added;
    public final int removed;

    public TextDiff(int start, int added, int removed) {
        this.start = start;
        this.added = added;
        this.removed = removed;
    }
}
