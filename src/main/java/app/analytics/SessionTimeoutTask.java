/*
 * Runnable with two modes chosen by kind. In mode 0, timeoutMillis is stored as the persisted
 * session timeout and logged. In any other mode, the same value is passed to updateSession with
 * true, and requestValue is called with a new empty AtomicReference.
 */
package app.analytics;

import java.util.concurrent.atomic.AtomicReference;

public final class SessionTimeoutTask implements Runnable
{
	public final int kind;
    public final long timeoutMillis;
    public final AppMeasurementService service;

    public SessionTimeoutTask(AppMeasurementService service, long timeoutMillis, int kind)
    {
    	this.kind = kind;
        this.timeoutMillis = timeoutMillis;
        this.service = service;
    }

    @Override
    public final void run()
    {
    	switch (kind)
    	{
	    	case 0:
	    	{
	    		service.getPersistedState().sessionTimeout.set(timeoutMillis);
	            service.getLog().debug.logValue(Long.valueOf(timeoutMillis), "Session timeout duration set");
	            break;
	    	}
	    	default:
	    	{
	    		// Here timeoutMillis is used as the session argument, not as a duration.
	    		service.updateSession(timeoutMillis, true);
	            service.getTaskQueue().requestValue(new AtomicReference());
	            break;
	    	}
    	}
    }
}
