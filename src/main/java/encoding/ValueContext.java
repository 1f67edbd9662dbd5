/*
 * Receives bare values, and each append returns a context so calls can chain.
 */
package encoding;

import java.io.IOException;

public interface ValueContext {
    ValueContext appendString(String value) throws IOException;

    ValueContext appendBoolean(boolean value) throws IOException;
}
