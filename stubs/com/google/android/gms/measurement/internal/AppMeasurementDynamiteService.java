// Stand-in for Play services measurement's dynamite service: the app-side entry that holds the
// measurement runtime (b) its calls run on.
package com.google.android.gms.measurement.internal;

import app.analytics.AppMeasurementContext;

public final class AppMeasurementDynamiteService {
    public final AppMeasurementContext b;

    public AppMeasurementDynamiteService(AppMeasurementContext b) {
        this.b = b;
    }
}
