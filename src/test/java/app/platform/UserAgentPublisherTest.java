/*
 * Checks that the user agent is each library version written as name/version and joined by spaces,
 * with the component versions first. Versions added to the registry afterwards appear on the next
 * call, so the publisher reads the registry each time.
 */
package app.platform;

import static org.junit.Assert.assertEquals;

import app.internal.LibraryVersion;

import java.util.Collections;

import org.junit.Test;

public class UserAgentPublisherTest {
    @Test
    public void userAgentListsComponentVersionsThenRegisteredOnes() {
        VersionRegistry registry = new VersionRegistry(0);
        UserAgentPublisher publisher = new UserAgentPublisher(
                Collections.singleton(new LibraryVersion("fire-core", "20.4.2")), registry);
        assertEquals("fire-core/20.4.2", publisher.getUserAgent());

        registry.versions.add(new LibraryVersion("android-target-sdk", "34"));
        assertEquals("fire-core/20.4.2 android-target-sdk/34", publisher.getUserAgent());
    }
}
