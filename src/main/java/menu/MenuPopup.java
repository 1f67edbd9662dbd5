package menu;

import app.menu.ShowableMenu;

/**
 * Base of the standard and cascading menu popups.
 */
public abstract class MenuPopup implements ShowableMenu {
}
