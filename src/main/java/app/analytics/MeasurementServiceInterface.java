/*
 * Android Binder-style interface for a remote measurement service. Every method can throw
 * RemoteException. Fifteen of the nineteen methods take a zzo argument. The rest take a package
 * name, or a timestamp and strings, instead. List results are raw types, so element types are not
 * fixed here.
 */
package app.analytics;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzae;
import com.google.android.gms.measurement.internal.zzaj;
import com.google.android.gms.measurement.internal.zzbd;
import com.google.android.gms.measurement.internal.zznt;
import com.google.android.gms.measurement.internal.zzo;

import java.util.List;

public interface MeasurementServiceInterface extends IInterface
{
    List getConditionalUserProperties(String name, String origin, zzo appParcel) throws RemoteException;

    String getAppInstanceId(zzo appParcel) throws RemoteException;

    /**
     * One of the four methods without a zzo argument. It identifies the target by packageName
     * instead.
     */
    List getUserProperties(String packageName, String key, String value, boolean include) throws RemoteException;

    void resetAnalyticsData(zzo appParcel) throws RemoteException;

    void registerTrigger(zzo appParcel) throws RemoteException;

    void beginAdUnitSession(zzo appParcel) throws RemoteException;

    void endAdUnitSession(zzo appParcel) throws RemoteException;

    void unregisterTrigger(zzo appParcel) throws RemoteException;

    void setConditionalUserProperty(zzae propertyParcel, zzo appParcel) throws RemoteException;

    /**
     * Takes both a Bundle and a zzo, like setConsent, but returns a List.
     */
    List getConsentTriggers(Bundle bundle, zzo appParcel) throws RemoteException;

    void setConsent(Bundle bundle, zzo appParcel) throws RemoteException;

    List getUserPropertiesByName(String key, String value, boolean include, zzo appParcel) throws RemoteException;

    void logEvent(zzbd eventParcel, zzo appParcel) throws RemoteException;

    /**
     * Returns raw bytes and is keyed by packageName rather than a zzo.
     */
    byte[] exportEventBytes(zzbd eventParcel, String packageName) throws RemoteException;

    /**
     * Carries its data as a timestamp and three strings, with no zzo argument.
     */
    void logAdImpression(long timestamp, String name, String value, String adUnitSessionUid) throws RemoteException;

    void setMeasurementEnabled(zzo appParcel) throws RemoteException;

    /**
     * Takes three strings and no zzo, unlike getConditionalUserProperties.
     */
    List getConditionalUserPropertiesByOrigin(String packageName, String origin, String key) throws RemoteException;

    zzaj getAppMetadata(zzo appParcel) throws RemoteException;

    void setUserProperty(zznt userPropertyParcel, zzo appParcel) throws RemoteException;
}
