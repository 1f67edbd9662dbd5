package views;

/** The view of one item of a div collection. */
public interface ItemView {
}
