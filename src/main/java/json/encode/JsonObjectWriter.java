/*
 * Serializes object graphs to JSON through an Android JsonWriter, acting both as the field context
 * given to object encoders and as the value context given to value encoders. encodeValue picks a
 * representation by runtime type and recurses into arrays, collections and maps, while encodeField
 * writes a name and then delegates to encodeValue. Registered encoders call back into addField,
 * addLong, appendString or appendBoolean, which all write to the one shared writer, so calls must
 * keep the name-then-value order the JsonWriter expects.
 */
package json.encode;

import encoding.EncodingException;
import encoding.FieldName;
import encoding.ObjectContext;
import encoding.ObjectEncoderFn;
import encoding.ValueContext;
import encoding.ValueEncoderFn;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public final class JsonObjectWriter implements ObjectContext, ValueContext {
    /**
     * Keyed by exact runtime class; encodeValue wraps whatever these encoders write in object
     * braces.
     */
    public final Map objectEncoders;
    /**
     * Also keyed by exact runtime class, but these write a bare value with no surrounding braces.
     */
    public final Map valueEncoders;
    public final ObjectEncoderFn fallbackEncoder;
    /**
     * When true, fields whose value is null are left out entirely instead of being written as
     * null.
     */
    public final boolean ignoreNullValues;

    public final JsonWriter writer;
    public final boolean active;

    public JsonObjectWriter(
            BufferedWriter writer,
            HashMap objectEncoders,
            HashMap valueEncoders,
            ObjectEncoder fallbackEncoder,
            boolean ignoreNullValues) {
        this.active = true;
        this.writer = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    @Override
    public final ObjectContext addField(FieldName fieldName, Object value) throws IOException {
        return encodeField(value, fieldName.name);
    }

    @Override
    public final ValueContext appendString(String value) throws IOException {
        checkActive();
        writer.value(value);
        return this;
    }

    @Override
    public final ValueContext appendBoolean(boolean value) throws IOException {
        checkActive();
        writer.value(value);
        return this;
    }

    @Override
    public final ObjectContext addLong(FieldName fieldName, long value) throws IOException {
        String name = fieldName.name;
        checkActive();
        writer.name(name);
        checkActive();
        writer.value(value);
        return this;
    }

    public final JsonObjectWriter encodeValue(Object value) throws IOException {
        JsonWriter jsonWriter = writer;

        // A null value always writes a JSON null here; only encodeField applies ignoreNullValues.
        if (value == null) {
            jsonWriter.nullValue();
            return this;
        }
        if (value instanceof Number) {
            jsonWriter.value((Number) value);
            return this;
        }

        // The checks below run in order: arrays, Collection, Map, a registered object encoder, a
        // registered value encoder, the Enum name, and finally the fallback encoder.
        Class<?> clazz = value.getClass();

        if (clazz.isArray()) {
            if (value instanceof byte[]) {
                byte[] bArr = (byte[]) value;
                checkActive();
                // Byte arrays become a single Base64 string rather than a number array. Flag 2 is
                // Base64.NO_WRAP, so there are no line breaks; for example {1,2,3} becomes "AQID".
                jsonWriter.value(Base64.encodeToString(bArr, 2));
                return this;
            }

            jsonWriter.beginArray();
            if (value instanceof int[]) {
                for (int v : (int[]) value) {
                    // Each int is widened to long, so {1, -2} writes [1,-2].
                    jsonWriter.value((long) v);
                }
            } else if (value instanceof long[]) {
                for (long v : (long[]) value) {
                    checkActive();
                    jsonWriter.value(v);
                }
            } else if (value instanceof double[]) {
                for (double v : (double[]) value) {
                    jsonWriter.value(v);
                }
            } else if (value instanceof boolean[]) {
                for (boolean v : (boolean[]) value) {
                    jsonWriter.value(v);
                }
            } else if (value instanceof Number[]) {
                for (Number n : (Number[]) value) {
                    encodeValue(n);
                }
            } else {
                // Object arrays, nested ones included, are encoded recursively element by element.
                for (Object o : (Object[]) value) {
                    encodeValue(o);
                }
            }
            jsonWriter.endArray();

            return this;
        } else if (value instanceof Collection) {
            jsonWriter.beginArray();
            for (Object child : (Collection<?>) value) {
                encodeValue(child);
            }
            jsonWriter.endArray();

            return this;
        } else if (value instanceof Map) {
            jsonWriter.beginObject();
            Map<Object, Object> map = (Map<Object, Object>) value;
            // Only String keys are accepted, so {"a": 1} writes {"a":1}. An Integer key fails the
            // cast and is rethrown as an EncodingException that names the key and its class.
            for (Map.Entry<Object, Object> entry : map.entrySet()) {
                Object k = entry.getKey();
                try {
                    encodeField(entry.getValue(), (String) k);
                } catch (ClassCastException ex) {
                    String msg =
                            String.format(
                                    "Only String keys are currently supported in maps, got %s of type %s instead.",
                                    k, k.getClass());
                    throw new EncodingException(msg, ex);
                }
            }
            jsonWriter.endObject();

            return this;
        } else {
            // The lookup uses the exact class, so a subclass of a registered type does not match
            // and falls through to the later cases.
            ObjectEncoderFn objectEncoder = (ObjectEncoderFn) objectEncoders.get(value.getClass());
            if (objectEncoder != null) {
                jsonWriter.beginObject();
                objectEncoder.encode(value, this);
                jsonWriter.endObject();
                return this;
            }
            ValueEncoderFn valueEncoder =
                    (ValueEncoderFn) valueEncoders.get(value.getClass());
            if (valueEncoder != null) {
                valueEncoder.encode(value, this);
                return this;
            } else if (value instanceof Enum) {
                String name = ((Enum<?>) value).name();
                checkActive();
                jsonWriter.value(name);
                return this;
            } else {
                // Types with no encoder go to the fallback, still inside braces, so it can add
                // fields or throw.
                jsonWriter.beginObject();
                fallbackEncoder.encode(value, this);
                jsonWriter.endObject();
                return this;
            }
        }
    }

    public final JsonObjectWriter encodeField(Object value, String name) throws IOException {
        // With ignoreNullValues set, a null value skips both the name and the value. For example,
        // (null, "a") writes nothing, while without the flag the output is "a":null.
        if (ignoreNullValues) {
            if (value == null) {
                return this;
            }
            checkActive();
            writer.name(name);
            encodeValue(value);
            return this;
        }
        checkActive();
        writer.name(name);
        if (value == null) {
            writer.nullValue();
            return this;
        }
        encodeValue(value);
        return this;
    }

    /**
     * Guards each write and throws IllegalStateException when active is false; the constructor
     * sets it to true.
     */
    public final void checkActive() {
        if (!active) {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }
}
