package tabs;

/** A tab of a tab strip, by its position. */
public final class TabEntry {
    public final int position;

    public TabEntry(int position) {
        this.position = position;
    }
}
