package app.util;

import functions.UnaryFunction;

/**
 * Returns its argument unchanged, null included.
 */
public final class IdentityFunction implements UnaryFunction {
    @Override
    public final Object invoke(Object value) {
        return value;
    }
}
