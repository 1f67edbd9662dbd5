/*
 * A one-argument function from Object to Object.
 */
package app.functions;

public interface ValueFunction {
    Object apply(Object value);
}
