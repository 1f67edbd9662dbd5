package app.futures;

/**
 * The value of a cancelled {@link ResultFuture}.
 */
public final class Cancellation {
    /**
     * The flag passed to cancel; nothing here interrupts a thread.
     */
    public final boolean wasInterrupted;

    public Cancellation(boolean wasInterrupted) {
        this.wasInterrupted = wasInterrupted;
    }
}
