// Stand-in for the binder interface of the advertising-id service that AppMetrica's identifiers module binds to.
package io.appmetrica.analytics.identifiers.impl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface ServiceInterface extends IInterface {
    String DESCRIPTOR = "io.appmetrica.analytics.identifiers.impl.ServiceInterface";

    abstract class Stub extends Binder implements ServiceInterface {
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /** The local object for a binder of this process, else a proxy calling through the binder. */
        public static ServiceInterface asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof ServiceInterface) {
                return (ServiceInterface) local;
            }
            return new Proxy(binder);
        }
    }

    final class Proxy implements ServiceInterface {
        public final IBinder remote;

        public Proxy(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public IBinder asBinder() {
            return remote;
        }
    }
}
