package app.factory;

import android.view.View;

import expressions.ExpressionResolver;

import util.Checks;

public final class SpanBackgroundRenderer extends SpanLineMetrics{
    /**
     * kind is fixed at construction and never changes.
     */
    public final int kind;
    public final View view;
    public final ExpressionResolver resolver;
    /**
     * kind selects the branch in SpanBackgroundHelper.draw: 0 draws across several lines, any other value
     * draws one box. view and resolver must not be null for any kind.
     */
    public SpanBackgroundRenderer(View view, ExpressionResolver resolver, int i){
        super();
        this.kind = i;
        // Both branches run the same checks and assignments, so kind does not change what is
        // stored.
        if(i != 1){
            Checks.checkNotNullParameter(view, "view");
            Checks.checkNotNullParameter(resolver, "resolver");
            this.view = view;
            this.resolver = resolver;
        } else {
            Checks.checkNotNullParameter(view, "view");
            Checks.checkNotNullParameter(resolver, "resolver");
            this.view = view;
            this.resolver = resolver;
        }
    }
}
