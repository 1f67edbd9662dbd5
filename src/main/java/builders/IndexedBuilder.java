package builders;

/** Builds the clients of an API; kind 2 is the location API's. */
public final class IndexedBuilder {
    public final int kind;

    public IndexedBuilder(int kind) {
        // Only the kind is kept, with no range check.
        this.kind = kind;
    }
}
