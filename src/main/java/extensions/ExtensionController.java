package extensions;

import app.di.GraphPart;

/** Runs the extension handlers of a div view before and after it binds. */
public final class ExtensionController extends GraphPart {
    /**
     * The inputs go on to GraphPart unchanged, in the order given.
     */
    public ExtensionController(Object... inputs) {
        super(inputs);
    }
}
