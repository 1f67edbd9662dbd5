package app.view.binding;

/** The visibility listener that ignores every change. */
public final class Disabled implements VisibilityListener {
    /**
     * The one shared instance. It holds no state.
     */
    public static final Disabled INSTANCE = new Disabled();
}
