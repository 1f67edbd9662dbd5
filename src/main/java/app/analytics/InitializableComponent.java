/*
 * Adds a one-time initialization step to components. Every construction increments the owner's
 * componentCount, and each success increments initializedCount. Only an onInitialize result of
 * false marks the component initialized.
 */
package app.analytics;

public abstract class InitializableComponent extends AppComponent
{
    public boolean initialized;

    public InitializableComponent(AppMeasurementContext context)
    {
        super(context);
        owner.componentCount++;
    }

    public final void ensureInitialized()
    {
        if (!initialized)
        {
            throw new IllegalStateException("Not initialized");
        } else
        {
            return;
        }
    }

    public final void initialize()
    {
        if (initialized)
        {
            throw new IllegalStateException("Can't initialize twice");
        }

        // A true result leaves initialized false, so ensureInitialized keeps throwing and
        // initialize may be called again.
        if (!onInitialize())
        {
            owner.initializedCount.incrementAndGet();
            initialized = true;
        }
    }

    public abstract boolean onInitialize();
}
