// Stand-in for the Play services measurement service: keeps what it is sent in memory, user properties by app id
// and name, and answers the property queries from them.
package com.google.android.gms.measurement.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;

import app.analytics.MeasurementServiceInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class LocalMeasurementService implements MeasurementServiceInterface {
    public final Context context;
    public final List<zzbd> events = new ArrayList<>();
    public final List<Object[]> screens = new ArrayList<>();
    public final List<zzo> enabledCalls = new ArrayList<>();
    public Bundle consent;
    public String appInstanceId = UUID.randomUUID().toString();
    public final Map<String, Map<String, zznt>> userProperties = new HashMap<>();
    public final Map<String, Map<String, zzae>> conditionalProperties = new HashMap<>();

    public LocalMeasurementService(Context context) {
        this.context = context;
    }

    @Override
    public IBinder asBinder() {
        // This stub answers null, whereas a Play services AIDL binder stub returns itself from
        // asBinder.
        return null;
    }

    @Override
    public List getConditionalUserProperties(String name, String origin, zzo appParcel) {
        return conditional(appParcel.appId, origin, name);
    }

    @Override
    public String getAppInstanceId(zzo appParcel) {
        return appInstanceId;
    }

    @Override
    public List getUserProperties(String appId, String origin, String prefix, boolean include) {
        return user(appId, origin, prefix, include);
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
        if (propertyParcel.appId == null) {
            propertyParcel.appId = appParcel.appId;
        }
        conditionalProperties.computeIfAbsent(propertyParcel.appId, id -> new LinkedHashMap<>())
                .put(propertyParcel.name, propertyParcel);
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
    public List getUserPropertiesByName(String origin, String prefix, boolean include, zzo appParcel) {
        return user(appParcel.appId, origin, prefix, include);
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
    public List getConditionalUserPropertiesByOrigin(String appId, String origin, String prefix) {
        return conditional(appId, origin, prefix);
    }

    @Override
    public zzaj getAppMetadata(zzo appParcel) {
        return new zzaj();
    }

    @Override
    public void setUserProperty(zznt userPropertyParcel, zzo appParcel) {
        userProperties.computeIfAbsent(appParcel.appId, id -> new LinkedHashMap<>())
                .put(userPropertyParcel.name, userPropertyParcel);
    }

    /** The app's conditional properties from the origin (any when empty) whose names start with the prefix. */
    private List conditional(String appId, String origin, String prefix) {
        List result = new ArrayList();
        for (zzae property : conditionalProperties.getOrDefault(appId, new HashMap<>()).values()) {
            if (matches(property.origin, property.name, origin, prefix)) {
                result.add(property);
            }
        }
        return result;
    }

    /** The app's user properties from the origin whose names start with the prefix; "_" names only if included. */
    private List user(String appId, String origin, String prefix, boolean includeInternal) {
        List result = new ArrayList();
        for (zznt property : userProperties.getOrDefault(appId, new HashMap<>()).values()) {
            if (matches(property.origin, property.name, origin, prefix)
                    && (includeInternal || !property.name.startsWith("_"))) {
                result.add(property);
            }
        }
        return result;
    }

    private static boolean matches(String origin, String name, String askedOrigin, String prefix) {
        return (askedOrigin == null || askedOrigin.isEmpty() || askedOrigin.equals(origin))
                && (prefix == null || name.startsWith(prefix));
    }
}
