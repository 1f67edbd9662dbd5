package state;

/** Where a div state sits: the top state, then each div id and the state chosen in it. */
public final class StatePath {
    public final String path;

    public StatePath(String path) {
        this.path = path;
    }

    /**
     * Example: path "0" with div "a" and state "b" gives "0/a/b".
     */
    public StatePath append(String divId, String stateId) {
        return new StatePath(path + "/" + divId + "/" + stateId);
    }

    @Override
    public boolean equals(Object o) {
        // Equality uses the path text alone, matching hashCode, so paths work as map keys.
        return o instanceof StatePath && ((StatePath) o).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return path;
    }
}
