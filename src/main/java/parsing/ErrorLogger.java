package parsing;

/** Receives the errors met while parsing. */
public interface ErrorLogger {
}
