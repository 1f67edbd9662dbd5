// Stand-in for Firebase's analytics connector (com.google.firebase:firebase-analytics), which no
// registry serves: one process-wide connector over the application context, sending nothing.
package com.google.firebase.analytics.connector;

import android.content.Context;

public final class AnalyticsConnector {
    private static AnalyticsConnector instance;

    public final Context context;

    private AnalyticsConnector(Context context) {
        this.context = context;
    }

    public static synchronized AnalyticsConnector getInstance(Context context) {
        if (instance == null) {
            instance = new AnalyticsConnector(context.getApplicationContext());
        }
        return instance;
    }
}
