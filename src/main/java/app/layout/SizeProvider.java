/*
 * An interface with a single no-argument method d returning an int.
 */
package app.layout;

public interface SizeProvider {
    int d();
}
