/*
 * Names one field of an encoded object by its string.
 */
package encoding;

public final class FieldName {
    public final String name;

    public FieldName(String name) {
        this.name = name;
    }
}
