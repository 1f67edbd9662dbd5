// Stand-in for the measurement upload network: an upload hands the stored events over to it
// (kept here) instead of sending them to a server.
package app.analytics;

import com.google.android.gms.measurement.internal.zzbd;

import java.util.ArrayList;
import java.util.List;

public final class UploadController {
    public final AppMeasurementContext context;
    public final List<zzbd> uploaded = new ArrayList<>();

    public UploadController(AppMeasurementContext context) {
        this.context = context;
    }

    public void upload(AppMeasurementContext runtime) {
        uploaded.addAll(runtime.store.events);
        runtime.store.events.clear();
        runtime.uploadState.lastUpload.set(runtime.clock.currentTimeMillis());
        runtime.scheduleNext();
    }
}
