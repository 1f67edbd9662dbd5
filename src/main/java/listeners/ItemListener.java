package listeners;

/** Marks the per-item handlers of a div collection. */
public interface ItemListener {
}
