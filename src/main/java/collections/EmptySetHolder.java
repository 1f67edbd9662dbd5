package collections;

import java.util.Collections;
import java.util.Set;

public final class EmptySetHolder {
    /** The shared empty set, raw so that it fits a set of any element type. */
    public static final Set INSTANCE = Collections.emptySet();

    /**
     * Holds only the shared constant; no instance is made.
     */
    private EmptySetHolder() {}
}
