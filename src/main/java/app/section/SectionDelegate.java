/*
 * Wraps one SectionHandler in a final field. Class loading sets DEFAULT_VALUE to 0 and constructs
 * a DispatchHolder that is not kept; anything thrown there is rethrown unchecked through
 * sneakyThrow.
 */
package app.section;

import app.internal.DispatchHolder;

public final class SectionDelegate {
    public static final int DEFAULT_VALUE;
    public final SectionHandler delegate;

    static {
        try {
            DEFAULT_VALUE = 0;
            new DispatchHolder(12);
        } catch (Throwable thrown) {
            // Class initialization then fails: an Error propagates as is, and any other throwable
            // reaches the first user of the class wrapped in ExceptionInInitializerError.
            throw sneakyThrow(thrown);
        }
    }

    public SectionDelegate(SectionHandler delegate) {
        this.delegate = delegate;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
