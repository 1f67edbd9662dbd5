/*
 * A function object whose action depends on kind, yet every kind takes the one branch: it sets the
 * view pool held as target on the RecyclerView passed in.
 */
package dispatch;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

public final class DispatchLambda implements Function1 {
    public final int kind;
    public final Object target;

    public DispatchLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            // 14: gives the RecyclerView the view pool
            default:
                ((RecyclerView) value).setRecycledViewPool((RecyclerView.RecycledViewPool) target);
                return null;
        }
    }
}
