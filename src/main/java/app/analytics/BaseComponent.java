package app.analytics;

import base.ComponentBase;

/**
 * An upload-side component: counted as expected when made, as initialized when set up.
 */
public abstract class BaseComponent extends ComponentBase {
    public boolean initialized;

    public BaseComponent(AppMeasurementContext context) {
        super(context);
        // Every construction raises the expected count; initialize raises the initialized count.
        context.expectedComponents++;
    }

    /** Marks it initialized only when doInitialize returns false. */
    public final void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // A true return leaves it uncounted and not initialized, so initialize may be called
        // again.
        if (!doInitialize()) {
            owner.initializedComponents++;
            initialized = true;
        }
    }

    public abstract boolean doInitialize();
}
