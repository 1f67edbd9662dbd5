/*
 * Builds a JsonObjectWriter over a buffered string writer with encoders registered per class, then
 * checks the JSON text it produces and the errors it raises. The encoders for Machine and Part add
 * named fields through the ObjectContext, and nested values are encoded by the encoder registered
 * for their class. Text reaches the StringWriter once the BufferedWriter is flushed.
 */
package json.encode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import encoding.EncodingException;
import encoding.FieldName;
import encoding.ObjectContext;
import encoding.ObjectEncoderFn;

import java.io.BufferedWriter;
import java.io.StringWriter;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsonObjectWriterTest {
    static final class Part {
        final String label;
        final boolean on;
        final byte[] data;

        Part(String label, boolean on, byte[] data) {
            this.label = label;
            this.on = on;
            this.data = data;
        }
    }

    static final class Machine {
        final Part part;
        final Map.Entry<String, Long> entry;

        Machine(Part part, Map.Entry<String, Long> entry) {
            this.part = part;
            this.entry = entry;
        }
    }

    private final StringWriter out = new StringWriter();
    private final BufferedWriter buffered = new BufferedWriter(out);

    /**
     * Each call builds a fresh writer with the same maps, writing into the test's single buffer.
     */
    private JsonObjectWriter writer() {
        HashMap<Class<?>, ObjectEncoderFn> objects = new HashMap<>();
        objects.put(Machine.class, (value, ctx) -> {
            Machine m = (Machine) value;
            ((ObjectContext) ctx).addField(new FieldName("part"), m.part).addField(new FieldName("entry"), m.entry);
        });
        objects.put(Part.class, (value, ctx) -> {
            Part p = (Part) value;
            ((ObjectContext) ctx).addField(new FieldName("label"), p.label)
                    .addField(new FieldName("on"), p.on)
                    .addField(new FieldName("data"), p.data)
                    .addLong(new FieldName("size"), p.data.length);
        });
        // SimpleEntry is handled by ObjectEncoder(1), which the expected output shows writing key
        // and value fields.
        objects.put(AbstractMap.SimpleEntry.class, new ObjectEncoder(1));
        HashMap<Class<?>, Object> values = new HashMap<>();
        // String and Boolean get ValueEncoder variants 0 and 1, while byte[] and Long have no
        // entry here yet still encode.
        values.put(String.class, new ValueEncoder(0));
        values.put(Boolean.class, new ValueEncoder(1));
        return new JsonObjectWriter(buffered, objects, values, new ObjectEncoder(0), false);
    }

    @Test
    public void encodesNestedObjectsEntriesStringsBooleansAndBytes() throws Exception {
        Machine machine = new Machine(new Part("drum", true, new byte[]{1, 2, 3}),
                new AbstractMap.SimpleEntry<>("rpm", 1200L));
        writer().encodeValue(machine);
        // Flushing moves the buffered text into out before it is read.
        buffered.flush();
        // Bytes 1, 2, 3 come out as Base64 AQID, size and the entry's long come out as plain
        // numbers, and fields keep the order in which the encoders add them.
        assertEquals("{\"part\":{\"label\":\"drum\",\"on\":true,\"data\":\"AQID\",\"size\":3},"
                + "\"entry\":{\"key\":\"rpm\",\"value\":1200}}", out.toString());
    }

    @Test
    public void unknownTypeAndNonStringKeyAreEncodingErrors() {
        // An Object has no registered encoder, so the writer throws EncodingException naming the
        // class.
        EncodingException unknown = assertThrows(EncodingException.class, () -> writer().encodeValue(new Object()));
        assertEquals("Couldn't find encoder for type java.lang.Object", unknown.getMessage());
        // A map keyed by the Integer 7 fails because map keys must be Strings.
        Map<Object, Object> map = new LinkedHashMap<>(Collections.singletonMap(7, "x"));
        EncodingException key = assertThrows(EncodingException.class, () -> writer().encodeValue(map));
        assertEquals("Only String keys are currently supported in maps, got 7 of type class java.lang.Integer instead.",
                key.getMessage());
    }
}
