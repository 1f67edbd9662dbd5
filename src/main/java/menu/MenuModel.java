package menu;

/** A menu that MenuCallback is told about. */
public interface MenuModel {
}
