package io.appmetrica.analytics.identifiers.impl

import android.os.IBinder

// Turns a bound service's binder into its client-side interface.
internal object BinderMapper : (IBinder) -> Any? {

    /**
     * Typed as a plain function so callers can pass this mapper wherever a binder-to-interface
     * conversion is expected.
     */
    override fun invoke(binder: IBinder): Any? {
        return ServiceInterface.Stub.asInterface(binder)
    }
}
