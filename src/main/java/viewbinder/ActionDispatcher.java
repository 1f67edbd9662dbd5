package viewbinder;

import app.di.GraphPart;

/** Runs a div's actions: its handler, visibility listener, loader and beacon sender. */
public final class ActionDispatcher extends GraphPart {
    public ActionDispatcher(Object... inputs) {
        super(inputs);
    }
}
