package common;

import java.io.Closeable;

/** A subscription that close ends. */
public interface Disposable extends Closeable {
    Disposable EMPTY = () -> {
    };

    /**
     * Redeclared without throws, so callers need not catch IOException.
     */
    @Override
    void close();
}
