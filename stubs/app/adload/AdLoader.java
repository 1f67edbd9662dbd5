// Stand-in for Google Mobile Ads' ad request loader (the SDK is not served): each request is filled
// at once with a placeholder ad of the asked format.
package app.adload;

import android.content.Context;
import android.os.Bundle;

import app.futures.ResultFuture;

import com.google.android.gms.internal.ads.La;

public class AdLoader {
    public static final class Session {
        public final ResultFuture result = new ResultFuture();

        public ResultFuture future() {
            return result;
        }
    }

    public static final class Request {
        public final String format;
        public final Bundle extras;
        public final Session session = new Session();

        Request(String format, Bundle extras) {
            this.format = format;
            this.extras = extras;
        }
    }

    public final Context adContext;
    public final String adUnitId;

    public AdLoader(Context adContext, String adUnitId) {
        this.adContext = adContext;
        this.adUnitId = adUnitId;
    }

    public Request buildRequest(Context context, Object info, String format, Object size, Object options, Bundle extras) {
        Request request = new Request(format, extras);
        request.session.result.set(new La.Ad(adUnitId, format, extras));
        return request;
    }
}
