/*
 * A Kotlin Function1 whose invoke returns its argument unchanged, null included.
 */
package app.util;

import kotlin.jvm.functions.Function1;

public final class IdentityFunction implements Function1 {
    @Override
    public final Object invoke(Object value) {
        return value;
    }
}
