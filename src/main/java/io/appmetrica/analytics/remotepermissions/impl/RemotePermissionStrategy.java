/*
 * Forbids every permission not found in an allowed set that can be replaced at any time. Both
 * methods lock the instance, so each check sees one whole set.
 */
package io.appmetrica.analytics.remotepermissions.impl;

import collections.EmptySetHolder;

import io.appmetrica.analytics.coreapi.internal.permission.PermissionStrategy;

import java.util.Set;

public final class RemotePermissionStrategy implements PermissionStrategy {
    private Set<String> allowedPermissions = EmptySetHolder.INSTANCE;

    public synchronized void setAllowedPermissions(Set<String> set) {
        // The set is stored as given, not copied, so later changes the caller makes to it affect
        // forbidUsePermission.
        this.allowedPermissions = set;
    }

    @Override // io.appmetrica.analytics.coreapi.internal.permission.PermissionStrategy
    public synchronized boolean forbidUsePermission(String permission) {
        return !this.allowedPermissions.contains(permission);
    }
}
