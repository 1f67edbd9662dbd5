package app.analytics;

import com.google.android.gms.internal.ads.SL;

/**
 * When the upload side first started and when it last uploaded.
 */
public final class UploadState extends BaseComponent {
    public final SL initTime;
    public final SL lastUpload;

    public UploadState(AppMeasurementContext context) {
        super(context);
        initTime = new SL(context.getPersistedState().getPreferences(), "upload_init_time", 0);
        lastUpload = new SL(context.getPersistedState().getPreferences(), "last_upload", 0);
    }

    @Override
    public boolean doInitialize() {
        return false;
    }
}
