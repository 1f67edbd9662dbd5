/*
 * Each g() call pulls a Context from one provider and a VersionInfoParcel from the other, then
 * builds a new c1_2 from the pair.
 */
package app.factories;

import android.content.Context;

import androidx.appcompat.widget.c1_2;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.internal.ads.jK;
import com.google.android.gms.internal.ads.ng;
import com.google.android.gms.internal.ads.rK;
import com.google.android.gms.internal.ads.tg;

public final class ContextVersionProvider implements jK {
    public final rK contextProvider;

    public final rK versionProvider;

    /**
     * Both arguments are stored as rK fields without null checks, and both providers are queried
     * again on every g() call.
     */
    public ContextVersionProvider(ng contextprovider, tg versionprovider) {
        contextProvider = contextprovider;
        versionProvider = versionprovider;
    }

    @Override
    public final Object g() {
        Context context = (Context) contextProvider.g();
        VersionInfoParcel versionInfo = (VersionInfoParcel) versionProvider.g();
        c1_2 instance = new c1_2(context, versionInfo);
        return instance;
    }
}
