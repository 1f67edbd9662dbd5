/*
 * Builds a user-agent string from library versions. The set given at construction is joined once,
 * while the registry's process-wide set is joined again on each getUserAgent call, so versions
 * registered later still appear.
 */
package app.platform;

import app.internal.LibraryVersion;

import java.util.Set;

public final class UserAgentPublisher {
    public final String userAgent;
    public final VersionRegistry registry;

    public UserAgentPublisher(Set versions, VersionRegistry registry) {
        this.userAgent = join(versions);
        this.registry = registry;
    }

    /** "name/version" tokens separated by spaces: the components' versions, then the process-wide ones. */
    public String getUserAgent() {
        String registered;
        // Iterates the plain HashSet under its own monitor, so writers have to hold the same lock.
        synchronized (registry.versions) {
            registered = join(registry.versions);
        }
        // An empty registry adds no trailing space.
        return registered.isEmpty() ? userAgent : userAgent + " " + registered;
    }

    private static String join(Set versions) {
        StringBuilder builder = new StringBuilder();
        for (Object element : versions) {
            LibraryVersion version = (LibraryVersion) element;
            if (builder.length() > 0) {
                builder.append(' ');
            }
            builder.append(version.libraryName).append('/').append(version.version);
        }
        return builder.toString();
    }
}
