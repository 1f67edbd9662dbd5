// Stand-in for Firebase Installations' registrar: a(container) makes the installations component, here the new
// installation's id.
package com.google.firebase.installations;

import java.util.UUID;

public final class FirebaseInstallationsRegistrar {
    public static Object a(Object container) {
        // A new random id on every call, unlike Firebase's persisted installation id.
        return UUID.randomUUID().toString();
    }
}
