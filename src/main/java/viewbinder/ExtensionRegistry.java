package viewbinder;

import app.di.GraphPart;

/** The extension handlers a div view knows, built from its renderer. */
public final class ExtensionRegistry extends GraphPart {
    /**
     * Passes its inputs unchanged, in the given order, to the GraphPart constructor.
     */
    public ExtensionRegistry(Object... inputs) {
        super(inputs);
    }
}
