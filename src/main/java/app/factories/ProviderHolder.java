/*
 * Holds one shared BillingClientProvider, created once when the class loads.
 */
package app.factories;

public abstract class ProviderHolder {
    public static final BillingClientProvider instance = new BillingClientProvider();
}
