package app.support;

/**
 * A static value read to keep its owner initialised.
 */
public final class Defaults {
    public static int value;
}
