package app.player;

/** A role of SwitchHandler whose calls are not in the tree; it adds no method. */
public interface PlayerCallback {
}
