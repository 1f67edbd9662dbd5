/*
 * Receives an object's fields by name, and each add returns a context so calls can chain.
 */
package encoding;

import java.io.IOException;

public interface ObjectContext {
    ObjectContext addField(FieldName fieldName, Object value) throws IOException;

    ObjectContext addLong(FieldName fieldName, long value) throws IOException;
}
