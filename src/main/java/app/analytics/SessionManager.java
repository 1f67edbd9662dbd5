/*
 * Adds nothing to BaseComponent except a doInitialize that returns false.
 */
package app.analytics;

public final class SessionManager extends BaseComponent {
    public SessionManager(AppMeasurementContext context) {
        super(context);
    }

    @Override
    public boolean doInitialize() {
        return false;
    }
}
