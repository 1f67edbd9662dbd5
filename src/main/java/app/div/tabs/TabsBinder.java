/*
 * Each get reads every provider once, in order, and wraps the values in a new GraphPart. The
 * part's inputs keep the providers' order, so the nth input comes from the nth provider.
 */
package app.div.tabs;

import app.di.GraphPart;

import providers.ValueProvider;

/** Makes the binder of tabs divs from nine providers. */
public final class TabsBinder implements ValueProvider {
    public final ValueProvider[] providers;

    public TabsBinder(ValueProvider... providers) {
        this.providers = providers;
    }

    @Override
    public Object get() {
        Object[] values = new Object[providers.length];
        for (int i = 0; i < values.length; i++) {
            values[i] = providers[i].get();
        }
        return new GraphPart(values);
    }
}
