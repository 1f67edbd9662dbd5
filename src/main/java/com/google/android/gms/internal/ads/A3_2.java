package com.google.android.gms.internal.ads;

import app.futures.ResultFuture;

/**
 * Gives the future of an ad request.
 */
public interface A3_2 {
    ResultFuture j_6();
}
