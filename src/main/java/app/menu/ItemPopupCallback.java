package app.menu;

/**
 * Gives an action item view the popup that its submenu opens in.
 */
public abstract class ItemPopupCallback {
}
