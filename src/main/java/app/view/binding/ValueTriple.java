package app.view.binding;

/** Three values, set one by one. */
public final class ValueTriple {
    /**
     * All three start null and are set without checks.
     */
    public Object first;
    public Object second;
    public Object third;
}
