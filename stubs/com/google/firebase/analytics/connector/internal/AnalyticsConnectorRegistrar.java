// Stand-in for Firebase's AnalyticsConnectorRegistrar (com.google.firebase:firebase-analytics), which
// no registry serves: its component factory builds the connector from the container's Context.
package com.google.firebase.analytics.connector.internal;

import android.content.Context;

import androidx.appcompat.widget.p1_2;

import com.google.firebase.analytics.connector.AnalyticsConnector;

public final class AnalyticsConnectorRegistrar {
    private AnalyticsConnectorRegistrar() {}

    public static AnalyticsConnector _lambda$getComponents$0(p1_2 container) {
        return AnalyticsConnector.getInstance((Context) container.get(Context.class));
    }
}
