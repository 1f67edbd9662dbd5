package compat;

/** The version-specific part picked by LocationResultRunnable's (int) constructor; it carries no calls yet. */
public final class Api29Impl {
}
