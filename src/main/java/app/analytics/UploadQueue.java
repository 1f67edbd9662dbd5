/*
 * Adds nothing to BaseComponent except a doInitialize that returns false.
 */
package app.analytics;

public final class UploadQueue extends BaseComponent {
    public UploadQueue(AppMeasurementContext context) {
        super(context);
    }

    @Override
    public boolean doInitialize() {
        return false;
    }
}
