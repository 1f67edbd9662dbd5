package proto;

import encoding.FieldName;

import java.nio.charset.Charset;

/** The field names a map entry is written under. */
public final class MapEntryFields {
    /**
     * UTF-8 is a charset every Java platform must support, so this lookup succeeds.
     */
    public static final Charset CHARSET = Charset.forName("UTF-8");
    public static final FieldName KEY = new FieldName("key");
    public static final FieldName VALUE = new FieldName("value");
}
