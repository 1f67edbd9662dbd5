package callbacks;

/** Hears how an image load ends: onEvent with the loaded picture, or onComplete when it failed. */
public abstract class Listener {
    /**
     * Called instead of onEvent when the load failed, so no picture is given.
     */
    public abstract void onComplete();

    public abstract void onEvent(Event event);
}
