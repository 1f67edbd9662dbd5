package errors;

/** The error collectors of the divs on screen. */
public class ErrorCollectors {
}
