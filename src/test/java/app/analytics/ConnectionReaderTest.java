/*
 * Runs ConnectionReader.readConnectionBytes against a local HttpServer bound to a free loopback
 * port. setUp fills a 3000-byte body with a repeating pattern and serves it at /config. It also
 * serves an empty 200 response at /empty, while any other path has no context. tearDown stops the
 * server at once.
 */
package app.analytics;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ConnectionReaderTest {
    HttpServer server;
    final byte[] body = new byte[3000];

    @Before
    public void setUp() throws IOException {
        for (int i = 0; i < body.length; i++) {
            // Multiplying by 7 and truncating to a byte gives varying values, so a dropped or
            // reordered chunk would change the result.
            body[i] = (byte) (i * 7);
        }
        // Port 0 lets the system choose a free port, which open reads back from the server
        // address.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/config", exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.createContext("/empty", exchange -> {
            // A response length of -1 sends the headers with no body at all.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    HttpURLConnection open(String path) throws IOException {
        return (HttpURLConnection) new URL("http://127.0.0.1:" + server.getAddress().getPort() + path).openConnection();
    }

    @Test
    public void readsWholeBodyAcrossChunks() throws IOException {
        assertArrayEquals(body, ConnectionReader.readConnectionBytes(open("/config")));
    }

    @Test
    public void emptyBodyGivesNoBytesAndErrorStatusThrows() throws IOException {
        assertEquals(0, ConnectionReader.readConnectionBytes(open("/empty")).length);
        // No context matches /missing, so the server answers with an error status and the read is
        // expected to throw IOException.
        assertThrows(IOException.class, () -> ConnectionReader.readConnectionBytes(open("/missing")));
    }
}
