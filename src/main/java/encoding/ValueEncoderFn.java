package encoding;

import java.io.IOException;

/** Writes a value as one bare value into the ValueContext it is handed. */
public interface ValueEncoderFn {
    /**
     * context comes typed as Object and is expected to be a ValueContext.
     */
    void encode(Object value, Object context) throws IOException;
}
