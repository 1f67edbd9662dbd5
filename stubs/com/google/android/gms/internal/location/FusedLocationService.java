// Stand-in for the Play services fused location service: keeps listener registrations by key.
package com.google.android.gms.internal.location;

import internal.ListenerKey;

import java.util.HashMap;
import java.util.Map;

import tasks.TaskCompletionSource;

public final class FusedLocationService {
    public static final FusedLocationService instance = new FusedLocationService();

    /** Registered listeners by key. */
    public final Map<ListenerKey, Object> listeners = new HashMap<>();

    /** Drops the key's registration; the answer tells whether there was one. */
    public void unregister(ListenerKey key, TaskCompletionSource source) {
        Object removed;
        synchronized (listeners) {
            removed = listeners.remove(key);
        }
        source.setResult(removed != null);
    }
}
