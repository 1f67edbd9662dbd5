package app.analytics;

import com.google.android.gms.internal.measurement.J3_2;
import com.google.android.gms.internal.measurement.Q4_2;

/**
 * Applies a record, updates the session unless deferred, dispatches it, then compares records when
 * enabled.
 */
public final class ConsentUpdateTask implements Runnable
{
    public final EventRecord first;
    public final AppMeasurementService owner;
    public final boolean flag;
    public final long timestamp2;
    public final long timestamp1;
    public final EventRecord second;

    public ConsentUpdateTask(AppMeasurementService owner, EventRecord first, long timestamp1, long timestamp2, boolean flag, EventRecord second)
    {
        this.first = first;
        this.timestamp1 = timestamp1;
        this.timestamp2 = timestamp2;
        this.flag = flag;
        this.second = second;
        this.owner = owner;
    }

    @Override
    public final void run()
    {
    	AppMeasurementService service = owner;
        service.applyRecord(first);
        J3_2.a();

        // With deferral on, the session update is skipped and dispatch proceeds without it.
        if (!service.getConfig().isEnabled(null, Flags.deferSessionUpdate))
        {
            service.updateSession(timestamp1, false);
        }

        // Dispatch uses timestamp2 while the session update uses timestamp1.
        AppMeasurementService.dispatchRecord(service, first, timestamp2, true, flag);
        Q4_2.a();

        if (service.getConfig().isEnabled(null, Flags.recordComparison))
        {
            AppMeasurementService.compareRecords(service, first, second);
        }
    }
}
