package io.appmetrica.analytics.network.impl;

import kotlin.jvm.functions.Function0;

import kotlin.io.CloseableKt;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class StreamUtils {
    public static final StreamUtils INSTANCE = new StreamUtils();

    public static <K, V> Map<K, V> unmodifiableCopy(Map<K, ? extends V> map) {
        return Collections.unmodifiableMap(new HashMap(map));
    }

    private StreamUtils() {
    }

    /**
     * Reads the supplied stream until it ends or more than {@code limit} bytes were read.
     * Returns an empty array when no stream is supplied or reading fails.
     */
    public final byte[] readBytes(int limit, Function0 streamProvider) {
        try {
            InputStream inputStream = (InputStream) streamProvider.invoke();
            if (inputStream == null) {
                return new byte[0];
            }
            byte[] byteArray;
            try {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                try {
                    byte[] buffer = new byte[8192];
                    int total = 0;
                    int read;
                    // The limit is checked only after a read, so up to one extra 8192-byte buffer
                    // past limit bytes can be kept; with limit = 0 the first chunk is still returned
                    // whole.
                    while (-1 != (read = inputStream.read(buffer)) && total <= limit) {
                        if (read > 0) {
                            byteArrayOutputStream.write(buffer, 0, read);
                            total += read;
                        }
                    }
                    byteArray = byteArrayOutputStream.toByteArray();
                } catch (Throwable readFailure) {
                    // A failure mid-read discards everything read so far rather than returning a
                    // partial result.
                    byteArray = new byte[0];
                }
                CloseableKt.closeFinally(byteArrayOutputStream, null);
            } catch (Throwable failure) {
                try {
                    throw failure;
                } catch (Throwable rethrown) {
                    // The input stream is closed with the original failure attached, then the
                    // failure propagates to the outer catch, which turns it into an empty array.
                    CloseableKt.closeFinally(inputStream, failure);
                    throw rethrown;
                }
            }
            CloseableKt.closeFinally(inputStream, null);
            return byteArray;
        } catch (Throwable ignored) {
            return new byte[0];
        }
    }
}
