// Stand-in for Play Billing's public BillingClient: only its builder, which makes the stand-in client c_2.
package com.android.billingclient.api;

import android.content.Context;

public abstract class BillingClient {
    /**
     * This stub ignores the context, which the library's builder keeps and requires.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private n_2 listener;

        public Builder setListener(n_2 listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public c_2 build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new c_2(listener);
        }
    }
}
