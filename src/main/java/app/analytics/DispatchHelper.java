/*
 * Component with no setup work of its own; onInitialize returns false.
 */
package app.analytics;

public final class DispatchHelper extends InitializableComponent {
    public DispatchHelper(AppMeasurementContext context) {
        super(context);
    }

    @Override
    public boolean onInitialize() {
        return false;
    }
}
