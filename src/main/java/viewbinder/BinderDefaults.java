package viewbinder;

import app.di.GraphPart;

import providers.ValueProvider;

import seltenix.HandlerRegistry;

/** Provide the div validator, the visibility handler registry and the binders' extras. */
public final class BinderDefaults {
    public static final ValueProvider validator = () -> new GraphPart();
    /**
     * HandlerRegistry is used as a functional interface here, like ValueProvider.
     */
    public static final HandlerRegistry handlerRegistry = () -> new GraphPart();
    public static final ValueProvider extras = () -> new GraphPart();
}
