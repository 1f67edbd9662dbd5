/*
 * Holds two persisted long preferences, upload_init_time and last_upload. Both default to 0 and
 * both live in the preferences of the context's persisted state, which must already exist when
 * this component is built.
 */
package app.analytics;

import com.google.android.gms.internal.ads.LongPreference;

/**
 * When the upload side first started and when it last uploaded.
 */
public final class UploadState extends BaseComponent {
    public final LongPreference initTime;
    public final LongPreference lastUpload;

    public UploadState(AppMeasurementContext context) {
        super(context);
        initTime = new LongPreference(context.getPersistedState().getPreferences(), "upload_init_time", 0);
        lastUpload = new LongPreference(context.getPersistedState().getPreferences(), "last_upload", 0);
    }

    @Override
    public boolean doInitialize() {
        return false;
    }
}
