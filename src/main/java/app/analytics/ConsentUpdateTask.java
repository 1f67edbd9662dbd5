/*
 * Runnable that replays a recorded event on a service, then may update the session and compare
 * records. The two gates read configuration flags: deferSessionUpdate turns the session update
 * off, and recordComparison turns the comparison on.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.J3_2;
import com.google.android.gms.internal.measurement.Q4_2;

public final class ConsentUpdateTask implements Runnable
{
    public final EventRecord record;
    public final AppMeasurementService owner;
    public final boolean withDma;
    public final long dispatchTime;
    public final long sessionTime;
    /**
     * Read only by the comparison step, as the record that record is compared against.
     */
    public final EventRecord previous;

    public ConsentUpdateTask(AppMeasurementService owner, EventRecord record, long sessionTime, long dispatchTime, boolean withDma, EventRecord previous)
    {
        this.record = record;
        this.sessionTime = sessionTime;
        this.dispatchTime = dispatchTime;
        this.withDma = withDma;
        this.previous = previous;
        this.owner = owner;
    }

    @Override
    public final void run()
    {
    	AppMeasurementService service = owner;
        service.applyRecord(record);
        J3_2.a();

        if (!service.getConfig().isEnabled(null, Flags.deferSessionUpdate))
        {
            // Runs only when deferSessionUpdate is disabled, and passes false, where
            // SessionTimeoutTask passes true.
            service.updateSession(sessionTime, false);
        }

        // Dispatch uses dispatchTime while the session update uses sessionTime.
        AppMeasurementService.dispatchRecord(service, record, dispatchTime, true, withDma);
        Q4_2.a();

        if (service.getConfig().isEnabled(null, Flags.recordComparison))
        {
            // Compares the new record with previous only when the recordComparison flag is on.
            AppMeasurementService.compareRecords(service, record, previous);
        }
    }
}
