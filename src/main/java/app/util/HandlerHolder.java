package app.util;

import callbacks.Callback;

/**
 * Interface fields are implicitly public static final, so both callbacks are created once, when
 * the interface is initialised.
 */
public interface HandlerHolder {
    Callback firstHandler = new Callback(17);
    Callback secondHandler = new Callback(18);
}
