/*
 * Passes its constructor inputs to GraphPart unchanged and adds nothing else.
 */
package viewbinder;

import app.di.GraphPart;

/** Creates custom views. */
public final class CustomViewFactory extends GraphPart {
    public CustomViewFactory(Object... inputs) {
        super(inputs);
    }
}
