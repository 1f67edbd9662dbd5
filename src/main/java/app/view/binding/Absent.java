package app.view.binding;

/** The action handler used when the configuration names none. */
public final class Absent extends ActionHandler {
    /**
     * The one shared instance. It adds nothing, so only set_variable URLs are handled.
     */
    public static final Absent INSTANCE = new Absent();
}
