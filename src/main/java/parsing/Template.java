package parsing;

/** A parsed layout template. */
public interface Template {
}
