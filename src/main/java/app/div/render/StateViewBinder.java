package app.div.render;

import app.di.GraphPart;

import providers.ValueProvider;

/** Makes the binder of state divs from thirteen providers; the view binder's (the third) is kept unread. */
public final class StateViewBinder implements ValueProvider {
    public final ValueProvider[] providers;

    public StateViewBinder(ValueProvider... providers) {
        this.providers = providers;
    }

    @Override
    public Object get() {
        Object[] values = new Object[providers.length];
        for (int i = 0; i < values.length; i++) {
            // Index 2 stores the provider itself; every other provider is resolved now, in order.
            values[i] = i == 2 ? providers[i] : providers[i].get();
        }
        return new GraphPart(values);
    }
}
