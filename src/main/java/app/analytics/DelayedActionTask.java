/*
 * Runnable with two modes picked by constructor, stored in kind. In mode 0, owner is an
 * AppMeasurementService and first and second are event records. The first record is applied and
 * dispatched, then compared with the second when recordComparison is on. In mode 1, owner is a
 * ServiceConnectionHelper and first and second are ScreenInfo values passed to switchState with
 * the timestamp and flag.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.Q4_2;

public final class DelayedActionTask implements Runnable
{
    public final Object first;
    public final Object second;
    public final long timestamp;
    public final int kind;
    /**
     * Passed on as the last dispatch argument in mode 0, and as the fourth switchState argument in
     * mode 1.
     */
    public final boolean flag;
    public final InitializableComponent owner;

    public DelayedActionTask(AppMeasurementService owner, EventRecord first, long timestamp, boolean flag, EventRecord second)
    {
    	this.kind = 0;
        this.first = first;
        this.second = second;
        this.timestamp = timestamp;
        this.flag = flag;
        this.owner = owner;
    }

    @Override
    public final void run()
    {
    	switch (kind)
    	{
	    	case 0:
	    	{
	    		((AppMeasurementService)owner).applyRecord((EventRecord)first);
                // Unlike ConsentUpdateTask, no session update happens before this dispatch.
                AppMeasurementService.dispatchRecord(((AppMeasurementService)owner), (EventRecord)first, timestamp, false, flag);
                Q4_2.a();
                // When recordComparison is off, the run ends here and second is never read.
                if (!((AppMeasurementService)owner).getConfig().isEnabled(null, Flags.recordComparison))
                {
                    break;
                }
                AppMeasurementService.compareRecords(((AppMeasurementService)owner), (EventRecord)first, (EventRecord)second);
                break;
	    	}
	    	default:
	    	{
	    		((ServiceConnectionHelper)owner).switchState((ScreenInfo)first, (ScreenInfo)second, timestamp, flag, null);
	    		break;
	    	}
    	}
    }

    public DelayedActionTask(ServiceConnectionHelper owner, ScreenInfo first, ScreenInfo second, long timestamp, boolean flag)
    {
    	this.kind = 1;
        this.first = first;
        this.second = second;
        this.timestamp = timestamp;
        this.flag = flag;
        this.owner = owner;
    }
}
