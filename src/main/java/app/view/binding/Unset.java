/*
 * A stateless class that exposes one shared instance, INSTANCE.
 */
package app.view.binding;

public final class Unset {
    public static final Unset INSTANCE = new Unset();
}
