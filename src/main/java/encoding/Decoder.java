package encoding;

/** Reads a value's parts in the order its descriptor gives. */
public interface Decoder {
}
