package app.service;

/**
 * A handle to a bound service kept by a holder.
 */
public interface ServiceHandle {
}
