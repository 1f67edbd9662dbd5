/*
 * Sends results back to callers' bundle receivers and reports the installed Play services version.
 * sendLong, sendBytes and deliverBundles each put their value under key "r" in a new bundle and
 * pass it to send, which calls the receiver and logs a RemoteException as a warning instead of
 * throwing it. toBundles turns conditional user properties into bundles that deliverBundles can
 * then send as one list.
 */
package app.analytics;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.W_2;
import com.google.android.gms.measurement.internal.zzae;

import java.util.ArrayList;
import java.util.List;

/**
 * Answers to the callers' bundle receivers, and the installed Play services version.
 */
public final class MeasurementUtils extends InitializableComponent {
    public MeasurementUtils(AppMeasurementContext context) {
        super(context);
    }

    @Override
    public boolean onInitialize() {
        return false;
    }

    public void sendLong(W_2 receiver, long value) {
        Bundle bundle = new Bundle();
        // Every send here puts its result under the same key "r".
        bundle.putLong("r", value);
        send(receiver, bundle);
    }

    public void sendBytes(W_2 receiver, byte[] bytes) {
        Bundle bundle = new Bundle();
        bundle.putByteArray("r", bytes);
        send(receiver, bundle);
    }

    /** One bundle per conditional user property; null gives an empty list. */
    public static ArrayList toBundles(List properties) {
        ArrayList bundles = new ArrayList();
        if (properties == null) {
            return bundles;
        }
        for (Object item : properties) {
            // Each item must be a zzae; any other type throws ClassCastException.
            zzae property = (zzae) item;
            Bundle bundle = new Bundle();
            bundle.putString("app_id", property.appId);
            bundle.putString("origin", property.origin);
            bundle.putString("name", property.name);
            // A Long or Double value keeps its type; any other non-null value is stored as its
            // string, and a null value leaves the "value" key absent.
            if (property.value instanceof Long) {
                bundle.putLong("value", (Long) property.value);
            } else if (property.value instanceof Double) {
                bundle.putDouble("value", (Double) property.value);
            } else if (property.value != null) {
                bundle.putString("value", property.value.toString());
            }
            bundle.putLong("creation_timestamp", property.creationTimestamp);
            bundle.putBoolean("active", property.active);
            bundles.add(bundle);
        }
        return bundles;
    }

    public void deliverBundles(W_2 receiver, ArrayList bundles) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("r", bundles);
        send(receiver, bundle);
    }

    private void send(W_2 receiver, Bundle bundle) {
        // A failed delivery is logged and dropped, so the caller gets no result and the exception
        // goes no further.
        try {
            receiver.g0(bundle);
        } catch (RemoteException e) {
            owner.getLog().warnings.logWithArg(e, "Error returning result to the caller");
        }
    }

    /** Play services' version in the form 241200 for 24.12.00; 0 when it is not installed. */
    public int getServiceVersion() {
        try {
            // Integer division drops the last three digits of versionCode, e.g. 241215019 gives
            // 241215.
            return owner.context.getPackageManager().getPackageInfo("com.google.android.gms", 0).versionCode / 1000;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
