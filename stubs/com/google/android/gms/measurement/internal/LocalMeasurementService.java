// Stand-in for the Play services measurement service: keeps what it is sent in memory.
package com.google.android.gms.measurement.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;

import app.analytics.MeasurementServiceInterface;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class LocalMeasurementService implements MeasurementServiceInterface {
    public final Context context;
    public final List<zzbd> events = new ArrayList<>();
    public final List<Object[]> screens = new ArrayList<>();
    public final List<zzo> enabledCalls = new ArrayList<>();
    public Bundle consent;
    public String appInstanceId = UUID.randomUUID().toString();

    public LocalMeasurementService(Context context) {
        this.context = context;
    }

    @Override
    public IBinder asBinder() {
        return null;
    }

    @Override
    public List getConditionalUserProperties(String packageName, String packageName1, zzo appParcel) {
        return new ArrayList();
    }

    @Override
    public String getAppInstanceId(zzo appParcel) {
        return appInstanceId;
    }

    @Override
    public List getUserProperties(String packageName, String key, String value, boolean include) {
        return new ArrayList();
    }

    @Override
    public void resetAnalyticsData(zzo appParcel) {
        events.clear();
        appInstanceId = UUID.randomUUID().toString();
    }

    @Override
    public void registerTrigger(zzo appParcel) {
    }

    @Override
    public void beginAdUnitSession(zzo appParcel) {
    }

    @Override
    public void endAdUnitSession(zzo appParcel) {
    }

    @Override
    public void unregisterTrigger(zzo appParcel) {
    }

    @Override
    public void setConditionalUserProperty(zzae propertyParcel, zzo appParcel) {
    }

    @Override
    public List getConsentTriggers(Bundle bundle, zzo appParcel) {
        return new ArrayList();
    }

    @Override
    public void setConsent(Bundle bundle, zzo appParcel) {
        consent = bundle;
    }

    @Override
    public List getUserPropertiesByName(String key, String value, boolean include, zzo appParcel) {
        return new ArrayList();
    }

    @Override
    public void logEvent(zzbd eventParcel, zzo appParcel) {
        events.add(eventParcel);
    }

    @Override
    public byte[] exportEventBytes(zzbd eventParcel, String packageName) {
        return (eventParcel.name + "@" + packageName).getBytes();
    }

    @Override
    public void logAdImpression(long timestamp, String name, String value, String packageName) {
        screens.add(new Object[] {timestamp, name, value, packageName});
    }

    @Override
    public void setMeasurementEnabled(zzo appParcel) {
        enabledCalls.add(appParcel);
    }

    @Override
    public List getConditionalUserPropertiesByOrigin(String packageName, String origin, String key) {
        return new ArrayList();
    }

    @Override
    public zzaj getAppMetadata(zzo appParcel) {
        return new zzaj();
    }

    @Override
    public void setUserProperty(zznt userPropertyParcel, zzo appParcel) {
    }
}
