package app.view.binding;

import app.di.GraphPart;

/** Binds custom divs: extension registry, custom view adapter and extension controller. */
public final class CustomViewBinding extends GraphPart {
    /**
     * Inputs go to GraphPart as given, in order.
     */
    public CustomViewBinding(Object... inputs) {
        super(inputs);
    }
}
