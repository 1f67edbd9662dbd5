package encoding;

/** Writes a value's parts in the order its descriptor gives. */
public interface Encoder {
}
