package dispatch;

import app.di.GraphPart;

/** Collects the errors of the divs on screen. */
public final class ActionBinder extends GraphPart {
    /**
     * Inputs go to GraphPart unchanged; DispatchDefaults builds one with none.
     */
    public ActionBinder(Object... inputs) {
        super(inputs);
    }
}
