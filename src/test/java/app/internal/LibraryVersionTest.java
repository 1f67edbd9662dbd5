/*
 * Checks that LibraryVersion acts as a value: equal name and version pairs collapse in a HashSet,
 * field order matters, toString shows both fields, and a null version throws at construction.
 */
package app.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class LibraryVersionTest {
    @Test
    public void versionsAreValuesThatASetKeepsOnce() {
        Set<LibraryVersion> versions = new HashSet<>();
        versions.add(new LibraryVersion("android-target-sdk", "35"));
        versions.add(new LibraryVersion("android-target-sdk", "35"));
        // Swapping the two strings gives a distinct value, so three adds leave 2 entries.
        versions.add(new LibraryVersion("35", "android-target-sdk"));
        assertEquals(2, versions.size());
        assertNotEquals(new LibraryVersion("a", "1"), new LibraryVersion("a", "2"));
        assertEquals("LibraryVersion{libraryName=kotlin, version=2.2}", new LibraryVersion("kotlin", "2.2").toString());
        assertThrows(NullPointerException.class, () -> new LibraryVersion("kotlin", null));
    }
}
