/*
 * Passes its constructor inputs to GraphPart unchanged and adds nothing else.
 */
package viewbinder;

import app.di.GraphPart;

/** Loads image placeholders. */
public final class PlaceholderLoader extends GraphPart {
    public PlaceholderLoader(Object... inputs) {
        super(inputs);
    }
}
