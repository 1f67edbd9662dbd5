/*
 * Provides object encoders selected by kind. Kind 1 writes a map entry as an object with key and
 * value fields, while kind 0 and every other kind reject the value with an EncodingException
 * naming its class's canonical name.
 */
package json.encode;

import encoding.EncodingException;
import encoding.ObjectContext;
import encoding.ObjectEncoderFn;
import proto.MapEntryFields;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;

public final class ObjectEncoder implements ObjectEncoderFn {
    public final int kind;

    public ObjectEncoder(int kind) {
        this.kind = kind;
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        switch (this.kind) {
            case 0:
                ObjectContext objectContext = (ObjectContext) context;
                throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
            case 1:
                // The key is written before the value, each through addField. Either one may be
                // any type the context can encode, and a null value follows the context's
                // null-field handling.
                Map.Entry entry = (Map.Entry) value;
                ObjectContext objectContext2 = (ObjectContext) context;
                Charset charset = MapEntryFields.CHARSET;
                objectContext2.addField(MapEntryFields.KEY, entry.getKey());
                objectContext2.addField(MapEntryFields.VALUE, entry.getValue());
                return;
            default:
                ObjectContext objectContext3 = (ObjectContext) context;
                throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
        }
    }
}
