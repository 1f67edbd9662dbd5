package errors;

import java.util.ArrayList;

/** Keeps the errors met while binding a div, in order. */
public class ErrorCollector {
    public final ArrayList<Throwable> errors = new ArrayList<>();

    /**
     * Adds with no checks, so null and repeated errors are kept as given.
     */
    public void logError(Throwable e) {
        errors.add(e);
    }
}
