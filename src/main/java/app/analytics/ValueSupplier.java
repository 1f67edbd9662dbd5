/*
 * Source of a flag's live value. FlagCache treats a thrown exception as a reason to use the
 * default.
 */
package app.analytics;

public interface ValueSupplier
{
    Object getValue();
}
