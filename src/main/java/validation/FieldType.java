package validation;

/** The type a field's value must have. */
public interface FieldType {
}
