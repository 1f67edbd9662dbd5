package androidx.fragment.app;

import app.di.GraphPart;

/** Merged maker; kind 9 makes a div storage's template container from its triple (lazy holder, storage, scope). */
public final class l_2 extends GraphPart {
    public l_2(Object target, int kind, Object triple) {
        // Passes all three arguments to GraphPart unchanged.
        super(target, kind, triple);
    }
}
