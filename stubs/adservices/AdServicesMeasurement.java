// Stand-in for the Android AdServices measurement API (trigger registration): it accepts https
// URIs and refuses others, as the platform does.
package adservices;

import android.content.Context;
import android.net.Uri;

import futures.TrustedBaseFuture;

import java.util.ArrayList;
import java.util.List;

public final class AdServicesMeasurement {
    public final Context context;
    public final List<Uri> registered = new ArrayList<>();

    public AdServicesMeasurement(Context context) {
        this.context = context;
    }

    public TrustedBaseFuture registerTrigger(Uri uri) {
        TrustedBaseFuture future = new TrustedBaseFuture();
        if ("https".equals(uri.getScheme())) {
            registered.add(uri);
            future.set(null);
        } else {
            future.setException(new IllegalArgumentException("Trigger URI must use https: " + uri));
        }
        return future;
    }
}
