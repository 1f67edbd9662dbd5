package common;

import android.content.Context;
import android.os.Build;

import androidx.appcompat.widget.c1_2;

import internal.ApiManager;

/** A client of one Play services API; its calls go through the process's ApiManager. */
public class GoogleApi {
    public final Context context;
    public final c1_2 api;
    public final ApiOptions options;
    public final ClientSettings settings;
    public final ApiManager apiManager;
    /** The context's attribution tag, sent along with calls that take one. */
    public final String tag;

    public GoogleApi(Context context, c1_2 api, ApiOptions options, ClientSettings settings) {
        util.Checks.checkNotNull(context, "Null context is not permitted.");
        // Keeps the application context when there is one, so no activity is held.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.api = api;
        this.options = options;
        this.settings = settings;
        this.apiManager = ApiManager.getInstance();
        // getAttributionTag exists only from API 30; older versions send no tag.
        this.tag = Build.VERSION.SDK_INT >= 30 ? context.getAttributionTag() : null;
    }
}
