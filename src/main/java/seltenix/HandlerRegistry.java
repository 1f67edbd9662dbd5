package seltenix;

import providers.ValueProvider;

/** Provides the registry of a div view's visibility action handlers. */
public interface HandlerRegistry extends ValueProvider {
}
