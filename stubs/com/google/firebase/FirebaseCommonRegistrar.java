// Stand-in for Firebase common: the registrar's helper that makes a value safe for a user-agent token.
package com.google.firebase;

public final class FirebaseCommonRegistrar {
    private FirebaseCommonRegistrar() {}

    /** Spaces and slashes separate user-agent tokens, so both become underscores. */
    public static String sanitize(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
