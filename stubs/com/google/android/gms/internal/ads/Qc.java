// Stand-in for Google Mobile Ads' query-info generator: with no network it builds the signals from its inputs (app
// package, ad format, request extras, ad string) under a fresh request id and hands them to the callback at once.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.internal.play_billing.J_2;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public final class Qc {
    private final Context context;
    private final AdFormat format;
    private final Object requestData;
    private final String adString;

    public Qc(Context context, AdFormat format, Object requestData, String adString, int unused) {
        this.context = context;
        this.format = format;
        this.requestData = requestData;
        this.adString = adString;
    }

    public void s(J_2 callback) {
        if (context == null || format == null) {
            callback.onFailure("Internal Error.");
            return;
        }
        String requestId = UUID.randomUUID().toString();
        try {
            JSONObject query = new JSONObject()
                    .put("request_id", requestId)
                    .put("app", context.getPackageName())
                    .put("format", format.name());
            if (requestData instanceof Bundle) {
                query.put("extras", ((Bundle) requestData).size());
            }
            if (adString != null) {
                query.put("ad_string", adString);
            }
            callback.onSuccess(new QueryInfo(query.toString(), requestId));
        } catch (JSONException e) {
            callback.onFailure(e.getMessage());
        }
    }
}
