package variables;

/** Binds a view to a variable two ways through ValueCallbacks. */
public class VariableBinder {
}
