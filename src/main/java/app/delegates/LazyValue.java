package app.delegates;

import kotlin.jvm.functions.Function0;

/** A value computed by its initializer on first read, then kept. */
public interface LazyValue {
    Object getValue();

    /** Thread-safe: the initializer runs at most once. */
    static LazyValue lazy(Function0 initializer) {
        return new LazyValue() {
            private Function0 init = initializer;
            private Object value;

            @Override
            public synchronized Object getValue() {
                if (init != null) {
                    value = init.invoke();
                    // Clearing init marks the value done and drops the initializer; a null result
                    // is still kept.
                    init = null;
                }
                return value;
            }
        };
    }
}
