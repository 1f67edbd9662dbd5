package com.google.android.gms.internal.ads;

import app.futures.ResultFuture;

/**
 * Gives the future of an ad request.
 */
public interface AdRequester {
    /**
     * Gives the future that holds the ad request's result.
     */
    ResultFuture requestAd();
}
