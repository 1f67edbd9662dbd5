// Stand-in for a Play Billing internal object that a DispatchHolder (kind 3) keeps; nothing reads it.
package com.google.android.gms.internal.play_billing;

public final class BillingHolder {
}
