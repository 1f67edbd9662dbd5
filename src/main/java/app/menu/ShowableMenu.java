package app.menu;

/**
 * A menu shown in a window of its own.
 */
public interface ShowableMenu {
    boolean isShowing();

    void dismiss();
}
