package seltenix;

import app.di.GraphPart;

import providers.ValueProvider;

/** Provide the four elements of the div kit's registry set, one new element each. */
public final class SetElementProviders {
    /**
     * Each get builds a new GraphPart, so two calls never share an element.
     */
    public static final ValueProvider seedProvider = () -> new GraphPart("seed");
    public static final ValueProvider maskProvider = () -> new GraphPart("mask");
    public static final ValueProvider rulesProvider = () -> new GraphPart("rules");
    public static final ValueProvider tagProvider = () -> new GraphPart("tag");
}
