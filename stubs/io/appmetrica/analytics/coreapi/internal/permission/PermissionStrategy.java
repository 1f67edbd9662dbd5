// Stand-in for AppMetrica's permission strategy interface (analytics core API).
package io.appmetrica.analytics.coreapi.internal.permission;

public interface PermissionStrategy {
    /** True when the named permission must not be used. */
    boolean forbidUsePermission(String permission);
}
