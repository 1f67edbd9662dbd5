package app.work;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;

/** WorkManager's Data: a worker's input, output or progress values by key. */
public final class DataBundle {
    public static final String TAG = "WM-Data";
    public final Map<String, Object> values;

    public DataBundle(Map<String, ?> values) {
        // The map is copied, so later changes to the caller's map do not show. Entry order follows
        // the HashMap.
        this.values = new HashMap<>(values);
    }

    /** The values serialized (count, then each value and key); more than 10240 bytes is refused. */
    public static byte[] validate(DataBundle data) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeInt(data.values.size());
            for (Map.Entry<String, Object> entry : data.values.entrySet()) {
                // Each value is written before its key, and readers must follow that order. A
                // value that is not serializable surfaces as IllegalStateException.
                out.writeObject(entry.getValue());
                out.writeUTF(entry.getKey());
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // Checked after the stream is closed, so buffered data and the stream header are counted.
        if (bytes.size() > 10240) {
            throw new IllegalStateException("Data cannot occupy more than 10240 bytes when serialized");
        }
        return bytes.toByteArray();
    }
}
