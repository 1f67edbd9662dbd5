package divview;

import app.di.GraphPart;

/** Binds custom divs through a custom view factory. */
public final class CustomViewBinder extends GraphPart {
    /**
     * The inputs go on to GraphPart unchanged, in the order given.
     */
    public CustomViewBinder(Object... inputs) {
        super(inputs);
    }
}
