// Stand-in for Firebase's common registrar: sanitize makes a value fit in a user-agent token ("name/version",
// tokens separated by spaces).
package com.google.firebase;

public final class FirebaseCommonRegistrar {
    public static String sanitize(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
