package encoding;

import java.io.IOException;

/** Writes the fields of a value into the ObjectContext it is handed. */
public interface ObjectEncoderFn {
    /**
     * context comes typed as Object and is expected to be an ObjectContext.
     */
    void encode(Object value, Object context) throws IOException;
}
