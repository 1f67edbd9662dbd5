/*
 * A no-argument function whose invoke returns an iterator over the target list, whatever the kind.
 */
package lambda;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ProducerLambda implements Function0 {
    public final int kind;
    public final Object target;

    public ProducerLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            // 14: an iterator over the list
            default:
                // Every kind ends up here; a target that is not a List makes the cast throw
                // ClassCastException.
                return ((List) target).iterator();
        }
    }
}
