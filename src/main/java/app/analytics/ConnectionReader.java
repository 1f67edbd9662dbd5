/*
 * Reads the whole response body of an HTTP connection into a byte array.
 */
package app.analytics;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public final class ConnectionReader extends BaseComponent
{
    public static byte[] readConnectionBytes(HttpURLConnection connection) throws IOException
    {
        InputStream in = null;
        try
        {
            // Bytes are collected in memory in chunks of at most 1024, so the full body is held at
            // once.
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in = connection.getInputStream();
            byte[] buffer = new byte[1024];
            while (true)
            {
                int read = in.read(buffer);
                // A read result of zero or -1 both end the loop.
                if (read <= 0)
                {
                    break;
                }
                out.write(buffer, 0, read);
            }
            return out.toByteArray();
        }
        finally
        {
            // If getInputStream throws, in is still null, and the close is skipped.
            if (in != null)
            {
                in.close();
            }
        }
    }

    @Override
    public final boolean doInitialize()
    {
        // Always reports false.
        return false;
    }

    public ConnectionReader(AppMeasurementContext context)
    {
        super(context);
    }
}
