/*
 * Exercises four small helpers from AppMetrica's internal packages: bounded stream reading,
 * turning http URLs into https, a permission allow-list, and mapping a binder to a service
 * interface. Each test feeds in edge cases directly and checks the returned value.
 */
package io.appmetrica;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;

import io.appmetrica.analytics.identifiers.impl.BinderMapper;
import io.appmetrica.analytics.identifiers.impl.ServiceInterface;
import io.appmetrica.analytics.network.impl.StreamUtils;
import io.appmetrica.analytics.networktasks.impl.SecureUrl;
import io.appmetrica.analytics.remotepermissions.impl.RemotePermissionStrategy;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppMetricaHelpersTest {
    @Test
    public void readBytesStopsAfterTheChunkThatPassesTheLimit() {
        // The limit is checked only after each whole read chunk, so a 100-byte limit still returns
        // the first 8192 bytes; the marker at index 8191 shows that the chunk is kept whole.
        byte[] data = new byte[30000];
        data[8191] = 7;
        byte[] read = StreamUtils.INSTANCE.readBytes(100, () -> new ByteArrayInputStream(data));
        assertEquals(8192, read.length);
        assertEquals(7, read[8191]);
        // A limit above the data size returns all 30000 bytes.
        assertEquals(30000, StreamUtils.INSTANCE.readBytes(100000, () -> new ByteArrayInputStream(data)).length);
        // A null stream, or an IOException during the read, gives an empty array rather than an
        // exception.
        assertEquals(0, StreamUtils.INSTANCE.readBytes(100, () -> null).length);
        InputStream broken = new InputStream() {
            @Override
            public int read() throws IOException {
                throw new IOException("broken");
            }
        };
        assertEquals(0, StreamUtils.INSTANCE.readBytes(100, () -> broken).length);
    }

    @Test
    public void secureUrlUpgradesHttpOnly() {
        // http is rewritten to https, while https and ftp URLs pass unchanged and a null URL stays
        // null.
        assertEquals("https://example.org/a?b=1", new SecureUrl("http://example.org/a?b=1").getUrl());
        assertEquals("https://example.org", new SecureUrl("https://example.org").getUrl());
        assertEquals("ftp://example.org", new SecureUrl("ftp://example.org").getUrl());
        assertNull(new SecureUrl(null).getUrl());
    }

    @Test
    public void permissionsAreForbiddenUntilAllowed() {
        RemotePermissionStrategy strategy = new RemotePermissionStrategy();
        // With no allowed set given, the permission is forbidden; after setAllowedPermissions the
        // listed one passes and an unlisted one is still forbidden.
        assertTrue(strategy.forbidUsePermission("android.permission.READ_PHONE_STATE"));
        Set<String> allowed = new HashSet<>(Collections.singleton("android.permission.READ_PHONE_STATE"));
        strategy.setAllowedPermissions(allowed);
        assertFalse(strategy.forbidUsePermission("android.permission.READ_PHONE_STATE"));
        assertTrue(strategy.forbidUsePermission("android.permission.ACCESS_FINE_LOCATION"));
    }

    @Test
    public void binderMapperGivesTheServiceInterface() {
        ServiceInterface.Stub local = new ServiceInterface.Stub() { };
        // A local Stub comes back as itself, while a plain Binder is wrapped in a proxy whose
        // asBinder returns that same binder.
        assertSame(local, BinderMapper.INSTANCE.invoke(local));
        Binder remote = new Binder();
        assertSame(remote, ((ServiceInterface) BinderMapper.INSTANCE.invoke(remote)).asBinder());
    }
}
