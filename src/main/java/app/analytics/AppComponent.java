/*
 * Base for components that reach shared services through the owning context. Its getters fall into
 * two groups: some fetch a service from the owner and pass it through requireInitialized before
 * returning it, while getSettings and getTaskQueue delegate straight to the owner. checkThread is
 * final, so no subclass can skip the scheduler check.
 */
package app.analytics;

import base.ComponentBase;

public abstract class AppComponent extends ComponentBase
{
    public AppComponent(AppMeasurementContext context)
    {
        super(context);
    }

    @Override
    public final void checkThread()
    {
        // The scheduler goes through requireActive first, so the thread check runs only on a
        // scheduler that passed that call.
        Scheduler scheduler = owner.scheduler;
        AppMeasurementContext.requireActive(scheduler);
        scheduler.checkThread();
    }

    public final SettingsProvider getSettings()
    {
        return owner.getSettings();
    }

    public final DispatchHelper getDispatchHelper()
    {
        AppMeasurementContext context = owner;
        // Both the check and the return read context.dispatchHelper, so the value returned is the
        // one that was checked.
        AppMeasurementContext.requireInitialized(context.dispatchHelper);
        return context.dispatchHelper;
    }

    public final AppMeasurementService getAppMeasurement()
    {
        AppMeasurementService context = owner.appMeasurement;
        AppMeasurementContext.requireInitialized(context);
        return context;
    }

    public final ServiceConnectionHelper getEventManager()
    {
        ServiceConnectionHelper context = owner.serviceConnectionHelper;
        AppMeasurementContext.requireInitialized(context);
        return context;
    }

    public final TaskQueue getTaskQueue()
    {
        return owner.getTaskQueue();
    }

    public final EventLogger getEventLogger()
    {
        EventLogger context = owner.eventLogger;
        AppMeasurementContext.requireInitialized(context);
        return context;
    }
}
