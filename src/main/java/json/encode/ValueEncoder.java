/*
 * Value encoders are chosen by kind: kind 0 writes its input as a JSON string, and any other kind
 * unboxes a Boolean and writes true or false.
 */
package json.encode;

import encoding.ValueContext;
import encoding.ValueEncoderFn;

import java.io.IOException;

public final class ValueEncoder implements ValueEncoderFn {
    public final int kind;

    public ValueEncoder(int kind) {
        this.kind = kind;
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        switch (this.kind) {
            case 0:
                ((ValueContext) context).appendString((String) value);
                return;
            default:
                ((ValueContext) context).appendBoolean(((Boolean) value).booleanValue());
                return;
        }
    }
}
