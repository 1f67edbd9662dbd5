// Stand-in for Play services measurement's bundle receiver binder interface.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

public interface W_2 {
    void g0(Bundle bundle) throws RemoteException;
}
