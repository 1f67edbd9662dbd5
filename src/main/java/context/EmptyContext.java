/*
 * A class with no state, shared through its one static instance.
 */
package context;

public final class EmptyContext {
    public static final EmptyContext instance = new EmptyContext();
}
