package viewbinder;

import app.div.render.BaseBinder;
import app.div.render.TextBinder;

import providers.ValueProvider;

/**
 * Makes the view binder from nineteen providers: validator, then the binders of text, container, separator,
 * image, gif, grid, gallery, pager, tabs, state, custom, indicator, slider, input, select and video divs, the
 * extension controller and the pager indicator connector.
 */
public final class DivViewBinderFactory implements ValueProvider {
    public final ValueProvider[] providers;

    public DivViewBinderFactory(ValueProvider... providers) {
        this.providers = providers;
    }

    @Override
    public Object get() {
        // Index 1 must be the text binder and its first input the base binder; reordering
        // providers breaks the casts below.
        Object[] values = new Object[providers.length];
        for (int i = 0; i < values.length; i++) {
            // Each provider is asked once per get, in array order.
            values[i] = providers[i].get();
        }
        // Every div binder binds the base properties through the same base binder as the text binder.
        return new DivViewBinder((BaseBinder) ((TextBinder) values[1]).inputs[0], values);
    }
}
